/*
 * Base type for dialog message entries. It supplies messageType, which defaults to DEFAULT_TEXT
 * and which subclasses override to report their kind of content. It writes nothing to a Parcel and
 * reads nothing back.
 */
package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import android.os.Parcelable

open class BaseDialogMessageUiModel() : Parcelable {

    open val messageType: dialog.style.DialogContentType? = dialog.style.DialogContentType.DEFAULT_TEXT

    /**
     * Takes a nullable parcel so that DialogTextMessageUiModel can pass its own possibly null
     * parcel straight through.
     */
    constructor(parcel: Parcel?) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        val CREATOR: Parcelable.Creator<BaseDialogMessageUiModel> = object : Parcelable.Creator<BaseDialogMessageUiModel> {
            override fun createFromParcel(inParcel: Parcel): BaseDialogMessageUiModel {
                return BaseDialogMessageUiModel(inParcel)
            }

            override fun newArray(size: Int): Array<BaseDialogMessageUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
