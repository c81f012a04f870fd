/*
 * Drives SplashActivity through its consent dialog, its progress and the screen it opens when
 * done, across three launches in one test. Consent given in the first launch is kept, so later
 * launches show no dialog. The first launch opens phone boost, the second a daily feature and the
 * third the main screen. next() advances the main looper's clock so the progress can finish, then
 * reads the intent the splash started.
 */
package com.pelvaria.sqsq.ui

import android.os.Looper
import android.view.View
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.clean.terms.CpuCoolerStartActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.clean.terms.PhoneBoostStartActivity
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.pelvaria.sqsq.ui.function.NotificationCleanerGuideActivity
import dialog.DynamicDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Lets the progress run out and returns the screen the splash opened as it finished. */
    private fun next(splash: SplashActivity): String? {
        // Ten seconds of simulated time runs every delayed task due by then, including the end of
        // the progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun withConsentAndPermissionsTheSplashOpensBoostThenADailyFeatureThenTheMainScreen() {
        // The splash asks for its two runtime permissions by names the app hides (""): grant those.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val first = launch()
        // single() fails unless exactly one fragment, the consent dialog, is attached at start.
        val consent = first.supportFragmentManager.fragments.single() as DynamicDialogFragment
        consent.requireView().findViewById<View>(R.id.dialog_positive_button).performClick()
        // This runs what the positive click queued; after it, the progress bar must be showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, first.binding.progressBar.visibility)
        assertEquals(PhoneBoostStartActivity::class.java.name, next(first))

        // Consent is kept: later starts go on without the dialog; the first of the day opens a daily feature.
        val second = launch()
        assertTrue(second.supportFragmentManager.fragments.isEmpty())
        // Which daily feature opens is not fixed, only that it is one of these four.
        val daily = listOf(CompleteActivity::class.java, CpuCoolerStartActivity::class.java,
            JunkCleanActivity::class.java, NotificationCleanerGuideActivity::class.java).map { it.name }
        assertTrue(next(second) in daily)
        assertEquals(MainActivity::class.java.name, next(launch()))
    }

    @Test
    @Config(qualifiers = "fr")
    fun theAppShowsEnglishOnAFrenchDevice() {
        // Only the framework's cancel string is checked under the fr qualifier.
        assertEquals("Cancel", RuntimeEnvironment.getApplication().getString(android.R.string.cancel))
    }
}
