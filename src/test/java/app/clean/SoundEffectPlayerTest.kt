/*
 * Checks SoundEffectPlayer under Robolectric, which the assertions show starting a PAG animation
 * together with a looping MediaPlayer and stopping both. Each test builds a themed activity
 * through screenWithAnimation, which writes a small file into the app's files directory and
 * registers it with ShadowMediaPlayer so that file can be played. The tests then read the shared
 * SoundEffectPlayer.player field. stopPlayback has to run after playWithVibration for the END
 * state checks to hold.
 */
package app.clean

import android.app.Application
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGFile
import org.libpag.PAGView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoundEffectPlayerTest {

    /** A screen and an animation whose sound is cached, played by a player that fails as a device's does when used out of order. */
    private fun screenWithAnimation(): Pair<AppCompatActivity, PAGView> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompatActivity needs a Theme.AppCompat
        // descendant when onCreate builds its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        // the cached sound of a mode's animation
        val sound = File(activity.filesDir, "speaker.pag").apply { writeBytes(ByteArray(64)) }
        // MediaInfo(1000, 0) gives this data source a 1000 ms duration and no preparation delay in
        // the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(sound)), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The listener runs for every player created afterwards, so the player built inside
        // playWithVibration gets this behavior too.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        return activity to PAGView(activity).apply { composition = PAGFile.Load(sound.path) }
    }

    @Test
    fun modePlaysSoundWithAnimationAndStops() {
        val (activity, pagView) = screenWithAnimation()
        // The repeat count is 0 and the waveform has three entries; the assertions below expect
        // the sound to loop while the animation runs.
        SoundEffectPlayer.playWithVibration(activity, pagView, 0, longArrayOf(0, 1000, 500))
        val player = SoundEffectPlayer.player!!
        assertTrue(pagView.isPlaying)
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)

        SoundEffectPlayer.stopPlayback(pagView)
        assertFalse(pagView.isPlaying)
        // A MediaPlayer reaches END only through release(), so this shows stopPlayback released
        // the player rather than just pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun soundStopsWhenTheAnimationHasAlreadyEndedAndACountedPlayIsAccepted() {
        val (activity, pagView) = screenWithAnimation()
        // three plays: more than the waveform's three entries
        SoundEffectPlayer.playWithVibration(activity, pagView, 3, longArrayOf(0, 400, 300))
        val player = SoundEffectPlayer.player!!
        // stopPlayback then meets an animation that is already stopped, and it must still release
        // the player.
        pagView.stop() // the animation played its count out
        SoundEffectPlayer.stopPlayback(pagView)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        // A second call, made after the player was released, must complete without an exception.
        SoundEffectPlayer.stopPlayback(pagView) // the screen stops afterwards
    }

    @Test
    fun audioBytesAreCopiedWhole() {
        with(SoundEffectPlayer) {
            // The with block puts SoundEffectPlayer in scope as a receiver, so its toByteArray
            // extension on ByteBuffer can be called. The three wrapped bytes must come back in
            // order.
            assertArrayEquals(byteArrayOf(1, 2, 3), ByteBuffer.wrap(byteArrayOf(1, 2, 3)).toByteArray())
        }
    }
}
