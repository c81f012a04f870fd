/*
 * Two callbacks with no arguments; PermissionUtils calls the granted one only when every
 * permission was granted.
 */
package com.pelvaria.sqsq.ui.clean.terms

/** The answer to a permission request made through PermissionUtils.requestPermission. */
interface PermissionCallback {
    fun onPermissionGranted()

    fun onPermissionDenied()
}
