/*
 * Guide screen that must be passed before the notification cleaner can open. onStart checks
 * AppListHelper.isPermissionGranted; when it returns true, it forwards to
 * NotificationCleanerActivity and finishes, so coming back from settings after granting also skips
 * the guide. The right-hand button requests the permission through PermissionUtils with
 * PermissionResultCallback.
 */
package com.pelvaria.sqsq.ui.function

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.LottieHeaderBinding
import app.clean.AppListHelper
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionUtils

class NotificationCleanerGuideActivity : BaseActivity<LottieHeaderBinding>() {

    override fun initStatusBar() = ImmersionBar.with(this, false).run {
        titleBar(binding.toolbarLottie)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarLottie.setNavigationOnClickListener(::navigateBack)
        binding.actionRightTv.setOnClickListener {
            PermissionUtils.with(this)
                .permission(util.ResourceErrors.decode(""))
                .request(PermissionResultCallback(this))
        }
    }

    override fun onStart() {
        // Go straight to the cleaner once the permission is already granted
        if (AppListHelper.isPermissionGranted(this)) {
            startActivity(Intent(this, NotificationCleanerActivity::class.java).putExtras(bundleOf()))
            finish()
        }

        super.onStart()
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    /**
     * Receives the permission result for the button request and needs the Activity to start
     * screens or finish it.
     */
    private class PermissionResultCallback(
        private val activity: NotificationCleanerGuideActivity
    ) : OnPermissionCallback {

        /**
         * Opens the cleaner only when every requested permission was granted; a partial grant
         * sends the user to the permission settings page instead.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) = if (allGranted) {
            activity.startActivity(
                Intent(activity, NotificationCleanerActivity::class.java).putExtras(bundleOf())
            )
            activity.finish()
        } else {
            PermissionUtils.startPermissionActivity(activity, permissions)
            // Makes the else branch Unit so both branches match the expression-bodied override.
            Unit
        }
    }
}
