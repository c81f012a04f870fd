/*
 * Reports support by comparing Build.MANUFACTURER, ignoring case, with one fixed brand name.
 */
package util

import android.os.Build

/** Brands whose ROM has the OPS (background pop-up) and lock-screen toggles: MIUI. */
object DeviceBrand {
    @JvmStatic
    fun isSupported(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
