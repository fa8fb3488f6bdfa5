/*
 * Gson-mapped video metadata record implementing VideoData; every property is optional with
 * defaults.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-arg constructor exists, so absent JSON keys keep
 * null or an empty list.
 */
data class VoDVideoData(
    @field:SerializedName("videoId") val videoId: Int? = null,
    @field:SerializedName("playerUrlCallback") override val playerUrlCallback: String? = null,
    @field:SerializedName("tags") val tags: List<String> = listOf()
) : VideoData
