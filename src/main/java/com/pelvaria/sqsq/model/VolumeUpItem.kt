package com.pelvaria.sqsq.model

/**
 * Holds an icon id, a name and a volume number for one entry.
 */
data class VolumeUpItem(
    var icon: Int,
    var name: String,
    var volume: Int
)
