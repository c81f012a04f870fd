/*
 * Checks UnlimitedChannel in three steps. A receiver that is waiting before the first send gets
 * the first element. The remaining elements stay in order after close. After that, receive,
 * invokeOnClose and trySend all report the close cause.
 */
package channel

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UnlimitedChannelTest {
    @Test
    fun deliversInOrderThenReportsTheClose() = runBlocking {
        val channel = UnlimitedChannel<Int>(null)
        val waiting = async { channel.receive().getOrNull() }
        // yield lets the async block start and suspend in receive before anything is sent.
        yield()
        channel.sendElement(1)
        channel.sendElement(2)
        channel.sendElement(3)
        val cause = IllegalStateException("done")
        var reported: Throwable? = null
        channel.invokeOnClose { reported = it }
        channel.close(cause)

        assertEquals(1, waiting.await())
        assertEquals(listOf(2, 3), listOf(channel.receive().getOrNull(), channel.receive().getOrNull()))
        val end = channel.receive()
        assertTrue(end.isClosed)
        assertEquals(cause, end.exceptionOrNull())
        assertEquals(cause, reported)
        assertTrue((channel.trySend(4) as ChannelResult<*>).isClosed)
    }
}
