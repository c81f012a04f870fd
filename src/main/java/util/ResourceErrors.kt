/*
 * Identity function, exposed statically to Java callers through JvmStatic.
 */
package util

/** The one helper for the app's hidden strings: it returns its argument unchanged. */
object ResourceErrors {
    @JvmStatic
    fun decode(text: String): String = text
}
