package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys pin the JSON names, so renaming a property keeps parsing intact.
 */
data class MiddlewareSettings(
    @SerializedName("baseUrl") val baseUrl: String? = null,
    @SerializedName("endpoints") val endpoints: MiddlewareEndpoints? = null
)
