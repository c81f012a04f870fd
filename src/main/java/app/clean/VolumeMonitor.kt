/*
 * Bridges a system volume broadcast to a listener. register subscribes a receiver on the context,
 * which on each broadcast reads the music percent from VolumeController. register and unregister
 * must be paired on the same instance.
 */
package app.clean

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Tells its listener the music-stream volume (percent) whenever the system reports a volume change. */
class VolumeMonitor(private val context: Context) {

    interface VolumeListener {
        fun onVolumeChanged(volume: Int)
    }

    /**
     * Null until setListener is called; broadcasts arriving before then are ignored.
     */
    private var listener: VolumeListener? = null
    private val controller = VolumeController(context)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent is not inspected, so every broadcast reports the music percent, whichever
            // stream changed.
            listener?.onVolumeChanged(controller.getVolumePercent())
        }
    }

    fun setListener(listener: VolumeListener) {
        this.listener = listener
    }

    fun register() {
        context.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
    }

    fun unregister() {
        context.unregisterReceiver(receiver)
    }

    private companion object {
        // AudioManager.VOLUME_CHANGED_ACTION (hidden from the SDK), sent by the system on every change
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }
}
