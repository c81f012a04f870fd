/*
 * Plain text message that holds message and reports DEFAULT_TEXT as its messageType. One
 * constructor sets message directly. The other passes a possibly null parcel to the base and reads
 * message from it. Only message is parcelled, as a single string. The @JvmField CREATOR lets the
 * platform rebuild instances from that string.
 */
package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import android.os.Parcelable

open class DialogTextMessageUiModel : BaseDialogMessageUiModel {

    var message: String? = null

    private val textType: dialog.style.DialogContentType = dialog.style.DialogContentType.DEFAULT_TEXT

    constructor(parcel: Parcel?) : super(parcel) {
        // With a null parcel nothing is read and message stays null.
        message = parcel?.readString()
    }

    /**
     * Calls the base no-arg constructor implicitly, so messageType still comes from the override
     * below.
     */
    constructor(message: String?) {
        this.message = message
    }

    override val messageType: dialog.style.DialogContentType
        get() = textType

    override fun toString(): String {
        return "DialogTextMessageUiModel{" +
                "message='" + message + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This one string is exactly what the Parcel constructor reads back.
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogTextMessageUiModel> = object : Parcelable.Creator<DialogTextMessageUiModel> {
            override fun createFromParcel(parcel: Parcel): DialogTextMessageUiModel {
                return DialogTextMessageUiModel(parcel)
            }

            override fun newArray(size: Int): Array<DialogTextMessageUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
