/*
 * Robolectric tests of PermissionManager, which takes short permission names and reports them
 * through success and denied callbacks. Each request follows the same order: reset(activity),
 * addPermissions with its callbacks, then requestPermissions. getInstance gives a manager whose
 * throttle outlives each test, so forgetLastRequest runs before any request. The first test covers
 * a runtime permission that is already granted, and an overlay permission refused on its settings
 * page and then in the rationale dialog. The second covers an accessibility service that secure
 * settings already list as enabled.
 */
package permission

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.custom.permission.ui.SettingPermissionActivity
import com.pelvaria.sqsq.R
import dialog.DynamicDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionManagerTest {

    @Test
    fun grantedSucceedsAndDeniedShowsRationaleThenReportsDenied() {
        // A FragmentActivity is needed because the test later finds the rationale dialog in its
        // supportFragmentManager.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        val manager = PermissionManager.getInstance()
        // Clears the throttle's stored time, so that this request is not throttled against one
        // made in an earlier test.
        manager.forgetLastRequest()

        // CAMERA is granted before the request, so the success callback is expected to fire inside
        // requestPermissions, with the manifest name and not the short "CAMERA" that was passed
        // in.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        manager.reset(activity)
        manager.addPermissions("CAMERA").setSuccessCallback { granted += it }.setDeniedCallback { denied += it }
        manager.requestPermissions()
        assertEquals(listOf(Manifest.permission.CAMERA), granted)

        // OVERLAY is not granted: the settings page opens, and back from it the rationale dialog asks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Moving the main looper's clock on by one second first puts time between this request and
        // the CAMERA one.
        manager.reset(activity)
        // Only a denied callback is set here; at the end granted must still hold just CAMERA, so
        // OVERLAY must never be reported as granted.
        manager.addPermissions("OVERLAY").setUseLackActivity(false).setDeniedCallback { denied += it }
        manager.requestPermissions()
        // Replays the intent the manager started into a real SettingPermissionActivity, so that
        // its own startActivityForResult for the overlay page can be captured.
        val settings = Robolectric.buildActivity(SettingPermissionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val overlayPage = shadowOf(settings).nextStartedActivityForResult
        // Cancelling the overlay page leaves the permission refused; after idling, the dialog
        // tagged defaultPersuadeDialog is expected on the first activity.
        shadowOf(settings).receiveResult(overlayPage.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("defaultPersuadeDialog") as DynamicDialogFragment
        val view = dialog.requireView()
        assertEquals("Permission needed", view.findViewById<TextView>(R.id.dialog_title).text.toString())
        // The first child of the message container carries the text, which must name the overlay
        // as 【Overlay】.
        val content = (view.findViewById<LinearLayout>(R.id.dialog_message_container).getChildAt(0) as TextView).text
        assertTrue(content.contains("【Overlay】"))
        // Declining reports the short name OVERLAY to the denied callback, unlike CAMERA, which
        // came back as its manifest name.
        view.findViewById<android.view.View>(R.id.dialog_negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("OVERLAY"), denied)
        assertEquals(listOf(Manifest.permission.CAMERA), granted)
    }

    @Test
    fun accessibilityIsCheckedInSettingsNotRequestedAtRuntime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val granted = mutableListOf<String>()
        val manager = PermissionManager.getInstance()
        manager.forgetLastRequest()
        // Points the manager at TestService, so its enabled check looks for this component.
        manager.accessibilityServiceClass = TestService::class.java
        // Listing the flattened component name in ENABLED_ACCESSIBILITY_SERVICES makes the service
        // count as on; no settings page is captured, so success must arrive within
        // requestPermissions.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(activity, TestService::class.java).flattenToString())

        manager.reset(activity)
        manager.addPermissions("ACCESSIBILITY_SETTING").setSuccessCallback { granted += it }
        manager.requestPermissions()
        assertEquals(listOf("ACCESSIBILITY_SETTING"), granted)
    }

    /**
     * An empty service whose only use is to give a ComponentName to list as enabled.
     */
    class TestService : AccessibilityService() {
        override fun onAccessibilityEvent(event: AccessibilityEvent?) {}
        override fun onInterrupt() {}
    }
}
