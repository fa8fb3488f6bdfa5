/*
 * Holds the ID token read from the id_token key.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class GigyaJwtResponse(
    @SerializedName("id_token")
    val token: String? = null
)
