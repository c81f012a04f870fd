package com.pelvaria.sqsq.ui.function

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import bundle.BundleHelper
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.LottieHeaderBinding
import app.clean.AppListHelper
import i4.e_2
import i4.w_2

class NotificationCleanerGuideActivity : BaseActivity<LottieHeaderBinding>() {

    override fun initStatusBar() = ImmersionBar.m0(this, false).run {
        f0(binding.toolbar)
        D()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(::navigateBack)
        binding.openButton.setOnClickListener {
            w_2.m(this)
                .f(e1.e_2.a(""))
                .g(PermissionResultCallback(this))
        }
    }

    override fun onStart() {
        // Go straight to the cleaner once the permission is already granted
        if (AppListHelper.isPermissionGranted(this)) {
            startActivity(Intent(this, NotificationCleanerActivity::class.java).putExtras(BundleHelper.bundleOf()))
            finish()
        }

        super.onStart()
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    private class PermissionResultCallback constructor(
        private val activity: NotificationCleanerGuideActivity
    ) : e_2 {

        override fun a(permissions: List<String>, allGranted: Boolean) = if (allGranted) {
            activity.startActivity(
                Intent(activity, NotificationCleanerActivity::class.java).putExtras(BundleHelper.bundleOf())
            )
            activity.finish()
        } else {
            w_2.i(activity, permissions)
            Unit
        }
    }
}
