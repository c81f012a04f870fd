package p6

/** Names for toString (kotlinx's internal classSimpleName and hexAddress). */
object l0_2 {
    fun a(o: Any): String = o::class.java.simpleName

    fun b(o: Any): String = Integer.toHexString(System.identityHashCode(o))
}
