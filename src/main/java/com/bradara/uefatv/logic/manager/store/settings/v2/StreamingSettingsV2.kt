/*
 * Holds the current streaming preferences, the chosen StreamingQualityV2 plus whether to use the
 * highest quality on Wi-Fi, and parcels them field by field.
 */
package com.bradara.uefatv.logic.manager.store.settings.v2

import android.os.Parcel
import android.os.Parcelable

data class StreamingSettingsV2(
    val selectedStreamingQuality: StreamingQualityV2 = StreamingQualityV2.AUTOMATIC,
    val useHighestQualityOnWifi: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        selectedStreamingQuality.writeToParcel(parcel, flags)
        // Quality goes first as its constant name, then the flag as 1 or 0; createFromParcel reads
        // them back in this order and treats any nonzero int as true.
        parcel.writeInt(if (useHighestQualityOnWifi) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamingSettingsV2> {
        override fun createFromParcel(parcel: Parcel): StreamingSettingsV2 {
            return StreamingSettingsV2(
                StreamingQualityV2.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StreamingSettingsV2?> {
            return arrayOfNulls(size)
        }
    }
}
