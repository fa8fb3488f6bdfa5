/*
 * Holds one URL template per remote endpoint, filled by Gson from a JSON object whose keys are the
 * SerializedName strings. A key missing from the JSON leaves its property null.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

/**
 * Three properties have names that differ from their JSON keys (vodFavourites, addVodFavourite,
 * deleteVodFavourite). Renaming a property is therefore harmless, but editing an annotation string
 * breaks the mapping. Every parameter defaults to null, so callers must null-check each template
 * before building a URL.
 */
data class DiceEndpoints(@SerializedName("collection") val collection: UrlTemplate?=null,
                         @SerializedName("bucketByExid") val bucketByExid: UrlTemplate?=null,
                         @SerializedName("login") val login: UrlTemplate?=null,
                         @SerializedName("jwtLogin") val jwtLogin: UrlTemplate?=null,
                         @SerializedName("guestLogin") val guestLogin: UrlTemplate?=null,
                         @SerializedName("tokenRefresh") val tokenRefresh: UrlTemplate?=null,
                         @SerializedName("vod") val vod: UrlTemplate?=null,
                         @SerializedName("live") val live: UrlTemplate?=null,
                         @SerializedName("playVod") val playVod: UrlTemplate?=null,
                         @SerializedName("playlist") val playlist: UrlTemplate?=null,
                         @SerializedName("playLiveEvent") val playLiveEvent: UrlTemplate?=null,
                         @SerializedName("favouriteVods") val vodFavourites: UrlTemplate?=null,
                         @SerializedName("addFavouriteVod") val addVodFavourite: UrlTemplate?=null,
                         @SerializedName("deleteFavouriteVod") val deleteVodFavourite: UrlTemplate?=null,
                         )
