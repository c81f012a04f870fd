package p6

import u6.Symbol

/** The token a successful tryResume hands on to the resume (kotlinx's internal RESUME_TOKEN). */
@JvmField
val RESUME_TOKEN = Symbol("RESUME_TOKEN")
