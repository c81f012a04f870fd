/*
 * Checks that MainActivity's three tabs drive its ViewPager. Clicking a tab selects the matching
 * page index, sets the toolbar title and resumes that page's fragment. The second test starts the
 * activity once with the permissions granted and finishes it. It then starts a fresh activity and
 * selects the first tab.
 */
package com.pelvaria.sqsq.ui

import android.os.Looper
import app.clean.home.CleanHomeFragment
import app.settings.AboutFragment
import com.pelvaria.sqsq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.ResourceErrors

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun selectingATabShowsItsPageAndTitle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(3, activity.binding.tab.childCount)
        activity.binding.tab.getChildAt(2).performClick()
        // Idling runs whatever the click queued on the main looper, so the page switch and the
        // fragment resume have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.vp.currentItem)
        assertEquals(activity.getString(R.string.tab_about), activity.binding.toolbarPager.title)
        // isResumed shows the About page is the one in front, not merely created by the pager.
        assertTrue(activity.supportFragmentManager.fragments.any { it is AboutFragment && it.isResumed })
    }

    @Test
    fun opensAgainWithStorageGrantedAndShowsTheCleanTab() {
        // the permissions by their hidden names, as the other tests grant them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ResourceErrors.decode(""))
        Robolectric.buildActivity(MainActivity::class.java).setup().get().finish()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.tab.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.binding.vp.currentItem)
        assertTrue(activity.supportFragmentManager.fragments.any { it is CleanHomeFragment && it.isResumed })
    }
}
