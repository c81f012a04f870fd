package channel

import u6.m_2
import u6.Symbol

/**
 * sender节点的超类
 */
abstract class Send(
) : m_2() {
    abstract fun getValue(): Any?

    open fun onCancelled(
    ) {
    }

    abstract fun tryResume(
        prepareOp: m_2.b_2?
    ): Symbol?

    abstract fun resume()

    abstract fun resumeWithException(
        closed: Closed<*>
    )
}
