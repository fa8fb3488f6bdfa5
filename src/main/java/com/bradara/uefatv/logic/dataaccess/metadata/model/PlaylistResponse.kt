/*
 * Gson-mapped playlist metadata whose fields are all nullable and default to null, including a
 * nested page of the playlist's videos.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class PlaylistResponse(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("smallCoverUrl")
    val smallCoverUrl: String? = null,
    @SerializedName("coverUrl")
    val coverUrl: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("videos")
    val videos: PlaylistVideoResponse? = null,
    var staticBackground: String? = null,
) {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it, and
     * copies start with it null.
     */
    var lastPlayed: Int? = null
}
