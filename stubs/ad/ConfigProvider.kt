/*
 * Returns fixed values: config "default" and layout id 0.
 */
package ad

/** Stands for the ad SDK's config provider (not rebuilt): the scene config and native layout passed with a request. */
object ConfigProvider {
    fun config(): String = "default"

    fun getLayoutId(): Int = 0
}
