/*
 * Accumulates dialog message models in the order they are added, for DialogBuilder to place in the
 * dialog model. addMessage appends a plain text entry and addLinkMessage a link entry, and both
 * return the builder for chaining.
 */
package dialog

import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel
import dialog.link.LinkRule

/**
 * @describe MessageBuilder with text
 */
class MessageBuilder {

    companion object {
        @JvmStatic
        fun create(): MessageBuilder = MessageBuilder()
    }

    val messages: MutableList<BaseDialogMessageUiModel> = arrayListOf()

    fun addMessage(text: String): MessageBuilder {
        messages.add(DialogTextMessageUiModel(text))
        return this
    }

    /**
     * Passing any LinkRule throws NullPointerException before anything is added; with none, the
     * text is appended as a link message model.
     */
    fun addLinkMessage(
        text: String,
        vararg linkRule: LinkRule
    ): MessageBuilder {
        DialogLinkMessageUiModel(text).apply {
            // link rules cannot be applied
            if (linkRule.isNotEmpty()) {
                throw NullPointerException()
            }
        }.let {
            messages.add(it)
        }
        return this
    }
}
