/*
 * Mutable summary with an app count, a selection flag defaulting to true, a title and a
 * description.
 */
package com.pelvaria.sqsq.model

data class AppListSummary(
    var appCount: Int = 0,
    var isSelected: Boolean = true,
    var title: String = "",
    var desc: String = ""
)
