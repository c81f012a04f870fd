package com.pelvaria.sqsq.model

/**
 * Holds one mutable size value, stored as text rather than a number.
 */
data class JunkHeader(var size: String)
