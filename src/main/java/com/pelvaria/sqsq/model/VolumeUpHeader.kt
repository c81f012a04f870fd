package com.pelvaria.sqsq.model

/**
 * Holds a mutable volume number; as a plain class, equality is by identity.
 */
class VolumeUpHeader(var volume: Int)
