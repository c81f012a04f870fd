/*
 * Builds a SpannableString with one relative size span over the unit part.
 */
package textstyle

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/** Styles a size text such as "12.5MB": the number stays large, the unit after it is drawn smaller. */
object TextStyler {

    fun style(text: String): CharSequence {
        // The unit starts after the last digit. In 12.5MB that digit is at index 3, so characters
        // 4 to 6 scale to 0.4; with no digit at all, the whole text shrinks.
        val unitStart = text.indexOfLast { it.isDigit() } + 1
        return SpannableString(text).apply {
            setSpan(RelativeSizeSpan(0.4f), unitStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
