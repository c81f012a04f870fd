package common

/* Stands for the remote-config switch the result page reads (service not rebuilt): nothing is fetched, so the flag is off. */
object FeatureFlags {
    fun isEnabled(): Boolean = false
}
