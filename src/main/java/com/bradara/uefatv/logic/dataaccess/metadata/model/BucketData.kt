/*
 * One content row from the metadata service, holding paging counters, a list of CollectionItem
 * entries and optional row, competition and section-link data. Gson fills it from JSON and it is
 * passed on as a Parcelable. Nullable fields are parcelled as a presence int and then their value,
 * the list as a count and then its items. createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import kotlinx.parcelize.parcelableCreator

data class BucketData(
    @SerializedName("bucketId")
    val bucketId: Int? = null,
    @SerializedName("page")
    override val page: Int? = null,
    @SerializedName("totalResults")
    override val totalResults: Int? = null,
    @SerializedName("resultsPerPage")
    override val resultsPerPage: Int? = null,
    @SerializedName("totalPages")
    override val totalPages: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("rowTypeData")
    val rowTypeData: RowTypeData? = null,
    @SerializedName("contentList")
    val contentList: List<CollectionItem> = emptyList(),
    @SerializedName("exid")
    val externalId: String? = null,
    @Transient
    val competition: CompetitionData? = null,
    @Transient
    val sectionLink: SectionLink? = null,
) : Parcelable, PaginatedResponse {

    /**
     * It is declared outside the constructor, so it is not parcelled, takes no part in equals,
     * hashCode or copy, and is 0 again after a parcel round trip.
     */
    var selectedPosition = 0

    /**
     * The type is nullable, but the getter only ever returns true or false.
     */
    val hasCompetition: Boolean?
        get() = competition != null

    fun getCompetitionRectLogo(): String? {
        return competition?.getMediumRectLogo()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bucketId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        page?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalResults?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        resultsPerPage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalPages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(type)
        rowTypeData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The count goes first so the reader knows how many items follow. An empty list writes
        // just 0.
        parcel.writeInt(contentList.size)
        contentList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(externalId)
        competition?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        sectionLink?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BucketData> {
        /**
         * Each flag read decides whether the value after it is read. Mixing up the order against
         * writeToParcel shifts every later field, for example an Int flag would be taken as a
         * string length.
         */
        override fun createFromParcel(parcel: Parcel): BucketData {
            return BucketData(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<RowTypeData>().createFromParcel(parcel) },
                mutableListOf<CollectionItem>().apply {
                    // The count read here is the size written by writeToParcel. A count of 0
                    // leaves the list empty.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<CollectionItem>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else CompetitionData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<SectionLink>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<BucketData?> {
            return arrayOfNulls(size)
        }
    }

}
