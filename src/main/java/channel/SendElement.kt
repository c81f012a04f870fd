/*
 * A pending send, linked into the channel's list, that holds a value and the suspended caller's
 * continuation. A receiver first calls tryResume, then resume, or calls resumeWithException when
 * the channel is closed.
 */
package channel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import p6.DebugStrings
import p6.RESUME_TOKEN
import u6.Symbol
import kotlin.Result

/**
 * sender节点
 */
@OptIn(InternalCoroutinesApi::class)
open class SendElement<E>(
    @JvmField val value: E?,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Send() {

    override fun getValue(
    ): E? {
        return value
    }

    override fun tryResume(
        prepareOp: LockFreeLinkedListNode.PrepareOp?
    ): Symbol? {
        // A null from continuation.tryResume means it has already been resumed or cancelled, so
        // the send is not claimed. The prepareOp is not used here.
        continuation.tryResume(Unit, null) ?: return null
        return RESUME_TOKEN
    }

    override fun resume(
    ) {
        // This must follow a successful tryResume, and it passes back the same token that
        // tryResume returned.
        continuation.completeResume(RESUME_TOKEN)
    }

    override fun resumeWithException(
        closed: Closed<*>
    ) {
        // The suspended sender gets the closed channel's send exception.
        continuation.resumeWith(Result.failure(closed.sendException))
    }

    override fun toString(
    ): String = "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}(${getValue()})"
}
