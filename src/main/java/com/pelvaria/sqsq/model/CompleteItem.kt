/*
 * Mutable entry pairing an integer icon, a name and an Intent.
 */
package com.pelvaria.sqsq.model

import android.content.Intent

data class CompleteItem(
    var icon: Int,
    var name: String,
    var intent: Intent
)
