/*
 * Walks the permission list from the Intent with a cursor, index. openNext skips entries that
 * isGranted already reports as on, opens the settings screen for the first one that is not, and
 * starts the guide activity after it. Each return from settings advances index and calls openNext
 * again. Once the cursor passes the end, every entry is checked once more, PermissionManager gets
 * either dispatchResult or requestAdditional with what is still missing, and the activity
 * finishes.
 */
package com.custom.permission.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import permission.PermissionManager
import util.SpecialPermissionUtils

/**
 * Walks the settings page of each special permission not yet granted, with the request's guide
 * screen (settingActivityClass) over it, then reports: all granted, or the ones still missing.
 */
class SettingPermissionActivity : AppCompatActivity() {

    private lateinit var permissions: ArrayList<String>
    /**
     * Position of the permission whose page is open or next to check; it only moves forward.
     */
    private var index = 0

    private val settings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Moves past the page just shown whatever the user did there; a permission left off is
        // caught by the final recheck, not retried here.
        index++
        openNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = intent.getStringArrayListExtra(EXTRA_PERMISSIONS) ?: arrayListOf()
        if (savedInstanceState == null) openNext()
    }

    private fun openNext() {
        // With [OVERLAY, OPS] where overlay is already on, index skips to 1 and only the OPS page
        // opens.
        while (index < permissions.size && isGranted(this, permissions[index])) index++
        if (index < permissions.size) {
            settings.launch(settingsIntent(permissions[index]))
            // Started right after the settings launch, so the guide opens over it; with no
            // settingActivityClass only the settings page shows.
            PermissionManager.getInstance().settingActivityClass?.let { startActivity(Intent(this, it)) }
            return
        }
        // Rechecks every entry, not only the walked ones; an empty list goes straight to
        // dispatchResult.
        val missing = permissions.filterNot { isGranted(this, it) }
        if (missing.isEmpty()) {
            PermissionManager.getInstance().dispatchResult()
        } else {
            PermissionManager.getInstance().requestAdditional(missing)
        }
        finish()
    }

    /**
     * Any name not matched below falls back to this app's details page.
     */
    private fun settingsIntent(permission: String): Intent {
        val pkg = Uri.fromParts("package", packageName, null)
        return when (permission) {
            "OVERLAY" -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg)
            "USAGE_ACCESS_SETTINGS" -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            "NOTIFICATION_LISTENER" -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            "ACCESSIBILITY_SETTING" -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            // MIUI's per-app permission editor holds the OPS and lock-screen toggles.
            "OPS", "LOCK_SCREEN" -> Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", packageName)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg)
        }
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "PERMISSIONS"

        @JvmStatic
        fun start(activity: FragmentActivity, permissions: ArrayList<String>) {
            activity.startActivity(Intent(activity, SettingPermissionActivity::class.java).putStringArrayListExtra(EXTRA_PERMISSIONS, permissions))
        }

        /**
         * A name without its own check counts as granted only when thirdAuthAction is set and
         * isAuthorized returns true; a null action means not granted.
         */
        private fun isGranted(context: Context, permission: String): Boolean {
            val manager = PermissionManager.getInstance()
            return when (permission) {
                "OVERLAY" -> Settings.canDrawOverlays(context)
                "USAGE_ACCESS_SETTINGS" -> SpecialPermissionUtils.hasUsageAccess(context)
                "NOTIFICATION_LISTENER" -> SpecialPermissionUtils.isNotificationListenerEnabled(context)
                "ACCESSIBILITY_SETTING" -> SpecialPermissionUtils.isAccessibilityEnabled(context, manager.accessibilityServiceClass)
                "OPS" -> SpecialPermissionUtils.hasOpsPermission(context)
                "LOCK_SCREEN" -> SpecialPermissionUtils.hasLockScreenPermission(context)
                else -> manager.thirdAuthAction?.isAuthorized() ?: false
            }
        }
    }
}
