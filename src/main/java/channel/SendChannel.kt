/*
 * A producer-side channel contract for suspending and immediate sends, closing and close
 * callbacks.
 */
package channel

/**
 * 发送接口
 */
interface SendChannel<in E> {

    val isClosedForSend: Boolean

    suspend fun sendElement(
        element: E?
    )

    fun trySend(
        element: E?
    ): Any?

    fun close(
        cause: Throwable? = null
    ): Boolean

    fun invokeOnClose(
        handler: ((Throwable?) -> Unit)
    )
}
