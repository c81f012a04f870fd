/*
 * Builds AppFileModel rows for the non-system apps other than this one, in three shapes.
 * Recent-use times come from UsageStatsManager over a look-back window, reduced to the latest time
 * per package. getUsedApps also adds install time and cache and data sizes from
 * StorageStatsManager, and sorts by last use.
 */
package app.clean

import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Process
import android.os.storage.StorageManager
import com.pelvaria.sqsq.model.AppFileModel
import java.util.concurrent.TimeUnit

/** Lists the user's apps (not system apps, not this app) into [AppFileModel] rows. */
object AppScanner {

    /** Apps used in the last day, by UsageStatsManager; all preselected. */
    fun getRecentlyUsedApps(context: Context): List<AppFileModel> {
        // One-day window; apps with no recorded use in it are dropped, so getValue always finds
        // the package.
        val lastUse = lastUseTimes(context, TimeUnit.DAYS.toMillis(1))
        return userApps(context).filter { lastUse.containsKey(it.packageName) }.map {
            toModel(context, it, true).apply { recentUse = lastUse.getValue(it.packageName) }
        }
    }

    /** The user's apps with their last use, install time and storage, most recently used first. */
    fun getUsedApps(context: Context): List<AppFileModel> {
        // Year-long window; apps unused in it get recentUse 0 and sort to the end.
        val lastUse = lastUseTimes(context, TimeUnit.DAYS.toMillis(365))
        val pm = context.packageManager
        val storage = context.getSystemService(StorageStatsManager::class.java)
        return userApps(context).map { info ->
            toModel(context, info, false).apply {
                recentUse = lastUse[info.packageName] ?: 0L
                firstInstall = pm.getPackageInfo(info.packageName, 0).firstInstallTime
                // A failing storage query leaves cache and data at the model's own values instead
                // of aborting the whole list.
                runCatching {
                    storage.queryStatsForPackage(StorageManager.UUID_DEFAULT, info.packageName, Process.myUserHandle())
                }.getOrNull()?.let {
                    cache = it.cacheBytes
                    data = it.dataBytes
                }
            }
        }.sortedByDescending { it.recentUse }
    }

    /** All the user's apps; all preselected. */
    fun getInstalledUserApps(context: Context): List<AppFileModel> =
        userApps(context).map { toModel(context, it, true) }

    private fun userApps(context: Context): List<ApplicationInfo> =
        context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter {
            // In Kotlin `and` binds tighter than `==`, so this tests that the FLAG_SYSTEM bit is
            // clear.
            it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName
        }

    private fun lastUseTimes(context: Context, period: Long): Map<String, Long> {
        val manager = context.getSystemService(UsageStatsManager::class.java)
        val now = System.currentTimeMillis()
        // Usage stats can hold several entries per package across intervals; zero times are
        // dropped and the latest is kept, so 100 and 250 give 250.
        return manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - period, now)
            .filter { it.lastTimeUsed > 0 }
            .groupBy { it.packageName }
            .mapValues { entry -> entry.value.maxOf { it.lastTimeUsed } }
    }

    /**
     * Loads label and icon through PackageManager for each row; select sets the initial check
     * state.
     */
    private fun toModel(context: Context, info: ApplicationInfo, select: Boolean) = AppFileModel().apply {
        val pm = context.packageManager
        name = info.loadLabel(pm).toString()
        pkg = info.packageName
        icon = info.loadIcon(pm)
        isSelect = select
    }
}
