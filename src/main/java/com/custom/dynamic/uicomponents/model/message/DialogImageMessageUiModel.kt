/*
 * Message that shows a drawable, held as the int drawableRes, and that always reports
 * IMAGE_MESSAGE as its messageType. Only drawableRes goes into the Parcel; imageType is fixed, so
 * it is not written.
 */
package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import android.os.Parcelable

open class DialogImageMessageUiModel : BaseDialogMessageUiModel {

    var drawableRes: Int = 0

    private val imageType: dialog.style.DialogContentType = dialog.style.DialogContentType.IMAGE_MESSAGE

    constructor(drawableRes: Int) : super() {
        this.drawableRes = drawableRes
    }

    /**
     * The base class reads nothing, so drawableRes is the first and only value in this parcel.
     */
    constructor(parcel: Parcel) : super() {
        drawableRes = parcel.readInt()
    }

    override val messageType: dialog.style.DialogContentType
        get() = imageType

    override fun toString(): String {
        return "DialogImageMessageUiModel{" +
                "drawableRes=" + drawableRes +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drawableRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogImageMessageUiModel> = object : Parcelable.Creator<DialogImageMessageUiModel> {
            override fun createFromParcel(parcel: Parcel): DialogImageMessageUiModel {
                return DialogImageMessageUiModel(parcel)
            }

            override fun newArray(size: Int): Array<DialogImageMessageUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
