/*
 * Extension applying ImmersionBar to an activity, passing fit through.
 */
package app.statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

fun Activity.applyStatusBar(fit: Boolean = false) {
    ImmersionBar.with(this, fit).apply {
        init()
    }
}
