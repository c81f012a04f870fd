package p6

import u6.y_2

/** The token a successful tryResume hands on to the resume (kotlinx's internal RESUME_TOKEN). */
object n_2 {
    @JvmField
    val a = y_2("RESUME_TOKEN")
}
