/*
 * Maps a football team from JSON with Gson, but flagUrlTemplate is transient, so Gson skips it and
 * only the constructor or copy can set it.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName
import com.bradara.uefatv.logic.dataaccess.middleware.extension.flagUrl

/**
 * Model class for a football team.
 */
data class Team(
    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("id")
    override val id: Int? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("logoId")
    val logoId: String? = null,

    @SerializedName("officialName")
    val officialName: String? = null,

    @Transient
    val flagUrlTemplate: String? = null

) : NamedItem {

    /**
     * Each flag getter calls flagUrl again on every read and differs only in the AssetQuality
     * passed, with smallFlagUrl using LOW.
     */
    val ultraFlagUrl: String?
        get() = flagUrl(AssetQuality.ULTRA)

    val mediumFlagUrl: String?
        get() = flagUrl(AssetQuality.MEDIUM)

    val smallFlagUrl: String?
        get() = flagUrl(AssetQuality.LOW)
}
