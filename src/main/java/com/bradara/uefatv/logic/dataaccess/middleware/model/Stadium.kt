package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

/**
 * Stadium where the match is played.
 */
data class Stadium(
    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("id")
    override val id: Int? = null

): NamedItem
