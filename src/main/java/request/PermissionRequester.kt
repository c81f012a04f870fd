/*
 * Forwards a batch permission request to PermissionUtils and splits its list results into one
 * callback call per permission.
 */
package request

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionUtils

/** Asks for a set of permissions at once (over XXPermissions). */
object PermissionRequester {

    /** [onGranted] hears each permission granted, [onDenied] (if given) each one refused. */
    fun request(
        activity: FragmentActivity,
        permissions: Array<String>,
        onGranted: PermissionCallback,
        onDenied: PermissionCallback?
    ) {
        PermissionUtils.with(activity).permission(*permissions).request(object : OnPermissionCallback {
            // allGranted and doNotAskAgain are dropped, and each listed permission is reported
            // separately; when onDenied is null, refusals go unreported.
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                permissions.forEach { onGranted.onResult(it) }
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                permissions.forEach { onDenied?.onResult(it) }
            }
        })
    }
}
