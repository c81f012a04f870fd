/*
 * Builds Handlers, asynchronous ones when asked, and builds the main-looper dispatcher Main from
 * one of them.
 */
@file:JvmName("Handlers")

package q6

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/** Instance bound to the main looper; null when it could not be created. */
@JvmField
val Main: HandlerDispatcher? = runCatching {
    // Any exception while building the async handler or the dispatcher leaves Main null, so
    // callers must handle that case.
    HandlerContext(asHandler(Looper.getMainLooper(), true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * Builds a [Handler] for [looper]. With [async] set it uses `Handler.createAsync`
 * on API 28+, otherwise the (Looper, Callback, boolean) constructor, falling back
 * to a plain `Handler(looper)` when that constructor is missing.
 */
fun asHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }

    // The looper's synchronization barriers do not hold back an async handler's messages. API 28+
    // has a public factory for it, while earlier versions only have a hidden constructor that
    // takes the async flag.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, looper) as Handler
    } else {
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (_: NoSuchMethodException) {
            // Without that constructor the handler is plain, so the async request falls back
            // silently.
            return Handler(looper)
        }

        constructor.newInstance(looper, null, true)
    }
}
