/*
 * Lists the two streaming quality choices, each with the label and explanation shown for it, and
 * parcels a choice as its constant name.
 */
package com.bradara.uefatv.logic.manager.store.settings.v2

import android.os.Parcel
import android.os.Parcelable

enum class StreamingQualityV2(val label: String, val details: String) : Parcelable {
    AUTOMATIC(
        "Automatic",
        "Video is streamed at the highest quality your mobile Internet connection allows."
    ),
    DATA_SAVER(
        "Save data",
        "This setting uses the least amount of data with video streamed in standard definition (SD) quality."
    );

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamingQualityV2> {
        override fun createFromParcel(parcel: Parcel): StreamingQualityV2 {
            // Looks up the constant by the name writeToParcel stored, so "DATA_SAVER" maps back to
            // DATA_SAVER; a null string throws at !! and an unknown name makes valueOf throw, so
            // renaming a constant breaks reading parcels written before the rename.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StreamingQualityV2?> {
            return arrayOfNulls(size)
        }
    }
}
