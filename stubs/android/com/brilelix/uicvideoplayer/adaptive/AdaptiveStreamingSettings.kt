// Stand-in for the player module's AdaptiveStreamingSettings (README "Stand-ins"): the user's
// streaming settings, used to pick a variant of an HLS master playlist.
package com.brilelix.uicvideoplayer.adaptive

data class AdaptiveStreamingSettings(
    val useHighestQualityOnWifi: Boolean,
    val streamingQuality: StreamQualityV2,
)
