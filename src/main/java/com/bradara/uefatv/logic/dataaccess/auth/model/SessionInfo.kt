package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Información de sesión de usuario
 */
data class SessionInfo(
    @SerializedName("cookieName")
    val cookieName: String? = null,

    @SerializedName("cookieValue")
    val cookieValue: String? = null
)
