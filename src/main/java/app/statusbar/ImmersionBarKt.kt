package app.statusbar

import android.app.Activity
import com.gyf.immersionbar.i_2

fun Activity.applyStatusBar(fit: Boolean = false) {
    i_2.m0(this, fit).apply {
        D()
    }
}
