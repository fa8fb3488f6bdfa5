/*
 * Is the root model that Gson fills from the configuration JSON, grouping the nested settings for
 * each feature. Private setters leave the values read-only to callers, and only reflection writes
 * them. Keys missing from the JSON leave properties null, except for the two that have defaults.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class Config {

    @SerializedName("backgroundAssets")
    var backgroundAssets: BackgroundAssets? = null
        private set

    @SerializedName("gigya")
    var gigyaSettings: GigyaSettings? = null
        private set

    @SerializedName("environment")
    var environment: String? = null
        private set

    @SerializedName("matchAssets")
    var matchAssets: MatchAssets? = null
        private set

    @SerializedName("services")
    var serviceSettings: ServicesSettings? = null
        private set

    @SerializedName("tabs")
    var tabSettings: List<TabsSettings>? = null
        private set

    @SerializedName("player")
    var playerSettings: PlayerSettings? = null
        private set

    @SerializedName("localResumeExpiryInSeconds")
    val localResumePointExpiryInSeconds: Long = 90

    @SerializedName("pin")
    var pinConfig: PinConfig? = null
        private set

    @SerializedName("home")
    var homeConfig: HomeConfig? = null
        private set

    @SerializedName("upcoming")
    val upcomingConfig: UpcomingConfig = UpcomingConfig()

    @SerializedName("search")
    var searchConfig: SearchConfig? = null
        private set

    @SerializedName("socialSharing")
    var socialSharingConfig: SocialSharingConfig? = null
        private set

    @SerializedName("more")
    var moreConfig: MoreConfig? = null
        private set
}
