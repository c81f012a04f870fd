/*
 * Returns AppContext's current context only when that context is an Activity.
 */
package stack

import android.app.Activity
import util.AppContext

/** The activity on top, from the activities util.AppContext tracks; null when none is open. */
object ActivityStack {

    fun currentActivity(): Activity? = AppContext.get() as? Activity
}
