package com.custom.dynamic.uicomponents.model.message

import android.text.SpannableStringBuilder

class DialogHighlightMessageUiModel protected constructor() : DialogTextMessageUiModel(null as String?) {

    var highlightText: SpannableStringBuilder? = null

    var highlightType: dialog.style.DialogContentType? = null

    override fun toString(): String {
        return "DialogHighlightMessageUiModel{" +
                "stringBuilder=" + highlightText +
                '}'.toString()
    }

    override val messageType: dialog.style.DialogContentType?
        get() = highlightType

    companion object

}
