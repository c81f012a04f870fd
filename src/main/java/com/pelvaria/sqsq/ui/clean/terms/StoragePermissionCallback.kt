/*
 * Passes a granted XXPermissions result straight to JunkCleanActivity.startCleanup, which begins
 * cleaning.
 */
package com.pelvaria.sqsq.ui.clean.terms

import com.hjq.permissions.OnPermissionCallback

class StoragePermissionCallback(private val activity: JunkCleanActivity) : OnPermissionCallback {

    override fun onGranted(permissionList: List<String>, isAllGranted: Boolean) {
        JunkCleanActivity.startCleanup(activity)
    }
}
