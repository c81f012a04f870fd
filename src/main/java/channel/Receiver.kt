/*
 * A contract for a waiting receiver that gets a value, either in two steps or handed over
 * directly.
 */
package channel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import u6.Symbol

/**
 * 接收能力接口
 */
@OptIn(InternalCoroutinesApi::class)
interface Receiver<in E> {
    /**
     * The returned Symbol reports whether the two-step delivery was accepted.
     */
    fun tryDeliver(
        value: E?,
        prepareOp: LockFreeLinkedListNode.PrepareOp?
    ): Symbol?

    fun takeValue(): Any?

    fun deliver(value: E?)
}
