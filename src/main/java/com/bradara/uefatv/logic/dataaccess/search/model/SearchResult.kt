/*
 * Holds one search hit parsed from JSON by Gson and serves it to search lists through the
 * SearchListItem properties, deriving image, title, subtitle and adapter type from whichever raw
 * fields are present. competition is marked @Transient, so Gson skips it and it is set afterwards,
 * yet it still travels through the Parcel. writeToParcel and createFromParcel must read and write
 * fields in exactly the same order, because a Parcel carries no field names.
 */
package com.bradara.uefatv.logic.dataaccess.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

data class SearchResult(
    @SerializedName("id") val id: Int? = null,
    @SerializedName(value = "externalAssetId", alternate = ["externalId"]) val externalAssetId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val vodTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("smallCoverUrl") val smallCoverUrl: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("videosCount") val videosCount: Int? = null,
    @SerializedName("tags") val tags: List<String> = emptyList(),
    @SerializedName("weight") val weight: Int? = null,
    @SerializedName("objectID") val objectId: String? = null,
    @Transient var competition: CompetitionData? = null
) : SearchListItem, Parcelable {
    /**
     * Falls back from thumbnail to cover, and gives an empty string when both are null.
     */
    override val imageUrl: String
        get() = thumbnailUrl ?: coverUrl ?: ""

    override val title: String
        get() = name ?: vodTitle ?: description ?: ""

    /**
     * Only the two VOD types get a subtitle; any other or null type shows an empty one.
     */
    override val subTitle: String
        get() = when (type) {
            "VOD_VIDEO" -> durationLabel
            "VOD_PLAYLIST" -> vodCountLabel
            else -> ""
        }

    /**
     * A null count is treated as 0, so null gives "0 video", 1 gives "1 video" and 3 gives "3
     * videos".
     */
    private val vodCountLabel: String
        get() = (videosCount ?: 0).let {
            "" + it + " video" + if (it > 1) "s" else ""
        }

    /**
     * Null and 0 both give an empty label.
     */
    private val durationLabel: String
        get() = if ((duration ?: 0) == 0) ""
        else {
            // Seconds are zero-padded but minutes are not, so 125 gives "2:05" and 3725 gives
            // "62:05".
            val seconds = (duration ?: 0) % 60
            ((duration ?: 0) / 60).toString() + ":" + if (10 > seconds) {
                "0$seconds"
            } else seconds.toString()
        }

    override val competitionData: CompetitionData?
        get() = competition

    /**
     * equals on a nullable String is null-safe here, so a null type falls through to
     * PLAYLIST_ITEM, as does "VOD_PLAYLIST".
     */
    override val adapterType: SearchListItem.AdapterType
        get() = when {
            type.equals("VOD_VIDEO") -> SearchListItem.AdapterType.VOD_ITEM
            type.equals("LIVE_EVENT") -> SearchListItem.AdapterType.LIVE_ITEM
            else -> SearchListItem.AdapterType.PLAYLIST_ITEM
        }

    // The part of externalAssetId after ":" holds shortCode, competitionId and matchId separated by "_"
    val shortCode: String?
        get() = externalAssetId?.substringAfter(":")?.split("_")?.getOrNull(0)

    /**
     * For "x:AB_12_345" the parts are shortCode "AB", competitionId 12 and matchId 345; without a
     * ":" the whole string is split, and a missing or non-numeric part gives null.
     */
    val competitionId: Int?
        get() = externalAssetId?.substringAfter(":")?.split("_")?.getOrNull(1)?.toIntOrNull()

    val matchId: Int?
        get() = externalAssetId?.substringAfter(":")?.split("_")?.getOrNull(2)?.toIntOrNull()

    /**
     * The item is its own payload, so list consumers get the full SearchResult back.
     */
    override val payload: SearchResult
        get() = this

    override val isHeader: Boolean
        get() = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag (0 absent, 1 present) and, only when
        // present, followed by its value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(externalAssetId)
        parcel.writeString(name)
        parcel.writeString(vodTitle)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(language)
        parcel.writeString(locale)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(coverUrl)
        parcel.writeString(smallCoverUrl)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (videosCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videosCount)
        }
        parcel.writeStringList(tags)
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        parcel.writeString(objectId)
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested competition writes itself into the same Parcel, and
            // CompetitionData.CREATOR reads it back from that position.
            competition!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Parcelable requires the creator to be reachable as a static field named CREATOR, which this
     * named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // Arguments are positional and must keep the write order; each flag read decides
            // whether the following int is consumed.
            return SearchResult(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) CompetitionData.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
