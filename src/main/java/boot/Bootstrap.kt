/*
 * getDefault builds the shared EventBus on its first call, so calling it here makes the bus exist
 * early.
 */
package boot

import org.greenrobot.eventbus.EventBus

/** Start-up work before any screen: creates the app-wide event bus the screens register on. */
object Bootstrap {

    fun init() {
        EventBus.getDefault()
    }
}
