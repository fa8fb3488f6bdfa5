/*
 * Wraps one nullable URL template string that Gson reads from urlTemplate.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class UrlTemplate(
    @SerializedName("urlTemplate") val urlTemplate: String? = null
)
