/*
 * Time-window gate on elapsed realtime. Throttled calls do not move the window, so with 500 ms,
 * calls at 1000, 1300 and 1500 pass, block, then pass.
 */
package util

import android.os.SystemClock

/** Lets one call through per window of [ms] milliseconds. */
class Throttle(private val ms: Long) {
    private var last = -1L

    fun isThrottled(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (last >= 0 && now - last < ms) return true
        last = now
        return false
    }
}
