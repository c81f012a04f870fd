/*
 * Drives four feature screens under Robolectric: battery saver, app manager, notification cleaner
 * and its whitelist settings. Packages are installed through the shadow package manager. Screens
 * are started from IntentFactory intents or from whatever intent the previous screen started.
 * Loading happens on IO threads, so the shared helpers poll the main looper until a list reaches
 * its expected row count, lay it out, and then tap rows. The notification tests share state across
 * activities and service instances, including the enabled-listener setting and the whitelist,
 * which is what lets a later screen see what an earlier one did.
 */
package com.pelvaria.sqsq.ui.function

import android.app.AppOpsManager
import android.app.Notification
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.recyclerview.widget.RecyclerView
import app.clean.AppListHelper
import app.clean.IntentFactory
import app.clean.NotificationCollectorService
import app.ui.binding.CardItemBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.pelvaria.sqsq.ui.function.appmanager.AppManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import util.ResourceErrors

@RunWith(RobolectricTestRunner::class)
class FunctionScreensTest {

    /**
     * The Robolectric application, shared by the helpers and the shadows each test sets up.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each package gets an ApplicationInfo whose name is the package name, so it lists under a
     * readable label.
     */
    private fun install(vararg pkgs: String) = pkgs.forEach { pkg ->
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg }
        })
    }

    /** Lets the screen's IO load come back to the main thread, then lays out [list]. */
    private fun loaded(list: RecyclerView, rows: Int): RecyclerView {
        // Polls up to 100 times with 20 ms real sleeps, about two seconds in all. This lets the
        // background load post its result to the main looper.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Requires an exact count, so a list still growing past the expected number of rows
            // also times out.
            if (list.adapter!!.itemCount == rows) {
                // Unmeasured lists bind no rows, and findViewHolderForAdapterPosition would return
                // null without this layout.
                list.measure(0, 0)
                list.layout(0, 0, 1000, 4000)
                return list
            }
            Thread.sleep(20)
        }
        throw AssertionError("${list.adapter!!.itemCount} rows, expected $rows")
    }

    /**
     * Idles after the tap so that selection changes and adapter updates are applied before the
     * assertions.
     */
    private fun click(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Only AppFileModel rows count, so headers and other items in the same list are skipped.
     */
    private fun selected(list: RecyclerView) =
        (list.adapter as MultiTypeAdapter).items.filterIsInstance<AppFileModel>().map { it.isSelect }

    @Test
    fun batteryValuesShownFromTheBatteryBroadcastThenSelectedAppsOptimised() {
        install("com.example.mail", "com.example.maps")
        val battery = Robolectric.buildActivity(BatterySaverActivity::class.java, IntentFactory.createBatterySaverIntent(app))
            .setup().get()
        // The action and every extra key are hidden strings that decode to one name, so one extra feeds
        // level and scale (100%), temperature (35) and status (350: not charging).
        app.sendBroadcast(Intent(ResourceErrors.decode("")).putExtra(ResourceErrors.decode(""), 350))
        ShadowLooper.idleMainLooper()
        // The shown level, temperature and health all come from the one broadcast sent above.
        assertEquals("100%", battery.binding.tvBattery.text.toString())
        assertEquals("35", battery.binding.tvTemperature.text.toString())
        assertEquals(app.getString(R.string.state_disease_normal_two), battery.binding.tvHealth.text.toString())
        assertTrue(battery.binding.tvDesc.text.isNotEmpty())

        // Save mode finishes the battery screen and starts the app list, whose intent is taken
        // from the shadow below.
        battery.binding.btnSaveMode.performClick()
        assertTrue(battery.isFinishing)
        val appList = Robolectric.buildActivity(BatterySaverAppListActivity::class.java,
            shadowOf(battery).nextStartedActivity).setup().get()
        // The two installed packages give two rows.
        val list = loaded(appList.binding.listView, 2)
        assertEquals("2" + app.getString(R.string.app_selector_count), appList.binding.tvTitle.text.toString())
        // Every app starts selected.
        assertEquals(listOf(true, true), selected(list))
        // Tapping row 1 deselects only that app. The header action then shows the setting_checked
        // drawable, and tapping it selects all again.
        click(list, 1)
        assertEquals(listOf(true, false), selected(list))
        assertEquals(R.drawable.setting_checked, shadowOf(appList.binding.actionDelete.drawable).createdFromResId)
        appList.binding.actionDelete.performClick()
        assertEquals(listOf(true, true), selected(list))

        // The blocking toggle finishes the list and opens CompleteActivity.
        appList.binding.tvToggleBlocking.performClick()
        assertTrue(appList.isFinishing)
        assertEquals(CompleteActivity::class.java.name, shadowOf(appList).nextStartedActivity.component!!.className)
    }

    @Test
    fun installedAppsListedWithUsageAccessAndTheCheckedOnesUninstalled() {
        install("com.example.mail", "com.example.maps")
        val now = System.currentTimeMillis()
        // Only com.example.maps gets usage stats, last used a minute ago, and the list is expected
        // to put that app first.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName("com.example.maps").setFirstTimeStamp(now - 120_000)
                .setLastTimeStamp(now - 60_000).setLastTimeUsed(now - 60_000).build())
        // The usage check asks for the app-ops service by a hidden name: answer that name with it.
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService(ResourceErrors.decode(""), app.getSystemService(AppOpsManager::class.java))
        val screen = Robolectric.buildActivity(AppManagerActivity::class.java, IntentFactory.createAppManagerIntent(app))
            .setup().get()
        // Both installed apps are listed, and none is selected at first.
        val list = loaded(screen.binding.listView, 2)
        val apps = (list.adapter as MultiTypeAdapter).items.map { it as AppFileModel }
        assertEquals(listOf("com.example.maps", "com.example.mail"), apps.map { it.pkg })
        assertEquals(listOf(false, false), selected(list))

        // Selecting one row sets the status count to 1 and enables the header action. Tapping the
        // action starts an intent whose data names the selected package.
        click(list, 1)
        assertEquals("1", screen.binding.tvStatus.text.toString())
        assertTrue(screen.binding.headerTitle.isEnabled)
        screen.binding.headerTitle.performClick()
        assertEquals("com.example.mail", shadowOf(screen).nextStartedActivity.data!!.schemeSpecificPart)
    }

    /** Posts [title] from [pkg] to the app's listener while it shows in the status bar; returns what stays there. */
    private fun post(pkg: String, title: String, time: Long): Int {
        // A fresh service is built for each post. The shadow's active list starts holding the
        // notification, so 0 means the service removed it and 1 means it stayed.
        val service = Robolectric.buildService(NotificationCollectorService::class.java).create().get()
        val notification = Notification.Builder(app, "c").setContentTitle(title).setContentText("text").build()
        // Arguments in order: package and op package, id 1, no tag, uid and pid 0, the
        // notification, this user, no group key override, and the post time.
        val sbn = StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time)
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
        return service.activeNotifications.size
    }

    @Test
    fun collectedNotificationsListedAndCleared() {
        // Listing the collector in the secure setting marks listener access as granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationCollectorService::class.java).flattenToString())
        // With access granted and no whitelist, both notifications are collected and taken off the
        // status bar.
        assertEquals(0, post("com.example.chat", "hello", 1000))
        assertEquals(0, post("com.example.shop", "sale", 2000))

        val guide = Robolectric.buildActivity(NotificationCleanerGuideActivity::class.java,
            IntentFactory.createNotificationCleanerIntent(app)).setup().get()
        // With access already granted, the guide screen finishes at once and forwards to the
        // cleaner.
        assertTrue(guide.isFinishing)
        val cleaner = Robolectric.buildActivity(NotificationCleanerActivity::class.java,
            shadowOf(guide).nextStartedActivity).setup().get()
        val list = loaded(cleaner.binding.recycler, 2)
        assertEquals("2", cleaner.binding.tvSubTitle.text.toString())
        val row = CardItemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Row 0 holds the later post, at time 2000, so the newest notification is listed first.
        assertEquals(listOf("sale", "text"), listOf(row.caption.text.toString(), row.subtitle.text.toString()))

        // Clearing opens CompleteActivity. A freshly started cleaner then shows 0 and an empty
        // list, so the cleared notifications are not kept.
        cleaner.binding.actionRight.performClick()
        assertTrue(cleaner.isFinishing)
        assertEquals(CompleteActivity::class.java.name, shadowOf(cleaner).nextStartedActivity.component!!.className)
        val again = Robolectric.buildActivity(NotificationCleanerActivity::class.java).setup().get()
        // Waits up to about two seconds for the count to load, idling after each sleep.
        repeat(100) { if (again.binding.tvSubTitle.text.isEmpty()) Thread.sleep(20).also { ShadowLooper.idleMainLooper() } }
        assertEquals("0", again.binding.tvSubTitle.text.toString())
        assertEquals(0, again.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun whitelistToggledAndKept() {
        install("com.example.chat", "com.example.shop")
        // The whitelist must be set up before the settings screen reads it.
        AppListHelper.initWhitelist(app) // as MainActivity does at start
        val cleaner = Robolectric.buildActivity(NotificationCleanerActivity::class.java).setup().get()
        cleaner.binding.tvRight.performClick()
        val settingIntent = shadowOf(cleaner).nextStartedActivity
        val first = Robolectric.buildActivity(NotificationSettingActivity::class.java, settingIntent).setup().get()
        // Three rows: both apps start selected, and one other non-app row.
        val list = loaded(first.binding.recycler, 3)
        assertEquals(listOf(true, true), selected(list))
        // Deselects com.example.chat.
        click(list, 1)

        // A second instance built from the same intent shows whether the toggle persisted. It has
        // four rows now: the apps header sits at index 2, with chat after it, unselected.
        val second = Robolectric.buildActivity(NotificationSettingActivity::class.java, settingIntent).setup().get()
        loaded(second.binding.recycler, 4)
        val items = (second.binding.recycler.adapter as MultiTypeAdapter).items
        assertEquals(app.getString(R.string.app_header_apps), items[2])
        assertEquals(listOf("com.example.chat", false), (items[3] as AppFileModel).let { listOf(it.pkg, it.isSelect) })
        // Chat, now unselected, keeps its notification in the status bar, while shop's
        // notification is still collected and removed.
        assertEquals(1, post("com.example.chat", "stays", 3000))
        assertEquals(0, post("com.example.shop", "goes", 4000))
    }
}
