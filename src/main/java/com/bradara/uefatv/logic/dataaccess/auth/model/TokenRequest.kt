/*
 * Gson request body that carries a refresh token, which may be null.
 */
package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String?
)
