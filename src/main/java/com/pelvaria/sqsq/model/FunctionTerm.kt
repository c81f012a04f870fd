/*
 * Holds an icon id, a name and a state flag that is false by default.
 */
package com.pelvaria.sqsq.model

data class FunctionTerm(
    var icon: Int,
    var name: String,
    var state: Boolean = false
)
