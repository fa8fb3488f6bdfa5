/*
 * Gson fills these two share-text template strings from JSON keys of the same names, and absent
 * keys stay null.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class SocialSharingConfig {
    @SerializedName("shareMatchTextTemplate")
    val shareMatchTextTemplate: String? = null

    @SerializedName("shareUpcomingLiveTemplate")
    val shareUpcomingLiveTemplate: String? = null
}
