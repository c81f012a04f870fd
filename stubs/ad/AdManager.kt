/*
 * Every show and load call fails at once through its callback with NO_FILL, inside the call
 * itself.
 */
package ad

import android.app.Activity
import android.app.Application
import android.view.ViewGroup

/**
 * Stands for the ad SDK's manager (not rebuilt): it shows no ad; each request answers through the
 * callback it was given that no ad was filled.
 */
class AdManager {

    fun show(activity: Activity, slotId: String, config: String, container: ViewGroup, callback: AdErrorCallback) {
        callback.onError(NO_FILL)
    }

    fun showBanner(activity: Activity, slotId: String, config: String, container: ViewGroup, callback: AdErrorCallback) {
        callback.onError(NO_FILL)
    }

    fun load(activity: Activity, slotId: String, layoutId: Int, container: ViewGroup, callback: AdErrorCallback) {
        callback.onError(NO_FILL)
    }

    fun destroy() {}

    companion object {
        const val NO_FILL = "no ad: the ad SDK is not part of this build"

        /** The SDK's start-up: the app's config and ready check are accepted and not used. */
        @JvmStatic
        fun init(application: Application, config: Any, readyProvider: Any) {}
    }
}
