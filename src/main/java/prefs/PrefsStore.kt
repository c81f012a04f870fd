/*
 * Wraps MMKV's default instance for flags and timestamps, each kept under a key the caller
 * chooses; init must run once before any other call here.
 */
package prefs

import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

/** The app's small records (first launch, last clean...) kept in MMKV. */
object PrefsStore {

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun contains(key: String): Boolean = MMKV.defaultMMKV().containsKey(key)

    /** Records that what [key] names was shown. */
    fun markShown(key: String) {
        MMKV.defaultMMKV().encode(key, true)
    }

    fun hasFlag(key: String): Boolean = MMKV.defaultMMKV().decodeBool(key, false)

    /** Records the time of a clean under [key]. */
    fun markCleaned(key: String) {
        // Stores wall-clock milliseconds, which hasElapsed subtracts from the current time; with
        // nothing stored load gives 0, so hasElapsed is true. For example, 24 HOURS needs
        // 86,400,000 ms to have passed.
        MMKV.defaultMMKV().encode(key, System.currentTimeMillis())
    }

    /** True when at least [amount] [unit]s passed since the time recorded under [key] (or none was recorded). */
    fun hasElapsed(unit: TimeUnit, amount: Int, key: String): Boolean =
        System.currentTimeMillis() - load(key) >= unit.toMillis(amount.toLong())

    /** The time recorded under [key], 0 if none. */
    fun load(key: String): Long = MMKV.defaultMMKV().decodeLong(key, 0L)
}
