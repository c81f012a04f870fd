/*
 * Robolectric test of AppScanner against fake installs and usage stats: one used user app, one
 * idle user app and one used system app.
 */
package app.clean

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppScannerTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, flags: Int) = shadowOf(context.packageManager).installPackage(
        PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags; name = pkg }
        })

    @Test
    fun listsTheUsersAppsAndThoseUsedRecently() {
        install("com.example.used", 0)
        install("com.example.idle", 0)
        // FLAG_SYSTEM marks the app that every user-app list must leave out, even though it has
        // usage.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        val now = System.currentTimeMillis()
        // Only the used app and the system app get stats, last used one second before now, which
        // is the value recentUse must echo.
        listOf("com.example.used", "com.example.system").forEach {
            shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName(it).setFirstTimeStamp(now - 60_000)
                    .setLastTimeStamp(now - 1000).setLastTimeUsed(now - 1000).build()
            )
        }

        val recent = AppScanner.getRecentlyUsedApps(context)
        assertEquals(listOf("com.example.used"), recent.map { it.pkg })
        // Recent apps come preselected.
        assertEquals(true, recent[0].isSelect)
        assertEquals(now - 1000, recent[0].recentUse)
        // Installed user apps are compared as a set, since their order is not asserted.
        assertEquals(setOf("com.example.used", "com.example.idle"), AppScanner.getInstalledUserApps(context).map { it.pkg }.toSet())
        // Order matters here: the recently used app comes before the idle one.
        assertEquals(listOf("com.example.used", "com.example.idle"), AppScanner.getUsedApps(context).map { it.pkg })
    }
}
