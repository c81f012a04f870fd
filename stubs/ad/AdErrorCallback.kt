/*
 * Declares the one-method error callback that the ad calls use.
 */
package ad

/** Stands for the ad SDK's error callback (not rebuilt): told why no ad was shown. */
interface AdErrorCallback {
    fun onError(reason: String)
}
