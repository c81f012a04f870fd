/*
 * Coordinates senders and suspended receivers through one lock on the channel. A send either
 * resumes the oldest waiting receiver or appends to an unbounded queue. A receive takes from the
 * queue before checking for close, and close wakes every waiter with the close result.
 * Continuations are always resumed outside the lock.
 */
package channel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Base of the channels: keeps what was sent, in order, until it is received, hands it straight to
 * a receiver that waits, and once closed gives what is left, then the close. The subclass's flags
 * describe its buffer.
 */
abstract class AbstractChannel<E>(
    private val undeliveredHandler: ((E) -> Unit)?,
) : SendChannel<E>, ReceiveChannel<E> {

    protected abstract val isBufferAlwaysEmpty: Boolean
    protected abstract val isBufferEmpty: Boolean
    protected abstract val isSendAvailable: Boolean
    protected abstract val isReceiveAvailable: Boolean

    /**
     * Holds E? so null elements can be queued; it is unbounded, so sending never waits.
     */
    private val queue = ArrayDeque<E?>()
    private val receivers = ArrayDeque<CancellableContinuation<ChannelResult<E?>>>()
    /**
     * Set once; its presence is what closes the channel for send.
     */
    private var closed: Closed<E>? = null
    private var closeHandler: ((Throwable?) -> Unit)? = null

    override val isClosedForSend: Boolean
        get() = synchronized(this) { closed != null }

    /**
     * Never suspends; after close it throws the close's sendException.
     */
    override suspend fun sendElement(element: E?) {
        (trySend(element) as ChannelResult<*>).closed?.let { throw it.sendException }
    }

    override fun trySend(element: E?): Any? {
        // Only the choice of receiver happens under the lock; resuming it outside keeps the
        // receiver's code from running while the lock is held.
        val receiver = synchronized(this) {
            closed?.let { return ChannelResult<Unit>(null, it) }
            receivers.removeFirstOrNull() ?: run {
                queue.addLast(element)
                return ChannelResult(Unit)
            }
        }
        receiver.resume(ChannelResult(element))
        return ChannelResult(Unit)
    }

    override suspend fun receive(): ChannelResult<E?> = suspendCancellableCoroutine { cont ->
        val result = synchronized(this) {
            when {
                // Queued elements are drained before the close is reported, so receivers still get
                // everything sent before close.
                queue.isNotEmpty() -> ChannelResult(queue.removeFirst())
                closed != null -> ChannelResult(null, closed)
                else -> null.also { receivers.addLast(cont) }
            }
        }
        // A registered receiver is removed if it is cancelled, so a later send won't resume it.
        if (result != null) cont.resume(result)
        else cont.invokeOnCancellation { synchronized(this) { receivers.remove(cont) } }
    }

    override fun close(cause: Throwable?): Boolean {
        val closed = Closed<E>(cause)
        val (waiting, handler) = synchronized(this) {
            // Only the first close wins; later calls return false and the first cause stays.
            if (this.closed != null) return false
            this.closed = closed
            receivers.toList().also { receivers.clear() } to closeHandler
        }
        // Waiters exist only while the queue is empty, so they all get the close result.
        waiting.forEach { it.resume(ChannelResult(null, closed)) }
        handler?.invoke(cause)
        return true
    }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        val closed = synchronized(this) {
            // Replaces any earlier handler; if already closed, the handler runs at once with the
            // cause, otherwise close runs it.
            closeHandler = handler
            closed
        }
        if (closed != null) handler(closed.closeCause)
    }

    override fun cancel(cause: CancellationException?) {
        close(cause ?: CancellationException("Channel was cancelled"))
        // Queued elements are removed after the close and each is given to undeliveredHandler, a
        // queued null included.
        val dropped = synchronized(this) { queue.toList().also { queue.clear() } }
        @Suppress("UNCHECKED_CAST")
        undeliveredHandler?.let { handler -> dropped.forEach { handler(it as E) } }
    }
}
