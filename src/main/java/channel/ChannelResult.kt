/*
 * Pairs a value with an optional Closed; isClosed and exceptionOrNull read only the close, while
 * getOrNull reads only the value.
 */
package channel

/** What a send or receive gave: the value, or the close that ended the channel. */
class ChannelResult<out T>(
    private val value: T?,
    internal val closed: Closed<*>? = null,
) {
    val isClosed: Boolean get() = closed != null

    fun getOrNull(): T? = value

    fun exceptionOrNull(): Throwable? = closed?.closeCause
}
