/*
 * onDenied defaults to doing nothing.
 */
package com.hjq.permissions;

import java.util.List;

/** Stands for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): the result of a request. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
