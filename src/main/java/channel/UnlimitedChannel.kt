/*
 * A channel whose four buffer and availability flags are all constantly true. The
 * undelivered-element handler is passed up to AbstractChannel unchanged.
 */
package channel

/**
 * 缓冲状态标志全部为 true 的Channel
 */
class UnlimitedChannel<E>(
    undeliveredHandler: ((E) -> Unit)?,
) : AbstractChannel<E>(undeliveredHandler) {

	// @formatter:off
	override val isBufferAlwaysEmpty: Boolean get() = true
	override val isBufferEmpty: Boolean get() = true
	override val isSendAvailable: Boolean get() = true
	override val isReceiveAvailable: Boolean get() = true
	// @formatter:on
}
