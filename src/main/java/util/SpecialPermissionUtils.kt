/*
 * Answers whether each special permission is on by reading system settings, the notification
 * listener list or app ops. It also builds display labels for a mixed list of runtime and special
 * permission names.
 */
package util

import android.accessibilityservice.AccessibilityService
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.pelvaria.sqsq.R
import com.yanzhenjie.permission.runtime.Permission

/** Checks of the special permissions, which are not runtime permissions, and the labels shown for all. */
object SpecialPermissionUtils {
    // MIUI's app ops: start in background (pop-up windows) and show on lock screen.
    private const val OP_BACKGROUND_START_ACTIVITY = 10021
    private const val OP_SHOW_WHEN_LOCKED = 10020

    /**
     * Maps the app's own special permission names to label resources. getPermissionLabels skips
     * names not found here, and distinct drops repeats, so OVERLAY, OVERLAY, OPS give two labels.
     */
    private val specialLabels = mapOf(
        "OVERLAY" to R.string.permission_name_overlay,
        "NOTIFICATION_LISTENER" to R.string.permission_name_notification_listener,
        "USAGE_ACCESS_SETTINGS" to R.string.permission_name_usage_access,
        "DEVICE_ADMIN" to R.string.permission_name_device_admin,
        "AUTO" to R.string.permission_name_auto,
        "OPS" to R.string.permission_name_ops,
        "LOCK_SCREEN" to R.string.permission_name_lock_screen,
        "ACCESSIBILITY_SETTING" to R.string.permission_name_accessibility
    )

    @JvmStatic
    fun isAccessibilityEnabled(context: Context, service: Class<out AccessibilityService>?): Boolean {
        if (service == null) return false
        // The setting is a colon-separated list of flattened component names, and an unset setting
        // counts as off.
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        val name = ComponentName(context, service)
        // Entries are compared as ComponentNames, so short and full class forms match; unparseable
        // entries give null and never match.
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == name }
    }

    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun hasOpsPermission(context: Context): Boolean = checkMiuiOp(context, OP_BACKGROUND_START_ACTIVITY)

    @JvmStatic
    fun hasLockScreenPermission(context: Context): Boolean = checkMiuiOp(context, OP_SHOW_WHEN_LOCKED)

    @JvmStatic
    fun hasUsageAccess(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts; MODE_DEFAULT or MODE_IGNORED give false.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    /** One label per runtime permission group, then one per special permission, in request order. */
    @JvmStatic
    fun getPermissionLabels(context: Context, permissions: List<String>): List<String> =
        Permission.transformText(context, permissions) +
                permissions.mapNotNull { specialLabels[it] }.distinct().map { context.getString(it) }

    // The op codes exist on MIUI only; checkOpNoThrow(int, int, String) is hidden, so it is reached by reflection.
    private fun checkMiuiOp(context: Context, op: Int): Boolean = try {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val check = AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
        check.invoke(ops, op, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: ReflectiveOperationException) {
        // A missing method and an exception thrown inside the call are both
        // ReflectiveOperationExceptions, so either one reads as not granted.
        false
    }
}
