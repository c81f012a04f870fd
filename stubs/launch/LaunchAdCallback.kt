package launch

/** Stands for the ad SDK's app-open ad callback (not rebuilt). */
interface LaunchAdCallback {
    fun onAction(action: String)
}
