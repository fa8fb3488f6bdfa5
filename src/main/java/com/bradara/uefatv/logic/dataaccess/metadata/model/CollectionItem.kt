package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import kotlinx.parcelize.Parcelize

/**
 * The content item every screen shows: a VoD ("VOD"), a live event ("LIVE") or a playlist
 * ("PLAYLIST"), as cardType says. Dates are in ms, duration and watchProgress in seconds.
 * competition is not read from JSON: the repositories add it from the competitions list;
 * bucketId and staticBackgroundUrl are set after loading.
 */
@Parcelize
data class CollectionItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("live") val live: Boolean? = null,
    @SerializedName("matchId") val matchId: Int? = null,
    @SerializedName("competitionId") val competitionId: Int? = null,
    @SerializedName("shortCode") val shortCode: String? = null,
    @SerializedName("startDate") val startDate: Long? = null,
    @SerializedName("endDate") val endDate: Long? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("watchProgress") val watchProgress: Int? = null,
    @SerializedName("favourite") val favourite: Boolean? = null,
    @SerializedName("hasAccessToPlayVideo") val hasAccessToPlayVideo: Boolean = true,
    @SerializedName("vodCount") val vodCount: Int = 0,
    @Transient val competition: CompetitionData? = null,
    @Transient var staticBackgroundUrl: String? = null,
    @Transient var bucketId: Int? = null,
) : Parcelable {

    val isPlaylist: Boolean
        get() = cardType == TYPE_PLAYLIST

    val isTypeLive: Boolean
        get() = cardType == TYPE_LIVE

    val isVoD: Boolean
        get() = cardType == TYPE_VOD

    /**
     * A live event whose stream has not started yet.
     */
    val isUpcomingLiveEvent: Boolean
        get() = isTypeLive && live != true

    val isLiveNow: Boolean
        get() = isTypeLive && live == true

    companion object {
        const val TYPE_VOD = "VOD"
        const val TYPE_LIVE = "LIVE"
        const val TYPE_PLAYLIST = "PLAYLIST"
    }
}

/**
 * A null live flag counts as not live; only explicit true does.
 */
val CollectionItem.isLive: Boolean
    get() = live == true

val CollectionItem.isMatch: Boolean
    get() = matchId != null

fun CollectionItem.competitionShortCode(): String? = competition?.shortCode

fun CollectionItem.analyticsPath(): String? = competition?.analyticsPath
