/*
 * Coroutine dispatcher on an Android Handler: blocks are posted to the handler, and delays become
 * delayed posts that are removed on cancellation. Its immediate twin skips posting when the caller
 * is already on the handler's looper.
 */
package q6

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that runs blocks and resumes delays on [handler]'s looper (kotlinx's HandlerContext,
 * internal there).
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class HandlerContext(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false,
) : HandlerDispatcher() {

    /**
     * The immediate twin points to itself, so building it stops after one extra instance.
     */
    override val immediate: HandlerContext = if (invokeImmediately) this else HandlerContext(handler, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // This runs on the looper thread already, so the continuation resumes in place without a
        // second post.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
