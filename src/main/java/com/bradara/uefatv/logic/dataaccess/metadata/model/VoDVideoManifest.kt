/*
 * Gson-mapped manifest for on-demand video, implementing ManifestData through its overridden
 * hlsUrl and carrying descriptive fields, duration, draft flag and nested track URLs. All fields
 * default to null or empty lists, so partial JSON still deserializes.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

/**
 * downloadablePlayback is typed List<Any>, so Gson fills it with generic maps or primitives rather
 * than typed objects.
 */
data class VoDVideoManifest(
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("hlsUrl") override val hlsUrl: String? = null,
    @field:SerializedName("tags") val tags: List<String> = listOf(),
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("downloadablePlayback") val downloadablePlayback: List<Any> = listOf(),
    @field:SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @field:SerializedName("tracks") val tracks: VoDVideoTracks? = null,
    @field:SerializedName("duration") val duration: Int? = null,
    @field:SerializedName("draft") val draft: Boolean? = null,
    @field:SerializedName("id") val id: Int? = null
) : ManifestData
