/*
 * Nests PinEndpoints under the JSON key endpoints beside a base URL, and both are optional.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class PinSettings(
    @SerializedName("baseUrl")
    val baseUrl: String? = null,

    @SerializedName("endpoints")
    val endpoints: PinEndpoints? = null
)
