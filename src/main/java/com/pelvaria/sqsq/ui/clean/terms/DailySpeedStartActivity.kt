package com.pelvaria.sqsq.ui.clean.terms

import android.content.Intent
import android.os.Bundle
import cancel.BundleFactory
import com.pelvaria.sqsq.R

class DailySpeedStartActivity : PhoneBoostStartActivity() {
    override fun navigateToMiddle() {
        val completeIntent = Intent(
            this,
            DailySpeedMiddleActivity::class.java
        ).putExtras(BundleFactory.createBundle())
        startActivity(completeIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding!!.toolbar.setText(getString(R.string.deep_clean))
    }
}
