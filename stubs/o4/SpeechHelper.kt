// Stands for the ad SDK's full-screen ad loader (not rebuilt): it loads and plays no ad and tells
// the listener at once that it is done, so the screen waiting for it goes on.
package o4

import android.app.Activity

interface SpeechListener {
    fun onComplete(path: String)
}

object SpeechHelper {
    fun play(activity: Activity, slotId: String, listener: SpeechListener, config: String) {
        listener.onComplete(slotId)
    }
}
