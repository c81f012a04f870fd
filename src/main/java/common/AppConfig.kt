/*
 * Each function returns the same fixed slot name on every call; nothing is read from
 * configuration.
 */
package common

/** The ad slots the screens ask the ad SDK for. */
object AppConfig {
    fun getPlacementId(): String = "tools_native"

    fun getNativeAdId(): String = "cpu_cooler_native"

    fun interSlotId(): String = "phone_boost_interstitial"

    fun getAdUnitId(): String = "result_native"

    fun speechContent(): String = "speaker_clean_interstitial"

    fun speechOptions(): String = "default"
}
