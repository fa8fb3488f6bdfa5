/*
 * Holds a hero button's link target, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Its write and read orders must stay in step.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HeroCTALink(
    @SerializedName("event")
    val event: CollectionItem? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable {

    /**
     * True only when type is exactly "ExternalLink" and the event is not live. A null event or a
     * null live flag counts as not live.
     */
    val isExternalLink: Boolean
        get() = "ExternalLink" == type && event?.live != true

    companion object CREATOR : Parcelable.Creator<HeroCTALink> {
        override fun createFromParcel(parcel: Parcel): HeroCTALink {
            // Reads in writeToParcel's order: an int flag, then the event only when the flag is
            // nonzero, then type and url.
            return HeroCTALink(
                parcel.readInt().run { if (this != 0) parcelableCreator<CollectionItem>().createFromParcel(parcel) else null },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeroCTALink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (event) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        parcel.writeString(url)
    }
}
