/*
 * Reads the heartbeat interval from the heartbeatInterval key, null when absent.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class HeartbeatResponse(
    @SerializedName("heartbeatInterval")
    val interval: Int? = null
)
