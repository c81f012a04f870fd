package p6

import u6.Symbol

/** The token a successful tryResume hands on to the resume (kotlinx's internal RESUME_TOKEN). */
object n_2 {
    @JvmField
    val a = Symbol("RESUME_TOKEN")
}
