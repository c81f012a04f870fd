/*
 * Holds the colour option for the positive button and the titles of both buttons, and carries them
 * across a Parcel. They are written in the order colour option, positive title, negative title,
 * and the Parcel constructor reads them in that same order. DialogUiModel nests this model through
 * writeParcelable, so these three values sit inside its parcel.
 */
package com.custom.dynamic.uicomponents.model.button

import android.os.Parcel
import android.os.Parcelable

open class DialogButtonUiModel() : Parcelable {

    var positiveButtonStyleOption: dialog.style.DialogButtonColor? = null

    var positiveButtonTitle: String? = null

    var negativeButtonTitle: String? = null

    constructor(parcel: Parcel) : this() {
        // The nullable cast lets a null option written by writeSerializable come back as null
        // instead of failing.
        positiveButtonStyleOption = parcel.readSerializable() as dialog.style.DialogButtonColor?
        positiveButtonTitle = parcel.readString()
        negativeButtonTitle = parcel.readString()
    }

    override fun toString(): String {
        return "DialogButtonUiModel{" +
                "positiveButtonStyleOption=" + positiveButtonStyleOption +
                ", positiveButtonTitle='" + positiveButtonTitle + '\''.toString() +
                ", negativeButtonTitle='" + negativeButtonTitle + '\''.toString() +
                '}'.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay first, because the Parcel constructor reads the Serializable before either
        // string.
        parcel.writeSerializable(positiveButtonStyleOption)
        parcel.writeString(positiveButtonTitle)
        parcel.writeString(negativeButtonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogButtonUiModel> {
        override fun createFromParcel(parcel: Parcel): DialogButtonUiModel {
            return DialogButtonUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DialogButtonUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
