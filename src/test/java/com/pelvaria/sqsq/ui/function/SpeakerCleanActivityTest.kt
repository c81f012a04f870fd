/*
 * Covers the speaker dust-removal mode of SpeakerCleanActivity: a PAG animation plays together
 * with a sound from SoundEffectPlayer. The playing helper gives both the same small cached file
 * and starts the mode. Each test then ends the run a different way: confirming stop from the back
 * dialog, letting five seconds of main-looper time pass, or pausing and stopping the activity.
 * Each test checks whether the player reached END, whether the screen finished, and whether
 * CompleteActivity was opened.
 */
package com.pelvaria.sqsq.ui.function

import android.app.Application
import android.net.Uri
import android.view.View
import app.clean.SoundEffectPlayer
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGFile
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakerCleanActivityTest {

    /** Starts the dust mode; its animation is given a cached sound (the app's asset names are hidden). */
    private fun playing(
        controller: ActivityController<SpeakerCleanActivity> = Robolectric.buildActivity(SpeakerCleanActivity::class.java).setup()
    ): SpeakerCleanActivity {
        // A controller can be passed in, so a test can keep it and drive lifecycle steps later.
        val activity = controller.get()
        // A 64-byte file is written to filesDir. It serves both as the MediaPlayer source and as
        // the loaded composition.
        val sound = File(activity.filesDir, "speaker.pag").apply { writeBytes(ByteArray(64)) }
        // ShadowMediaPlayer only plays sources it has media info for: here a 1000 ms duration with
        // no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(sound)), ShadowMediaPlayer.MediaInfo(1000, 0))
        activity.binding.pvDustRemover.composition = PAGFile.Load(sound.path)
        // Tapping the first option starts the dust mode.
        activity.binding.shadowItem1.performClick()
        ShadowLooper.idleMainLooper()
        // The animation and the sound must both be playing before any stop path is tried.
        assertTrue(activity.binding.pvDustRemover.isPlaying && SoundEffectPlayer.player!!.isPlaying)
        assertEquals(View.VISIBLE, activity.binding.shadowItem5.visibility)
        return activity
    }

    @Test
    fun backWhileCleaningAsksThenStopsAndLeaves() {
        val activity = playing()
        val player = SoundEffectPlayer.player!!
        // Back during playback opens a confirm dialog instead of leaving. Its stop button ends the
        // animation, releases the player to END, and finishes the screen.
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvStop).performClick()
        assertFalse(activity.binding.pvDustRemover.isPlaying)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterFiveSecondsWithTheAdAnsweredItStopsAndShowsTheResult() {
        val activity = playing()
        val player = SoundEffectPlayer.player!!
        // At four seconds the sound is still playing. One more second ends it and opens
        // CompleteActivity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(player.isPlaying)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(CompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingWhileCleaningOpensNoResultLater() {
        val controller = Robolectric.buildActivity(SpeakerCleanActivity::class.java).setup()
        val activity = playing(controller)
        // The activity is paused and stopped before the five seconds pass. Ten seconds later no
        // result page has been started and the activity has not finished.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
