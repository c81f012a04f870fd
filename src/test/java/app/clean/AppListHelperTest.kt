/*
 * Robolectric tests of the app whitelist. Fake apps are installed in the shadow package manager,
 * and loadApps splits them into whitelisted and other apps. A tap on a row of the real
 * AppSelectAdapter must carry through to the next load.
 */
package app.clean

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.AppSelectAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.pelvaria.sqsq.model.AppFileModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppListHelperTest {

    /** A screen on a device with these user apps installed. */
    private fun activityWith(vararg pkgs: String): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        pkgs.forEach { pkg ->
            shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg }
            })
        }
        MMKV.initialize(activity)
        return activity
    }

    /** Shows the apps in the whitelist screen's list and taps the first one. */
    private fun tapFirst(activity: Activity, apps: List<AppFileModel>) {
        val adapter = MultiTypeAdapter(apps).apply { register(AppFileModel::class.java, AppSelectAdapter()) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Lets the main looper run queued work; the list is then measured and laid out at 1000 by
        // 2000 pixels, so row 0 exists for the click.
        ShadowLooper.idleMainLooper()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
    }

    @Test
    fun whitelistToggledInTheListIsKeptAcrossLoads() {
        val activity = activityWith("com.example.a", "com.example.b")
        AppListHelper.initWhitelist(activity)
        val first = AppListHelper.loadApps(activity)
        // Before any toggle, the whitelist part is empty and every other app starts selected.
        assertEquals(0, first.first.size)
        assertEquals(listOf(true, true), first.second.map { it.isSelect })

        tapFirst(activity, first.second)

        // initWhitelist runs again, so the second load sees the state left by the tap.
        AppListHelper.initWhitelist(activity)
        val second = AppListHelper.loadApps(activity)
        // The tapped app moves to the whitelist part and shows as unselected there, while the
        // untouched app stays in the other part.
        assertEquals(listOf(first.second[0].pkg), second.first.map { it.pkg })
        assertEquals(listOf(false), second.first.map { it.isSelect })
        assertEquals(listOf(first.second[1].pkg), second.second.map { it.pkg })
    }

    @Test
    fun unselectingBeforeAnyWhitelistIsStoredKeepsTheApp() {
        val activity = activityWith("com.example.a")
        // There is no initWhitelist call here: the tap alone must still put the app on the
        // whitelist.
        tapFirst(activity, AppListHelper.loadApps(activity).second)

        assertTrue(AppListHelper.isWhitelisted("com.example.a"))
    }
}
