/*
 * Runs a single settings round trip. start packs the permission list into an Intent extra,
 * onCreate reads it and opens this app's details page, and the result callback rechecks the whole
 * list through AndPermission. If all are granted, it resumes the PermissionManager request with
 * proceedWithRequest; if any is still missing, it passes the whole list to notifyDenied. Either
 * way the activity then finishes.
 */
package com.custom.permission.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.yanzhenjie.permission.AndPermission
import permission.PermissionManager

/**
 * For permissions denied with "don't ask again": opens the app's system settings page and, back
 * from it, asks again if they were granted there, or reports them denied.
 */
class DynamicSettingActivity : AppCompatActivity() {

    private lateinit var permissions: ArrayList<String>

    /**
     * Registered in a field initializer so it exists before the activity starts, as the activity
     * result API requires. The result code is ignored; only the permission check counts.
     */
    private val settings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val manager = PermissionManager.getInstance()
        if (AndPermission.hasPermissions(this, *permissions.toTypedArray())) {
            manager.proceedWithRequest()
        } else {
            manager.notifyDenied(permissions)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = intent.getStringArrayListExtra(EXTRA_PERMISSIONS) ?: arrayListOf()
        // Only on a fresh start. After a recreation the pending result comes back to the
        // re-registered callback, so launching again would open a second settings page.
        if (savedInstanceState == null) {
            settings.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "PERMISSIONS"

        @JvmStatic
        fun start(activity: FragmentActivity, permissions: ArrayList<String>) {
            activity.startActivity(Intent(activity, DynamicSettingActivity::class.java).putStringArrayListExtra(EXTRA_PERMISSIONS, permissions))
        }
    }
}
