/*
 * Holds the background asset values for the live, playlist and upcoming screens, plus a base URL,
 * as Gson reads them from configuration JSON.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class BackgroundAssets {

    @SerializedName("live")
    var live: String? = null
        private set

    @SerializedName("playlist")
    var playlist: String? = null
        private set

    @SerializedName("upcoming")
    var upcoming: String? = null
        private set

    @SerializedName("baseUrl")
    var baseUrl: String? = null
        private set

}
