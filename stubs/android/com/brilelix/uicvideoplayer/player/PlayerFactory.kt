// Stand-in for the player module's PlayerFactory (README "Stand-ins"): builds the stand-in player.
package com.brilelix.uicvideoplayer.player

import com.brilelix.uicvideoplayer.adaptive.AdaptiveStreamingSettings
import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier
import okhttp3.OkHttpClient

class PlayerFactory(private val networkClassifier: NetworkClassifier) {

    private val httpClient = OkHttpClient()

    fun createPlayer(adaptiveSettings: AdaptiveStreamingSettings): HlsPlayer =
        HlsPlayer(httpClient, networkClassifier, adaptiveSettings)
}
