/*
 * Maps each level one to one onto the logcat priority of the same name.
 */
package logging

import logcat.LogPriority

enum class LogLevel(@JvmField val priority: LogPriority) {
    VERBOSE(LogPriority.VERBOSE),
    DEBUG(LogPriority.DEBUG),
    INFO(LogPriority.INFO),
    WARN(LogPriority.WARN),
    ERROR(LogPriority.ERROR)
}
