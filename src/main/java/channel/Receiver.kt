package channel

import u6.m_2
import u6.Symbol

/**
 * 接收能力接口
 */
interface Receiver<in E> {
    fun tryDeliver(
        value: E?,
        prepareOp: m_2.b_2?
    ): Symbol?

    fun takeValue(): Any?

    fun deliver(value: E?)
}
