/*
 * Models a home-screen hero item parsed by Gson, with helpers that look through the primary
 * button's link event.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class HeroData(
    @SerializedName("heroId")
    val heroId: Int? = null,
    @SerializedName("background")
    val background: BackgroundData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("textAlignment")
    val textAlignment: String? = null,
    @SerializedName("alignmentHorizontal")
    val alignmentHorizontal: String? = null,
    @SerializedName("alignmentVertical")
    val alignmentVertical: String? = null,
    @SerializedName("primaryButton")
    val primaryButton: HeroCTA? = null
) {
    /**
     * False when the button, link or event is null, or when isPlaylist is null.
     */
    val isPlaylist: Boolean
        get() = primaryButton?.link?.event?.isPlaylist == true

    /**
     * Falls back to 0 when the chain or vodCount is null.
     */
    fun playlistVodCount(): Int = primaryButton?.link?.event?.vodCount ?: 0
}
