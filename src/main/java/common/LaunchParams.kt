/*
 * get always builds a new instance with hotStart true, so it never yields a cold start.
 */
package common

/** What the app-open ad is asked to show with: a hot start (the app came back to the foreground). */
class LaunchParams(@JvmField val hotStart: Boolean) {

    companion object {
        @JvmStatic
        fun get() = LaunchParams(true)
    }
}
