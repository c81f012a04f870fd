/*
 * Carries a close cause; sendException gives that cause, or for a plain close builds a new
 * ClosedSendChannelException on every read.
 */
package channel

import kotlinx.coroutines.channels.ClosedSendChannelException

/** The close of a channel, with its cause (null for a plain close). */
class Closed<in E>(@JvmField val closeCause: Throwable?) {
    val sendException: Throwable
        get() = closeCause ?: ClosedSendChannelException("Channel was closed")
}
