/*
 * Request body carrying a JWT, which Gson writes under the key jwt.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class LoginGigyaJwtRequest(
    @SerializedName("jwt")
    val jwt: String? = null
)
