/*
 * A consumer-side channel contract that suspends to receive a wrapped result or cancels with a
 * cause.
 */
package channel

import java.util.concurrent.CancellationException

interface ReceiveChannel<out E> {
    suspend fun receive(): ChannelResult<E?>
    fun cancel(cause: CancellationException?)
}
