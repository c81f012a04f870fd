package channel

import p6.k_2
import p6.l0_2
import p6.n_2
import u6.m_2
import u6.y_2
import kotlin.Result

/**
 * sender节点
 */
open class SendElement<E>(
    @JvmField val value: E?,
    @JvmField val continuation: k_2<Unit>
) : Send() {

    override fun getValue(
    ): E? {
        return value
    }

    override fun tryResume(
        prepareOp: m_2.b_2?
    ): y_2? {
        val token = continuation.c(Unit, null) ?: return null
        return n_2.a
    }

    override fun resume(
    ) {
        continuation.y(n_2.a)
    }

    override fun resumeWithException(
        closed: Closed<*>
    ) {
        continuation.resumeWith(Result.failure(closed.sendException))
    }

    override fun toString(
    ): String = "${l0_2.a(this)}@${l0_2.b(this)}(${getValue()})"
}
