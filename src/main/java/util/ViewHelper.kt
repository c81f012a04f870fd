/*
 * Stateless helpers for sizing views and for setting a titled text view, reached statically or
 * through impl.
 */
package util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** View helpers of the dynamic dialog. */
object ViewHelper {
    /**
     * impl returns this same object, and JvmStatic gives Java a static getter for it.
     */
    @JvmStatic
    val impl: ViewHelper
        get() = this

    fun getDimen(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    /** Shows [title] with the [icon] at its start, [padding] away from the text. */
    fun setTitle(context: Context, @DrawableRes icon: Int, @DimenRes padding: Int, title: String?, view: TextView) {
        view.text = title
        // The relative start side puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, icon), null, null, null)
        view.compoundDrawablePadding = getDimen(context, padding)
    }
}
