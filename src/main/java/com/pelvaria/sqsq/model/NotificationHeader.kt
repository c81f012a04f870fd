package com.pelvaria.sqsq.model

/**
 * Holds a single mutable count, with data-class equality and copying.
 */
data class NotificationHeader(var count: Int)
