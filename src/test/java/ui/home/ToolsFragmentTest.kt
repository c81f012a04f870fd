/*
 * Checks that each tile on ToolsFragment opens its screen. The fragment is added to a bare
 * FragmentActivity before its binding is read, and assertEachOpens taps the tiles in list order.
 */
package ui.home

import androidx.fragment.app.FragmentActivity
import com.pelvaria.sqsq.ui.clean.terms.DailySpeedStartActivity
import com.pelvaria.sqsq.ui.function.BatterySaverActivity
import com.pelvaria.sqsq.ui.function.NotificationCleanerGuideActivity
import com.pelvaria.sqsq.ui.function.SpeakerCleanActivity
import com.pelvaria.sqsq.ui.function.VolumeUpActivity
import com.pelvaria.sqsq.ui.function.WifiTestActivity
import com.pelvaria.sqsq.ui.function.appmanager.AppManagerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.ResourceErrors

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    @Test
    fun eachTileOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // the Wi-Fi test's two permissions (hidden names)
        shadowOf(app).grantPermissions(ResourceErrors.decode(""), ResourceErrors.decode(""))
        val fragment = ToolsFragment()
        // commitNow adds the fragment at once, so its binding views exist before the clicks.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        // Pairs each binding view with the activity it must start; taps follow this list, not the
        // layout.
        val tiles = listOf(
            b.countText to WifiTestActivity::class.java,
            b.headingText to NotificationCleanerGuideActivity::class.java,
            b.messageText to BatterySaverActivity::class.java,
            b.secondShadow to AppManagerActivity::class.java,
            b.fourthShadow to DailySpeedStartActivity::class.java,
            b.fifthShadow to VolumeUpActivity::class.java,
            b.thirdShadow to SpeakerCleanActivity::class.java,
        )
        // The returned intents are not used; the asserts inside fail on the first screen that is
        // wrong or missing.
        assertEachOpens(app, tiles)
    }
}
