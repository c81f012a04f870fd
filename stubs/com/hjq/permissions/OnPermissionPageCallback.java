/*
 * Denial ignored by default.
 */
package com.hjq.permissions;

/** Stands for XXPermissions' OnPermissionPageCallback (not served): the result of a visit to the settings page. */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
