/*
 * Sets a view to GONE, so it takes no layout space.
 */
package z3

import android.view.View

object ViewUtils {

    /** The splash screen's start style of a panel: hidden until its step shows it. */
    fun setupStyle(view: View) {
        view.visibility = View.GONE
    }
}
