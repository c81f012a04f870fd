// Stands for klinker's Link (com.klinker.android:link_builder, not served on Maven Central):
// a piece of text to turn into a clickable link, with its colour, underline and click action.
package com.klinker.android.link_builder

class Link(@JvmField val text: String) {

    @JvmField
    var textColor = 0

    @JvmField
    var underlined = true

    @JvmField
    var clickListener: OnClickListener? = null

    fun setTextColor(color: Int) = apply { textColor = color }

    fun setUnderlined(underlined: Boolean) = apply { this.underlined = underlined }

    fun setOnClickListener(listener: OnClickListener) = apply { clickListener = listener }

    fun interface OnClickListener {
        fun onClick(clickedText: String)
    }
}
