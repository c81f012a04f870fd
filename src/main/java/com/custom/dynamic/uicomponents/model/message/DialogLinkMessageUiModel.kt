/*
 * Text message that wraps message in a SpannableStringBuilder once, at construction, and reports
 * WITH_LINK as its messageType. getLinkText hands out that single builder.
 */
package com.custom.dynamic.uicomponents.model.message

import android.text.SpannableStringBuilder

class DialogLinkMessageUiModel(message: String?) : DialogTextMessageUiModel(message) {

    private val spannableStringBuilder: SpannableStringBuilder

    private val linkType: dialog.style.DialogContentType

    override fun toString(): String {
        return "DialogLinkMessageUiModel{" +
                "spannableStringBuilder=" + spannableStringBuilder +
                '}'.toString()
    }

    /**
     * Runs after the parent constructor and works from the constructor parameter, so later changes
     * to the message property do not reach the builder.
     */
    init {
        spannableStringBuilder = SpannableStringBuilder.valueOf(message) // Construct SpannableStringBuilder
        linkType = dialog.style.DialogContentType.WITH_LINK // Set link type
    }

    override val messageType: dialog.style.DialogContentType
        get() = linkType

    /**
     * Returns the stored builder itself, so spans a caller adds to it show up in later calls and
     * in toString.
     */
    fun getLinkText(): SpannableStringBuilder {
        return spannableStringBuilder
    }

    companion object

}
