/*
 * Converts between the music stream's volume index and a 0–100 percent, and can push several
 * streams to full.
 */
package app.clean

import android.content.Context
import android.media.AudioManager

/** Reads and sets the device volume through AudioManager; the percent is that of the music stream. */
class VolumeController(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Integer percent rounded down: index 7 of a maximum of 15 gives 46.
     */
    fun getVolumePercent(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun setVolumePercent(percent: Int) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Percent goes back to an index, rounded down, so 50 of a maximum of 15 gives 7;
        // FLAG_SHOW_UI shows the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * percent / 100, AudioManager.FLAG_SHOW_UI)
    }

    /** Turns every sound stream up to its maximum. */
    fun resetVolumes() {
        STREAMS.forEach {
            // Flags 0, so no volume panel appears; each stream gets its own maximum, since maxima
            // differ by stream.
            audioManager.setStreamVolume(it, audioManager.getStreamMaxVolume(it), 0)
        }
    }

    private companion object {
        val STREAMS = intArrayOf(
            AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_RING,
            AudioManager.STREAM_ALARM,
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_SYSTEM,
            AudioManager.STREAM_VOICE_CALL
        )
    }
}
