/*
 * Mutable header holding an integer type and a string value that defaults to empty.
 */
package com.pelvaria.sqsq.model

data class CleanHeader(
    var type: Int,
    var value: String = ""
)
