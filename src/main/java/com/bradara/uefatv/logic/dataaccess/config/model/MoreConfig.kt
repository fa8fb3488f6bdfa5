/*
 * Holds the settings for the more section as read from JSON: a list of MoreItem entries plus
 * optional links, share templates, a contact address and a social interaction source. Gson fills
 * each property from the key named in its SerializedName annotation.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, and keys missing from the JSON keep these defaults. Note that the keys contactUs and
 * assetTemplateUrl fill the differently named contactUsEmail and assetTemplate.
 */
data class MoreConfig(
    @SerializedName("items")
    val items: List<MoreItem> = emptyList(),

    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = null,

    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null,

    @SerializedName("matchShareTemplate")
    val matchShareTemplate: String? = null,

    @SerializedName("videoShareTemplate")
    val videoShareTemplate: String? = null,

    @SerializedName("playlistShareTemplate")
    val playlistShareTemplate: String? = null,

    @SerializedName("contactUs")
    val contactUsEmail: String? = null,

    @SerializedName("assetTemplateUrl")
    val assetTemplate: String? = null,

    @SerializedName("faqUrl")
    val faqUrl: String? = null,

    @SerializedName("broadcastersUrl")
    val broadcastersUrl: String? = null,

    @SerializedName("thirdPartySdksUrl")
    val thirdPartySdksUrl: String? = null,

    @SerializedName("socialInteractionSource")
    val socialInteractionSource: String? = null,
)
