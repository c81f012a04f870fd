/*
 * Header with a nullable value and description, plus a type string that defaults to empty.
 */
package com.pelvaria.sqsq.model

data class CompleteHeader(
    var value: String?,
    var desc: String?,
    var type: String = ""
)
