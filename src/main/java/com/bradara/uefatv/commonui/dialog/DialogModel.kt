/*
 * Holds a dialog's title, message, labelled buttons and cancel flag, and writes itself to a Parcel
 * by hand so it can travel in fragment arguments. writeToParcel and createFromParcel must handle
 * the fields in the same order.
 */
package com.bradara.uefatv.commonui.dialog

import android.os.Parcel
import android.os.Parcelable

data class DialogModel(
    val title: String,
    val message: String,
    val buttons: Map<DialogButton, String> = mapOf(),
    val isCancellable: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // Writes the entry count first so the reader knows how many pairs follow. For example, two
        // buttons give 2 followed by four strings.
        parcel.writeInt(buttons.size)
        buttons.forEach {
            parcel.writeString(it.key.name)
            parcel.writeString(it.value)
        }
        // Stored as an Int, and read back as true for any nonzero value.
        parcel.writeInt(if (isCancellable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DialogModel> {
        override fun createFromParcel(parcel: Parcel): DialogModel {
            return DialogModel(
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) {
                    // valueOf throws if the stored name matches no DialogButton constant. The
                    // pairs are then rebuilt into a map keyed by button.
                    DialogButton.valueOf(parcel.readString()!!) to parcel.readString()!!
                }.associateBy({it.first}, {it.second}),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DialogModel?> = arrayOfNulls(size)
    }
}
