/*
 * Background image address and four optional gradient flags for a screen, filled from JSON by Gson
 * and passed between Android components as a Parcelable. Each nullable Boolean is written as a
 * presence int followed by a value int, and createFromParcel reads them back in the same order.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BackgroundData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("gradientLeft")
    val gradientLeft: Boolean? = null,
    @SerializedName("gradientRight")
    val gradientRight: Boolean? = null,
    @SerializedName("gradientTop")
    val gradientTop: Boolean? = null,
    @SerializedName("gradientBottom")
    val gradientBottom: Boolean? = null
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, or later values are read from the
     * wrong slots. For example, gradientLeft = false writes 1 then 0, while null writes a single 0
     * and nothing else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        gradientLeft?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        gradientRight?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        gradientTop?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        gradientBottom?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundData> {
        override fun createFromParcel(parcel: Parcel): BackgroundData {
            // Arguments are evaluated in order, so each readInt is a presence flag and the next
            // readInt is read only when the flag is nonzero. A flag of 0 gives null without
            // consuming a value.
            return BackgroundData(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            )
        }

        override fun newArray(size: Int): Array<BackgroundData?> {
            return arrayOfNulls(size)
        }
    }

}
