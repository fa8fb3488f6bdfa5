// Stand-in for the player module's PlayerAsset (README "Stand-ins"): what the app hands the player
// to play, with the fields its analytics read.
package com.brilelix.uicvideoplayer.model

data class PlayerAsset(
    /** URL of the HLS playlist (master or media playlist). */
    val contentUrl: String,
    val startAtPositionMs: Long,
    val isLive: Boolean,
    val isMatch: Boolean,
    val thumbnailUrl: String?,
    val title: String?,
    val description: String?,
    val videoId: String,
    val matchId: String?,
    val competition: String?,
    val gtmCompetition: String?,
) {
    /** The competition's analytics path: the app sets it as gtmCompetition. */
    val analyticsPath: String?
        get() = gtmCompetition
}
