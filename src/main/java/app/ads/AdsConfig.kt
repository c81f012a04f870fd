/*
 * Immutable settings bundle for the ads setup: only appKey may be null, while biId and both
 * activity classes must be given; every other string defaults to empty, and the two flags default
 * to false and true.
 */
package app.ads

import android.app.Activity

data class AdsConfig(
    val appKey: String?,
    val biId: String,
    val dataEyeId: String = "",
    val adsAppId: String = "",
    val baiDuNews: String = "",
    val baiDuSceneId: String = "",
    val enterActivity: Class<out Activity>,
    val geTuiProtectActivity: Class<out Activity>,
    val isGeTuiWakeUp: Boolean = false,
    val isInitKeepAlive: Boolean = true,
    val versionName: String = "",
    val coreAdSdkKey: String = "",
    val bundleType: String = "",
    val channel: String = "",
    val adTag: String = "",
    val extra: String = ""
)
