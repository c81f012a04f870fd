/*
 * A fluent builder whose setters write straight into the manager from
 * PermissionManager.getInstance, on which reset(activity) runs as soon as the builder is created.
 * Only the two cancel flags stay on the builder. request installs a rationale factory for the
 * dialog modes and then starts the manager. Each dialog built after that reads the cancel flags as
 * they stand at that moment.
 */
package permissionrequest

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import callback.PermissionCallback
import callback.RationaleFactory
import com.custom.permission.ui.LackPermissionActivity
import com.pelvaria.sqsq.R
import constant.DisplayMode
import dialog.DynamicDialogFragment
import dialog.MessageBuilder
import helper.DialogHelper
import permission.PermissionManager

/**
 * One permission request on [PermissionManager]: what to ask, how a missing permission shows itself
 * ([DisplayMode]; the DIALOG modes ask through a rationale dialog first), the page a lack opens, and who hears the result.
 */
class PermissionRequest private constructor(private val activity: FragmentActivity) {

    /**
     * reset runs before any builder call, so every setting made through the builder is applied
     * after it.
     */
    private val manager = PermissionManager.getInstance().apply { reset(activity) }
    private var cancelable = false
    private var canceledOnTouchOutside = false

    fun mode(mode: DisplayMode) = apply { manager.setDisplayMode(mode) }

    fun displayMode(mode: DisplayMode) = mode(mode)

    fun targetActivity(activityClass: Class<out LackPermissionActivity>) =
        apply { manager.setLackPermissionActivity(activityClass) }

    /**
     * permissionActivity and targetActivity are the same call, as are displayMode and mode, and
     * permission and permissions.
     */
    fun permissionActivity(activityClass: Class<out LackPermissionActivity>) = targetActivity(activityClass)

    fun customizeActivity(activityClass: Class<out AppCompatActivity>) =
        apply { manager.setSettingActivityClass(activityClass) }

    fun permissions(vararg permissions: String) = apply { manager.addPermissions(*permissions) }

    fun permission(vararg permissions: String) = permissions(*permissions)

    fun requestCode(code: Int) = apply { manager.setRequestCode(code) }

    fun showRationale(show: Boolean) = apply { manager.setShowRationale(show) }

    /** Whether what stays denied goes to the lack page (else straight to [onDenied]). */
    fun showSettings(show: Boolean) = apply { manager.setUseLackActivity(show) }

    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun canceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    fun onGranted(callback: PermissionCallback) = apply { manager.setSuccessCallback(callback) }

    fun onDenied(callback: PermissionCallback) = apply { manager.setDeniedCallback(callback) }

    fun request() {
        if (manager.displayMode == DisplayMode.DIALOG || manager.displayMode == DisplayMode.MAIN_DIALOG) {
            // Other modes keep whatever rationaleFactory the manager already holds.
            manager.rationaleFactory = RationaleFactory { labels -> rationaleDialog(labels) }
        }
        manager.requestPermissions()
    }

    private fun rationaleDialog(labels: List<String>): DynamicDialogFragment {
        // Each label is wrapped and joined with no separator: [Camera, Storage] gives
        // 【Camera】【Storage】.
        val text = activity.getString(R.string.persuade_permission_dialog_content, labels.joinToString("") { "【$it】" })
        return DialogHelper.createDialog(activity, R.string.persuade_permission_dialog_title, MessageBuilder.create().addMessage(text))
            .also { dialog ->
                dialog.isCancelable = cancelable
                // Touch-outside is set at ON_START because the fragment's Dialog exists only once
                // it has been created; setting it earlier would find dialog null.
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) dialog.dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
                })
            }
    }

    companion object {
        /**
         * The constructor is private, so with is the only way to start a request.
         */
        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionRequest(activity)
    }
}
