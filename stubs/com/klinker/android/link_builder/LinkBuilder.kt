// Stands for klinker's LinkBuilder (com.klinker.android:link_builder, not served on Maven Central):
// makes every occurrence of each link's text in a TextView clickable, coloured and underlined.
package com.klinker.android.link_builder

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LinkBuilder private constructor(private val textView: TextView) {

    private val links = mutableListOf<Link>()

    fun addLink(link: Link) = apply { links.add(link) }

    fun build(): CharSequence {
        val text = SpannableString(textView.text)
        for (link in links) {
            var start = text.indexOf(link.text)
            while (link.text.isNotEmpty() && start >= 0) {
                text.setSpan(LinkSpan(link), start, start + link.text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(link.text, start + link.text.length)
            }
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        return text
    }

    private class LinkSpan(private val link: Link) : ClickableSpan() {

        override fun onClick(widget: View) {
            link.clickListener?.onClick(link.text)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = link.textColor
            ds.isUnderlineText = link.underlined
        }
    }

    companion object {
        @JvmStatic
        fun on(textView: TextView) = LinkBuilder(textView)
    }
}
