/*
 * Carries styled text in highlightText in place of a plain message. messageType returns the
 * mutable highlightType, which starts as WITH_HIGHLIGHT.
 */
package com.custom.dynamic.uicomponents.model.message

import android.text.SpannableStringBuilder

/**
 * The cast picks the parent's String? constructor; a bare null would match both the String? and
 * the Parcel? constructors.
 */
class DialogHighlightMessageUiModel(highlightText: SpannableStringBuilder?) : DialogTextMessageUiModel(null as String?) {

    var highlightText: SpannableStringBuilder? = highlightText

    var highlightType: dialog.style.DialogContentType = dialog.style.DialogContentType.WITH_HIGHLIGHT

    override fun toString(): String {
        return "DialogHighlightMessageUiModel{" +
                "stringBuilder=" + highlightText +
                '}'.toString()
    }

    override val messageType: dialog.style.DialogContentType
        get() = highlightType

    companion object

}
