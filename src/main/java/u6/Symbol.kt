/*
 * Marker compared by identity; toString shows symbol "X" as <X>.
 */
package u6

/** A named marker value (kotlinx's internal Symbol). */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
