/*
 * Holds a colour scheme that Gson maps by the given field names, with hex colour defaults, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the five fields in one order: two strings, two string lists, then a string.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Arrays

data class Branding(

    @SerializedName("backgroundDark")
    val backgroundDark: String? = defaultBackgroundDark,

    @SerializedName("backgroundLight")
    val backgroundLight: String? = defaultBackgroundLight,

    @SerializedName("lineColors1")
    val lineColors1: List<String> = Arrays.asList(defaultLineColor1),

    @SerializedName("lineColors2")
    val lineColors2: List<String> = Arrays.asList(defaultLineColor2),

    @SerializedName("tileForeground")
    val tileForeground: String? = defaultTileForeground

):Parcelable{

    /**
     * Default colours as #RRGGBB hex strings; the two line-colour defaults become single-element
     * lists.
     */
    companion object {
        val defaultLineColor1 = "#BE2530"
        val defaultLineColor2 = "#00E2FF"
        val defaultBackgroundLight = "#001d64"
        val defaultBackgroundDark = "#000922"
        val defaultTileForeground = "#ffffff"

        @JvmField
        val CREATOR: Parcelable.Creator<Branding> = Creator()
    }

    class Creator : Parcelable.Creator<Branding> {
        // Read order must match writeToParcel
        override fun createFromParcel(parcel: Parcel): Branding {
            return Branding(
                parcel.readString(), //backgroundDark
                parcel.readString(), //backgroundLight
                parcel.createStringArrayList() as List<String>, //lineColors1
                parcel.createStringArrayList() as List<String>, //lineColors2
                parcel.readString() //tileForeground
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<Branding?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero, because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundDark)
        out.writeString(backgroundLight)
        out.writeStringList(lineColors1)
        out.writeStringList(lineColors2)
        out.writeString(tileForeground)
    }
}
