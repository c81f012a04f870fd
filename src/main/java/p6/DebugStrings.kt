/*
 * hexAddress gives the identity hash code in hex, not a memory address.
 */
package p6

/** Names for toString (kotlinx's internal classSimpleName and hexAddress). */
object DebugStrings {
    fun classSimpleName(o: Any): String = o::class.java.simpleName

    fun hexAddress(o: Any): String = Integer.toHexString(System.identityHashCode(o))
}
