package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

// Representa al usuario según el formato de Gigya
data class GigyaUser(
    @SerializedName("UID")
    val userId: String? = null,

    @SerializedName("profile")
    val profile: GigyaProfile? = null
)
