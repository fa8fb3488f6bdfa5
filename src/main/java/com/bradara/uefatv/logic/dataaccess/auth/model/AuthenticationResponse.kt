/*
 * Gson model of an authentication reply in which every field defaults to null, so missing JSON
 * keys stay null.
 */
package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
    @SerializedName("authorisationToken") val authorisationToken: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("cognitoAuth") val cognitoAuth: CognitoAuth? = null,
    @SerializedName("gigyaUserId") val gigyaUserId: String? = null,
)
