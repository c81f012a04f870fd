/*
 * Holds one notification for display: its package, an optional title and text, and its time.
 */
package com.pelvaria.sqsq.model

data class NotificationUIModel(
    val pkg: String,
    val title: CharSequence?,
    val text: CharSequence?,
    val time: Long
)
