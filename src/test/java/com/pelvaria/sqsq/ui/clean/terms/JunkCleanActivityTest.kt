/*
 * Runs the junk clean flow under Robolectric from start to finish. The first test writes files
 * into emulated external storage and taps the clean tile on CleanHomeFragment to start
 * JunkCleanActivity. It waits for the scan, unchecks one group, and cleans. It then checks the
 * disk, the next screen and the stored cleaned-size total. The second test has no storage
 * permission: a non-cancelable dialog asks for it, and refusing opens StormPermissionActivity.
 * Both tests call forgetLastRequest on PermissionManager first, so each one starts with no
 * remembered request.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clean.home.CleanHomeFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.RubbishUiModel
import com.pelvaria.sqsq.permission.StormPermissionActivity
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import dialog.DynamicDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.PermissionManager
import permission.forgetLastRequest
import prefs.KEY_CLEANED_SIZE
import prefs.of
import util.ResourceErrors
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkCleanActivityTest {

    @Test
    fun cleansTheCheckedJunkFromTheCleanTileAndAddsItToTheAboutTotal() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ResourceErrors.decode("")) // storage (hidden names)
        // Writes a zero-filled file of the given size under the external storage root, creating
        // parent folders first. The sizes 1000 and 2000 are what the cleaned total is later
        // checked against.
        fun place(path: String, bytes: Int) = File(Environment.getExternalStorageDirectory(), path)
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        val cache = place("Android/data/com.x/cache/a.dat", 1000)
        val apk = place("Download/b.apk", 2000)
        // Delegated preference under KEY_CLEANED_SIZE, with a default of 0. Seeding it with 500
        // shows that cleaning adds to the stored total rather than replacing it: 500 + 1000 =
        // 1500.
        var cleaned by of(0L, KEY_CLEANED_SIZE) // what the about tab reads
        cleaned = 500L

        val home = CleanHomeFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        PermissionManager.getInstance().forgetLastRequest()
        home.binding.actionLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(JunkCleanActivity::class.java.name, started.component?.className)
        // The started intent is passed on, so the screen gets the same extras the tile put in it.
        val junk = Robolectric.buildActivity(JunkCleanActivity::class.java, started).setup().get()
        val b = junk.binding
        // The scan finishes off the main thread, so the main looper is idled until the action
        // button shows. After 10 seconds the loop gives up and the group assertion below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (b.actionRight.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val groups = (b.recycler.adapter as MultiTypeAdapter).items.map { g -> (g as RubbishUiModel).list.map { it.path } }
        // Four groups in adapter order: the cache file alone in the first, the apk alone in the
        // second, and two empty groups.
        assertEquals(listOf(listOf(cache.path), listOf(apk.path), listOf(), listOf()), groups)

        // uncheck the apk group: only the cache file is cleaned and counted
        b.recycler.measure(0, 0); b.recycler.layout(0, 0, 1000, 3000)
        // Position 1 is the apk group; tapping its icon unchecks the whole group.
        b.recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.icon).performClick()
        b.actionRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(cache.exists())
        assertTrue(apk.exists())
        assertEquals(CompleteActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(junk.isFinishing)
        // Only the checked 1000-byte cache file is added to the seeded 500.
        assertEquals(1500L, cleaned)
    }

    @Test
    fun withoutStorageAccessTheRequestAsksInADialogAndRefusalOpensTheLackPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionManager.getInstance().forgetLastRequest()
        JunkCleanActivity.requestAndLaunch(host, false)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the request put up exactly one fragment, and that fragment must be
        // the dialog.
        val dialog = host.supportFragmentManager.fragments.single() as DynamicDialogFragment
        assertFalse(dialog.isCancelable)
        dialog.requireView().findViewById<View>(R.id.dialog_negative_button).performClick()
        val lack = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StormPermissionActivity::class.java.name, lack.component?.className)
        Robolectric.buildActivity(StormPermissionActivity::class.java, lack).setup() // the lack page shows
    }
}
