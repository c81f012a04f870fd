/*
 * Holds the settings for one dialog as mutable properties and carries them across a Parcel.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so a new field must go in at the same position on both sides or every later
 * value shifts. The message list and the button model are nested Parcelables written through their
 * own writeToParcel, while buttonOption travels as a Serializable.
 */
package com.custom.dynamic.uicomponents.model

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel

open class DialogUiModel() :
    Parcelable {
    /**
     * Starts at -1, as titleImage does, and both travel as plain ints.
     */
    var bannerRes = -1

    var title: String? = null

    var titleImage = -1

    var messageUiModels: List<BaseDialogMessageUiModel> = emptyList()

    var buttonOption: dialog.style.Polarity? = null

    var buttonUiModel: DialogButtonUiModel? = null

    var showCloseImage = true

    var outSideCancel = false

    var checked = false

    var viewGone = false

    var changeButtonPosition = false

    constructor(parcel: Parcel) : this() {
        bannerRes = parcel.readInt()
        title = parcel.readString()
        titleImage = parcel.readInt()
        // Each element is rebuilt by the CREATOR of the class that writeParcelableList recorded,
        // so subclasses of BaseDialogMessageUiModel come back as their own types.
        messageUiModels = parcel.readParcelableList(ArrayList(), BaseDialogMessageUiModel::class.java.classLoader)
        // The nullable cast lets a null written by writeSerializable come back as null.
        buttonOption = parcel.readSerializable() as dialog.style.Polarity?
        buttonUiModel = parcel.readParcelable(DialogButtonUiModel::class.java.classLoader)
        // Each boolean takes one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        showCloseImage = parcel.readByte() != 0.toByte()
        outSideCancel = parcel.readByte() != 0.toByte()
        checked = parcel.readByte() != 0.toByte()
        viewGone = parcel.readByte() != 0.toByte()
        changeButtonPosition = parcel.readByte() != 0.toByte()
    }

    override fun toString(): String {
        return "DialogUiModel{" +
                "bannerRes=" + bannerRes +
                ", title='" + title + '\''.toString() +
                ", titleImage=" + titleImage +
                ", messageUiModels=" + messageUiModels +
                ", buttonOption=" + buttonOption +
                ", buttonUiModel=" + buttonUiModel +
                ", showCloseImage=" + showCloseImage +
                ", outSideCancel=" + outSideCancel +
                ", checked=" + checked +
                ", viewGone=" + viewGone +
                ", changeButtonPosition=" + changeButtonPosition +
                '}'.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerRes)
        parcel.writeString(title)
        parcel.writeInt(titleImage)
        parcel.writeParcelableList(messageUiModels, flags)
        parcel.writeSerializable(buttonOption)
        parcel.writeParcelable(buttonUiModel, flags)
        parcel.writeByte((if (showCloseImage) 1 else 0).toByte())
        parcel.writeByte((if (outSideCancel) 1 else 0).toByte())
        parcel.writeByte((if (checked) 1 else 0).toByte())
        parcel.writeByte((if (viewGone) 1 else 0).toByte())
        parcel.writeByte((if (changeButtonPosition) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the platform looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DialogUiModel> {
        override fun createFromParcel(parcel: Parcel): DialogUiModel {
            return DialogUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DialogUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
