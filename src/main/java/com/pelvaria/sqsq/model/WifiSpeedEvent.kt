package com.pelvaria.sqsq.model

/**
 * Pairs a mutable string tag with a read-only payload of any type, which may be null.
 */
data class WifiSpeedEvent(
    var tag: String,
    val data: Any?,
)
