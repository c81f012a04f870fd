package launch

import android.app.Activity

/** Stands for the ad SDK's app-open ad (not rebuilt): it shows nothing and answers through the callback. */
object LaunchAd {
    const val CLOSED = "closed"

    fun show(activity: Activity?, params: Any, callback: LaunchAdCallback) {
        callback.onAction(CLOSED)
    }
}
