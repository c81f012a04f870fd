/*
 * Reuses PhoneBoostStartActivity's screen and changes only the second label's text.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelvaria.sqsq.R

class DailySpeedStartActivity : PhoneBoostStartActivity() {
    override fun navigateToMiddle() {
        val completeIntent = Intent(
            this,
            DailySpeedMiddleActivity::class.java
        ).putExtras(bundleOf())
        // Opens DailySpeedMiddleActivity with empty extras, then finishes so Back skips this
        // screen.
        startActivity(completeIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.secondLabel.setText(getString(R.string.deep_clean))
    }
}
