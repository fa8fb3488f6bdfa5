/*
 * Holds the older streaming preferences, a quality choice and a Wi-Fi flag, and writes them to an
 * Android Parcel by hand; the annotation steers callers to StreamingSettingsV2, which keeps the
 * same field layout with a different quality type.
 */
package com.bradara.uefatv.logic.manager.store.settings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@Deprecated("Use StreamingSettingsV2 instead")
data class StreamingSettings(
    val selectedStreamingQuality: StreamingQuality = StreamingQuality.GOOD,
    val useHighestQualityOnWifi: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        selectedStreamingQuality.writeToParcel(parcel, flags)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true;
        // createFromParcel must read the fields in this same order.
        parcel.writeInt(if (useHighestQualityOnWifi) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamingSettings> {
        override fun createFromParcel(parcel: Parcel): StreamingSettings {
            return StreamingSettings(
                parcelableCreator<StreamingQuality>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StreamingSettings?> {
            return arrayOfNulls(size)
        }
    }
}
