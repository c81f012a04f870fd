/*
 * Thin wrappers over XXPermissions: with forwards straight through, and hasPermissions treats a
 * null context as not granted. requestPermission maps the XXPermissions results onto the app's
 * two-method PermissionCallback.
 */
package permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.pelvaria.sqsq.ui.clean.terms.PermissionCallback

/** The screens' permission checks and requests, over XXPermissions. */
object PermissionUtils {

    fun with(activity: Activity): XXPermissions = XXPermissions.with(activity)

    fun with(fragment: Fragment): XXPermissions = XXPermissions.with(fragment)

    fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        context != null && XXPermissions.isGranted(context, *permissions)

    /** Asks for [permission]; the result goes to [callback] if one is given. */
    fun requestPermission(activity: Activity?, permission: String, callback: PermissionCallback? = null) {
        // A null activity throws here, through the non-null assertion, before anything is asked.
        XXPermissions.with(activity!!).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant calls nothing here; only a full grant reaches
                // onPermissionGranted.
                if (allGranted) callback?.onPermissionGranted()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // Called the same way whether or not the user chose not to be asked again.
                callback?.onPermissionDenied()
            }
        })
    }

    /** Opens the settings page where [permissions] are granted. */
    fun startPermissionActivity(activity: Activity, permissions: List<String>, callback: OnPermissionPageCallback? = null) {
        XXPermissions.startPermissionActivity(activity, permissions, callback)
    }
}
