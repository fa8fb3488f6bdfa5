/*
 * Gson-mapped heartbeat config holding an optional base URL and a nested endpoints object; each
 * stays null when its key is absent.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class HeartbeatSettings(
    @SerializedName("baseUrl") val baseUrl: String? = null,
    @SerializedName("endpoints") val endpoints: HeartbeatEndpoints? = null
)
