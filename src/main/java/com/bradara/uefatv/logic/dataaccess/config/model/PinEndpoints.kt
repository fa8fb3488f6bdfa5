/*
 * Groups the generate and verify PIN endpoints as UrlTemplate values, and either may be null.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class PinEndpoints(
    @SerializedName("generatePin")
    val generatePin: UrlTemplate? = null,

    @SerializedName("verifyPin")
    val verifyPin: UrlTemplate? = null
)
