package com.custom.dynamic.uicomponents.model.message

class DialogCheckBoxMessageUiModel protected constructor() : DialogTextMessageUiModel(null as String?) {
    var checkBoxType: dialog.style.DialogContentType? = null

    var checkBoxOption: dialog.style.Tint? = null

    override val messageType: dialog.style.DialogContentType?
        get() = checkBoxType

}
