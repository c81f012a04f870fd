/*
 * Walks the boost, CPU cooler and daily speed flows from the start screen, through the middle
 * list, to the result page. installUsedApps puts two packages into the shadow package manager with
 * usage stats from a minute ago and grants the permission, so each start screen's scan finds them.
 * scan idles the looper for a second, expects the start screen to finish and returns its next
 * intent. The start and middle activities keep the scanned apps in companion lists, which the
 * tests read directly. Other tests cover the permission dialog, the interrupt dialog and the
 * result page's frame timer.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.app.Activity
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppListSummary
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.pelvaria.sqsq.widget.InterruptDialog
import com.pelvaria.sqsq.widget.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import util.ResourceErrors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoostFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Two of the user's apps used a minute ago, and the permission the start screens ask for. */
    private fun installUsedApps(grant: Boolean = true) {
        // Usage runs from two minutes to one minute before now, so each app counts as used a
        // minute ago.
        val now = System.currentTimeMillis()
        listOf("com.example.mail", "com.example.maps").forEach { pkg ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg }
            })
            shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 120_000)
                    .setLastTimeStamp(now - 60_000).setLastTimeUsed(now - 60_000).build())
        }
        // With grant false the permission stays missing, and a start screen is expected to ask for
        // it instead of scanning.
        if (grant) shadowOf(app).grantPermissions(ResourceErrors.decode(""))
    }

    /** Runs the start screen's scan and returns the intent it opens next. */
    private fun scan(start: Class<out Activity>): Intent {
        val activity = Robolectric.buildActivity(start).setup().get()
        // One second of simulated time lets the scan end and the start screen open the next page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun layout(list: RecyclerView): RecyclerView {
        ShadowLooper.idleMainLooper()
        // The list has no parent to size it, so pending work runs first and the list is measured
        // and laid out by hand at 1000×4000 px. Without a layout no view holders exist, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        layout(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling after the click lets any work the row queued run before the caller checks the
        // result.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun phoneBoostScansTheUsedAppsAndCleansThemIntoTheResultPage() {
        installUsedApps()
        val middle = open(scan(PhoneBoostStartActivity::class.java), PhoneBoostMiddleActivity::class.java)
        // Both installed packages end up in the companion selectedFiles list.
        assertEquals(listOf("com.example.mail", "com.example.maps"), PhoneBoostStartActivity.selectedFiles.map { it.pkg })
        val list = middle.binding.recyclerView
        // There are three rows: the summary at position 0 and one row for each app.
        assertEquals(3, list.adapter!!.itemCount)
        // secondLabel counts the selected apps: 2 here, and 1 after one row is clicked.
        assertEquals("2", middle.binding.secondLabel.text.toString())

        // Row 1 is the first app; clicking it unselects that app, so the summary counts 1 and is
        // no longer marked selected.
        clickRow(list, 1)
        assertEquals("1", middle.binding.secondLabel.text.toString())
        val summary = (list.adapter as MultiTypeAdapter).items[0] as AppListSummary
        assertEquals(1, summary.appCount)
        assertFalse(summary.isSelected)

        middle.binding.firstLabel.performClick()
        assertTrue(middle.isFinishing)
        val result = open(shadowOf(middle).nextStartedActivity, CompleteActivity::class.java)
        val rows = layout(result.binding.list)
        assertEquals(3, rows.adapter!!.itemCount)
        clickRow(rows, 1)
        assertEquals(PhoneBoostStartActivity::class.java.name,
            shadowOf(result).nextStartedActivity.component!!.className)
        result.onBackPressed()
        assertTrue(result.isFinishing)
    }

    @Test
    fun cpuCoolerScansTheUsedAppsAndCoolsIntoTheResultPage() {
        installUsedApps()
        val middle = open(scan(CpuCoolerStartActivity::class.java), CpuCoolerMiddleActivity::class.java)
        assertEquals(2, CpuCoolerStartActivity.files.size)
        assertTrue(middle.binding.caption.text.isNotEmpty())

        val list = middle.binding.list
        // The ivCheck in row 0, the summary, toggles every app at once: all become unselected and
        // the subtitle action is disabled.
        layout(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCheck).performClick()
        assertTrue(CpuCoolerStartActivity.files.none { it.isSelect })
        assertFalse(middle.binding.subtitle.isEnabled)
        // Row 2, the second app, is then selected on its own, so the summary counts 1.
        clickRow(list, 2)
        assertEquals(1, ((list.adapter as MultiTypeAdapter).items[0] as AppListSummary).appCount)
        middle.binding.subtitle.performClick()
        open(shadowOf(middle).nextStartedActivity, CompleteActivity::class.java)
    }

    @Test
    fun dailySpeedKeepsTheCheckedAppsAndShowsMemoryUse() {
        installUsedApps()
        val middle = open(scan(DailySpeedStartActivity::class.java), DailySpeedMiddleActivity::class.java)
        assertEquals(2, DailySpeedMiddleActivity.selectedFiles.size)
        // Only the slash separator in the memory line is checked.
        assertTrue(middle.binding.label.text.contains("/"))

        // Clicking row 1 unchecks the first app, which leaves only the second in selectedFiles.
        clickRow(middle.binding.list, 1)
        assertEquals(listOf("com.example.maps"), DailySpeedMiddleActivity.selectedFiles.map { it.pkg })
        middle.binding.subtitle.performClick()
        open(shadowOf(middle).nextStartedActivity, CompleteActivity::class.java)
    }

    @Test
    fun withoutThePermissionAskFirstAndBackDuringTheScanAsksToStop() {
        installUsedApps(grant = false)
        val asking = Robolectric.buildActivity(CpuCoolerStartActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionRequestDialog)
        assertFalse(asking.isFinishing)

        // After the grant, another start screen begins its scan; pressing back during the scan
        // shows InterruptDialog instead of leaving.
        shadowOf(app).grantPermissions(ResourceErrors.decode(""))
        val scanning = Robolectric.buildActivity(PhoneBoostStartActivity::class.java).setup().get()
        scanning.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as InterruptDialog
        assertFalse(scanning.isFinishing)
        dialog.findViewById<View>(R.id.tvStop).performClick()
        assertTrue(scanning.isFinishing)
    }

    /** Starts [start]'s scan, stops it through the interrupt dialog and lets the page go; returns what it opened. */
    private fun quitDuringScan(start: Class<out Activity>): Intent? {
        // setup leaves the activity resumed; the controller is kept so the test can pause, stop
        // and destroy the activity after the stop click.
        val controller = Robolectric.buildActivity(start).setup()
        controller.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as InterruptDialog).findViewById<View>(R.id.tvStop).performClick()
        controller.pause().stop().destroy()
        // Four seconds of simulated time lets any queued scan work run after destroy, and nothing
        // may then start a middle page.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        return shadowOf(controller.get()).nextStartedActivity
    }

    @Test
    fun phoneBoostOrCpuCoolerStoppedDuringTheScanOpensNoMiddlePage() {
        val starts = listOf(PhoneBoostStartActivity::class.java, CpuCoolerStartActivity::class.java)
        shadowOf(app).grantPermissions(ResourceErrors.decode(""))
        // The check runs first without used apps and then with them; in both cases stopping during
        // the scan must start nothing.
        starts.forEach { assertNull(it.simpleName, quitDuringScan(it)) } // no used apps found
        installUsedApps()
        starts.forEach { assertNull(it.simpleName, quitDuringScan(it)) }
    }

    @Test
    fun resultPageHidesTheFrameAfterItsTimer() {
        val result = Robolectric.buildActivity(CompleteActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, result.binding.frame.visibility)
        // Eleven seconds of simulated time passes the frame's timer, after which the frame must be
        // gone.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertEquals(View.GONE, result.binding.frame.visibility)
    }

    @Test
    fun resultPageBackLeavesWhileTheFrameShows() {
        val result = Robolectric.buildActivity(CompleteActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, result.binding.frame.visibility)
        result.onBackPressed()
        assertTrue(result.isFinishing)
    }
}
