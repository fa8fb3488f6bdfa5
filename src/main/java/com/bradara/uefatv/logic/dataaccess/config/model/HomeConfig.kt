/*
 * Gson-mapped home config with one optional request limit that is null when absent.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class HomeConfig(
    @SerializedName("requestLimitMin") val requestLimitMin: Int? = null
)
