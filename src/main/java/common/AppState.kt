/*
 * Two independent volatile flags, readable from any thread and written only through the setters;
 * nothing keeps them opposite.
 */
package common

/** Whether the app is in the background or the foreground (set by AppLifecycleObserver). */
object AppState {
    @Volatile
    var background = false
        private set

    @Volatile
    var foreground = false
        private set

    fun setInBackground(value: Boolean) {
        background = value
    }

    fun setInForeground(value: Boolean) {
        foreground = value
    }
}
