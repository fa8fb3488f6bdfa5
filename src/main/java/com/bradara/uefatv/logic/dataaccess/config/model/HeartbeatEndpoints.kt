/*
 * Wraps one nullable heartbeat UrlTemplate, read from the JSON key heartbeat.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class HeartbeatEndpoints(@SerializedName("heartbeat") val heartbeat: UrlTemplate?=null)
