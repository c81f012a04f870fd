/*
 * Mutable pair of a name string and a value string.
 */
package com.pelvaria.sqsq.model

data class BatterySaveItem(
    var name: String,
    var value: String
)
