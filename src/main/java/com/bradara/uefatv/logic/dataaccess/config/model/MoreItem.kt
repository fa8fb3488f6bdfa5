/*
 * Describes one entry of MoreConfig.items, filled by Gson from the JSON keys named in
 * SerializedName, plus three properties that are never read from the JSON.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

/**
 * The Transient properties get the JVM transient modifier, which Gson skips by default, so
 * assetUrl and both disclaimer fields stay null after parsing until set in code.
 */
data class MoreItem(
    @SerializedName("diceId")
    val diceId: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("translationKey")
    val translationKey: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("assetId")
    val assetId: String? = null,

    @SerializedName("imgUrl")
    val imageUrl: String? = null,

    @Transient
    val assetUrl: String? = null,

    @Transient
    val disclaimerStringResId: Int? = null,

    @Transient
    val disclaimer: String? = null,
)
