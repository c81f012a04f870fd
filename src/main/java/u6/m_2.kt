package u6

/**
 * A node of a channel's queue (kotlinx's LockFreeLinkedListNode); [b_2] is the prepare step a
 * resume may carry (its PrepareOp).
 */
open class m_2 {
    class b_2
}
