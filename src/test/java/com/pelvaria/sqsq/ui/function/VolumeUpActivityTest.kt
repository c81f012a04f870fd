/*
 * Checks that VolumeUpActivity writes a preset's share of the maximum music volume into
 * AudioManager. It also checks that the label refreshes from a volume change broadcast when the
 * change was made elsewhere.
 */
package com.pelvaria.sqsq.ui.function

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import com.pelvaria.sqsq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VolumeUpActivityTest {

    @Test
    fun presetSetsVolumeAndChangeMadeElsewhereShows() {
        val activity = Robolectric.setupActivity(VolumeUpActivity::class.java)
        val audio = activity.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val list = activity.binding.recyclerView
        // Exact 1080 by 1920 specs give the list a real size, so the first row is bound and can be
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // the music preset (60 %)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.t_title).performClick()
        // Integer maths: if the maximum were 15, then 15 * 60 / 100 = 9.
        assertEquals(max * 60 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // another app turns the music off; the system broadcasts the change
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        // Setting the volume directly does not notify the screen; only this broadcast makes it
        // reread the volume and update the label.
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", activity.binding.tvLabel.text.toString())
    }
}
