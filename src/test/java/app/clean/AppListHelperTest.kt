package app.clean

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.AppSelectAdapter
import com.drakeet.multitype.MultiTypeAdapter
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

    @Test
    fun whitelistToggledInTheListIsKeptAcrossLoads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        listOf("com.example.a", "com.example.b").forEach { pkg ->
            shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg }
            })
        }
        MMKV.initialize(activity)
        AppListHelper.initWhitelist(activity)
        val first = AppListHelper.loadApps(activity)
        assertEquals(0, first.first.size)
        assertEquals(listOf(true, true), first.second.map { it.isSelect })

        val adapter = MultiTypeAdapter(first.second).apply { register(com.pelvaria.sqsq.model.AppFileModel::class.java, AppSelectAdapter()) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()

        AppListHelper.initWhitelist(activity)
        val second = AppListHelper.loadApps(activity)
        assertEquals(listOf(first.second[0].pkg), second.first.map { it.pkg })
        assertEquals(listOf(false), second.first.map { it.isSelect })
        assertEquals(listOf(first.second[1].pkg), second.second.map { it.pkg })
    }

    @Test
    fun unselectingBeforeAnyWhitelistIsStoredKeepsTheApp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.a"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.a"; name = "com.example.a" }
        })
        MMKV.initialize(activity)
        val apps = AppListHelper.loadApps(activity).second
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(apps).apply { register(com.pelvaria.sqsq.model.AppFileModel::class.java, AppSelectAdapter()) }
        }
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()

        assertTrue(AppListHelper.isWhitelisted("com.example.a"))
    }
}
