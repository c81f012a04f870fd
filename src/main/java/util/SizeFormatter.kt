/*
 * Divides by 1024 until the value is below 1024 or the unit reaches TB.
 */
package util

import java.util.Locale

/** Formats a byte count as "<number><SEPARATOR><unit>", e.g. 1.5#MB. */
object SizeFormatter {
    const val SEPARATOR = "#"
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    fun format(bytes: Long): String {
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Bytes stay whole, and larger units get one decimal with a dot: 500 gives 500#B and 1536
        // gives 1.5#KB.
        val number = if (unit == 0) bytes.toString() else String.format(Locale.US, "%.1f", value)
        return number + SEPARATOR + units[unit]
    }
}
