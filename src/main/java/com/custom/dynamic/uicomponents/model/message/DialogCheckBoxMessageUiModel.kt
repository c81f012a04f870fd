/*
 * Text message whose messageType comes from the mutable checkBoxType, which starts as
 * WITH_CHECKBOX; checkBoxOption holds an optional Tint.
 */
package com.custom.dynamic.uicomponents.model.message

class DialogCheckBoxMessageUiModel(message: String?) : DialogTextMessageUiModel(message) {
    var checkBoxType: dialog.style.DialogContentType = dialog.style.DialogContentType.WITH_CHECKBOX

    var checkBoxOption: dialog.style.Tint? = null

    override val messageType: dialog.style.DialogContentType
        get() = checkBoxType

}
