/*
 * Checks VolumeController and VolumeMonitor against Robolectric's AudioManager, which both tests
 * read back through the shared application context. One test confirms that resetVolumes leaves the
 * music, ring and alarm streams at their maximum. The other test takes VolumeMonitor through
 * register, a volume broadcast, unregister and a second broadcast, and records each volume
 * reported.
 */
package app.clean

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VolumeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val audio = context.getSystemService(AudioManager::class.java)

    @Test
    fun increaseTurnsEveryStreamUp() {
        // Only the end state is checked: every listed stream must equal its own maximum after
        // resetVolumes.
        VolumeController(context).resetVolumes()
        for (stream in intArrayOf(AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_ALARM)) {
            assertEquals(audio.getStreamMaxVolume(stream), audio.getStreamVolume(stream))
        }
    }

    @Test
    fun monitorStopsAfterUnregister() {
        val seen = mutableListOf<Int>()
        val monitor = VolumeMonitor(context)
        monitor.setListener(object : VolumeMonitor.VolumeListener {
            override fun onVolumeChanged(volume: Int) {
                seen += volume
            }
        })
        monitor.register()
        // another app turns the music down; the system then broadcasts the change
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        // Robolectric delivers broadcasts on the main looper only when it is idled, so the
        // receiver sees the intent at this point.
        shadowOf(Looper.getMainLooper()).idle()
        monitor.unregister()
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        // There is exactly one entry, the 0 set on the music stream before the first broadcast;
        // the broadcast sent after unregister adds nothing.
        assertEquals(listOf(0), seen)
    }
}
