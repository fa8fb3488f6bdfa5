/*
 * Gson-parsed live event reference that supplies the player URL callback that VideoData requires.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class LiveVideoData(
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("playerUrlCallback")
    override val playerUrlCallback: String? = null
) : VideoData
