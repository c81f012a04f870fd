/*
 * Only one instance exists, because the constructor is private. init forwards the level's
 * priority, and on a non-debuggable app nothing is installed.
 */
package logging

import android.app.Application
import logcat.AndroidLogcatLogger

/** Installs square logcat's Android logger (debuggable builds only) at the given level. */
class LogSetup private constructor() {

    fun init(application: Application, level: LogLevel) {
        AndroidLogcatLogger.installOnDebuggableApp(application, level.priority)
    }

    companion object {
        @JvmField
        val instance = LogSetup()
    }
}
