/*
 * Bundles one page of search results with its paging counts, result type and query so it can
 * travel through a Parcel. The CREATOR reader must consume fields in exactly the order
 * writeToParcel writes them, or every later field is read from the wrong bytes.
 */
package com.bradara.uefatv.logic.dataaccess.search.model

import android.os.Parcel
import android.os.Parcelable

data class SearchResultsArgs(
    val results: List<SearchResult>,
    val page: Int,
    val totalPages: Int,
    val hitCount: Int,
    val type: String,
    val pageSize: Int,
    val input: String
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultsArgs> {
        override fun createFromParcel(parcel: Parcel): SearchResultsArgs = SearchResultsArgs(
            (0 until parcel.readInt()).map { SearchResult.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SearchResultsArgs?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many SearchResult records follow; an
        // empty list writes 0 and reads back as an empty list.
        dest.writeInt(results.size)
        results.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(page)
        dest.writeInt(totalPages)
        dest.writeInt(hitCount)
        dest.writeString(type)
        dest.writeInt(pageSize)
        dest.writeString(input)
    }
}
