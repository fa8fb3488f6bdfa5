/*
 * Request body for generatePin; platform defaults to "BROWSER", so callers need to supply only
 * origin.
 */
package com.bradara.uefatv.logic.dataaccess.pin.model

import com.google.gson.annotations.SerializedName

data class GeneratePinRequest(
    @SerializedName("platform")
    val platform: String = "BROWSER",

    @SerializedName("origin")
    val origin: String
)
