/*
 * The base for list nodes that stand for a waiting sender. A receiver takes the node's value,
 * resumes it in two steps or fails it with a closed cause.
 */
package channel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import u6.Symbol

/**
 * sender节点的超类
 */
@OptIn(InternalCoroutinesApi::class)
abstract class Send(
) : LockFreeLinkedListNode() {
    abstract fun getValue(): Any?

    open fun onCancelled(
    ) {
    }

    /**
     * A non-null Symbol means the sender was claimed, and resume must then finish it.
     */
    abstract fun tryResume(
        prepareOp: LockFreeLinkedListNode.PrepareOp?
    ): Symbol?

    abstract fun resume()

    abstract fun resumeWithException(
        closed: Closed<*>
    )
}
