/*
 * Reports RAM in bytes, and the used share as a whole percent.
 */
package app.clean

import android.app.ActivityManager
import android.content.Context
import java.io.File

/** RAM figures: the device total from /proc/meminfo, the available part from ActivityManager. */
object MemoryUtils {

    fun getTotalMemory(): Long {
        // Takes the first line starting with MemTotal:, such as "MemTotal:  3932160 kB"; useLines
        // closes the file afterwards.
        val line = File("/proc/meminfo").useLines { lines -> lines.first { it.startsWith("MemTotal:") } }
        // The second whitespace-separated field is in kB, so 3932160 becomes 4026531840 bytes.
        return line.split(Regex("\\s+"))[1].toLong() * 1024
    }

    fun getAvailableMemory(context: Context): Long {
        val info = ActivityManager.MemoryInfo()
        context.getSystemService(ActivityManager::class.java).getMemoryInfo(info)
        return info.availMem
    }

    fun getMemoryUsagePercent(context: Context): Int {
        val total = getTotalMemory()
        // The used share is rounded down: a total of 4000 with 1000 available gives 75.
        return ((total - getAvailableMemory(context)) * 100 / total).toInt()
    }
}
