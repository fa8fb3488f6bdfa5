/*
 * Nested manifest object holding optional chapter and thumbnail track URLs, both defaulting to
 * null.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class VoDVideoTracks(
    @field:SerializedName("chaptersUrl") val chaptersUrl: String? = null,
    @field:SerializedName("thumbnailsUrl") val thumbnailsUrl: String? = null
)
