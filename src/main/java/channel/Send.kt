package channel

import u6.m_2
import u6.y_2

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
    ): y_2?

    abstract fun resume()

    abstract fun resumeWithException(
        closed: Closed<*>
    )
}
