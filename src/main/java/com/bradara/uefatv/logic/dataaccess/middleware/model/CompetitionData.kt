/*
 * CompetitionData is a competition record filled by Gson from JSON and passed between Android
 * components as a Parcelable. Its image helpers call the imported getLogo and getTile extensions
 * with fixed quality and layout or shape pairs. writeToParcel and CREATOR.createFromParcel form
 * one protocol and must walk the fields in the same order. Nullable numbers and nested objects are
 * preceded by a 0/1 presence flag, strings are written directly, and booleans are written as ints.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bradara.uefatv.logic.dataaccess.middleware.extension.getLogo
import com.bradara.uefatv.logic.dataaccess.middleware.extension.getTile
import kotlinx.parcelize.parcelableCreator

data class CompetitionData(
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("navGroup") val navGroup: NavGroup? = null,
    @SerializedName("season") val season: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("analyticsPath") val analyticsPath: String? = null,
    @SerializedName("isExternal") val isExternal: Boolean = false,
    @SerializedName("shortCode") val shortCode: String? = null,
    @SerializedName("isDefault") val isDefault: Boolean = false,
    @SerializedName("isLive") val isLive: Boolean = false,
    @SerializedName("diceSectionId") val diceSectionId: String? = null,
    @SerializedName("branding") val branding: Branding? = null,
    @Transient val logoTemplate: String? = null,
    @Transient val tileTemplate: String? = null,
    @Transient var orderedPosition: Int = 0
) : Parcelable {

    /**
     * Each logo helper only fixes the quality and layout arguments; the return type and any
     * handling of missing branding or templates come from the getLogo extension.
     */
    fun getSmallVerticalLogo() = getLogo(AssetQuality.LOW, AssetLayout.VERTICAL)
    fun getSmallRectLogo() = getLogo(AssetQuality.LOW, AssetLayout.RECT)
    /**
     * The tile helpers do the same through getTile, choosing a shape instead of a layout.
     */
    fun getMediumSquareTile() = getTile(AssetQuality.MEDIUM, AssetShape.SQUARE)
    fun getMediumSixteenByNineTile() = getTile(AssetQuality.MEDIUM, AssetShape.SIXTEEN_BY_NINE)
    fun getLowSixteenByNineTile() = getTile(AssetQuality.LOW, AssetShape.SIXTEEN_BY_NINE)
    fun getMediumRectLogo() = getLogo(AssetQuality.MEDIUM, AssetLayout.RECT)
    fun getMediumVerticalLogo() = getLogo(AssetQuality.MEDIUM, AssetLayout.VERTICAL)
    fun getMediumHorizontalLogo() = getLogo(AssetQuality.MEDIUM, AssetLayout.HORIZONTAL)

    /**
     * For a nullable field, typeId = 5 writes 1 then 5, while null writes only 0, so the reader
     * must test the flag before reading a value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId)
        }
        out.writeString(shortName)
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order)
        }
        if (navGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields inline with no type marker, so the reader must
            // know it is a NavGroup.
            navGroup.writeToParcel(out, flags)
        }
        if (season == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(season)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        out.writeString(analyticsPath)
        // Booleans become 1 or 0 and are read back as != 0.
        out.writeInt(if (isExternal) 1 else 0)
        out.writeString(shortCode)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeInt(if (isLive) 1 else 0)
        out.writeString(diceSectionId)
        if (branding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            branding.writeToParcel(out, flags)
        }
        // The transient template strings and orderedPosition survive parcelling even though Gson
        // never fills them.
        out.writeString(logoTemplate)
        out.writeString(tileTemplate)
        out.writeInt(orderedPosition)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionData> =
            (object : Parcelable.Creator<CompetitionData> {
                override fun newArray(size: Int) = kotlin.arrayOfNulls<CompetitionData?>(size)

                // Kotlin evaluates these arguments left to right, so each presence flag is read
                // before its value; a 0 flag skips the value, and the next read moves on to the
                // following field.
                override fun createFromParcel(parcel: Parcel) =
                    CompetitionData(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcelableCreator<NavGroup>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Branding.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()
                    )
            })
    }
}
