/*
 * Checks CleanHomeFragment hosted in a plain FragmentActivity. Each of its four tiles opens a
 * screen, and a tile clicked without the needed permission raises PermissionRequestDialog. The
 * main card image switches with permission state and with the time of the last clean. The card
 * tests post Event objects on the default EventBus and then read which drawable resource the image
 * view was created from. The companion rubbishList is shared state, and the card check expects the
 * fragment to empty it.
 */
package app.clean.home

import ui.home.assertEachOpens
import androidx.fragment.app.FragmentActivity
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.clean.terms.CpuCoolerStartActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.clean.terms.PhoneBoostStartActivity
import com.pelvaria.sqsq.ui.function.BatterySaverActivity
import com.pelvaria.sqsq.widget.PermissionRequestDialog
import event.Event
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permission.PermissionManager
import permission.forgetLastRequest
import prefs.PrefsStore
import util.ResourceErrors

@RunWith(RobolectricTestRunner::class)
class CleanHomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    // storage and the other permissions the tiles check (hidden names)
    private val permission = ResourceErrors.decode("")

    /**
     * commitNow attaches the fragment synchronously, so its binding exists when host returns.
     */
    private fun host() = CleanHomeFragment().also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * createdFromResId is the resource id Robolectric recorded when the drawable was loaded, which
     * allows a direct comparison with R.drawable ids.
     */
    private fun shownCard(fragment: CleanHomeFragment) =
        shadowOf(fragment.binding.imageView.drawable).createdFromResId

    @Test
    fun eachTileOpensItsScreen() {
        shadowOf(app).grantPermissions(permission)
        val b = host().binding
        PermissionManager.getInstance().forgetLastRequest()
        val tiles = listOf(
            b.footerLayout to PhoneBoostStartActivity::class.java,
            b.contentLayout to CpuCoolerStartActivity::class.java,
            b.headerLayout to BatterySaverActivity::class.java,
            b.actionLayout to JunkCleanActivity::class.java,
        )
        // Each view is paired with the activity class it is expected to start when clicked.
        assertEachOpens(app, tiles)
    }

    @Test
    fun missingPermissionIsAskedForThroughTheDialog() {
        // No permission is granted in this test, so the click ends in the permission dialog.
        host().binding.footerLayout.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionRequestDialog)
    }

    @Test
    fun cardFollowsStoragePermissionAndTimeSinceLastClean() {
        val fragment = host()
        // without storage permission the junk card stays
        assertEquals(R.drawable.mmkv_ic_main_clean_small, shownCard(fragment))
        // granted, never cleaned: boost
        shadowOf(app).grantPermissions(permission)
        // The card changes only after this post, so the fragment is expected to refresh it when
        // event 1001 arrives after the grant.
        EventBus.getDefault().post(Event<Any, Any>(1001))
        assertEquals(R.drawable.mmkv_ic_main_accelate, shownCard(fragment))
        // cleaned under ten minutes ago: junk again; the cached scan is dropped
        PrefsStore.markCleaned(ResourceErrors.decode(""))
        // A placeholder entry is added so the test can see the list emptied after the next event.
        CleanHomeFragment.rubbishList.add(com.pelvaria.sqsq.model.RubbishUiModel())
        EventBus.getDefault().post(Event<Any, Any>(1014))
        assertEquals(R.drawable.mmkv_ic_main_clean_small, shownCard(fragment))
        assertTrue(CleanHomeFragment.rubbishList.isEmpty())
    }
}
