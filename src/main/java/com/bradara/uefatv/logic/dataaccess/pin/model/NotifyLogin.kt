/*
 * Gson fills this holder from a JSON object that VerifyPinResponse nests under notifyLogin; it
 * carries error fields, an id token and SessionInfo.
 */
package com.bradara.uefatv.logic.dataaccess.pin.model

import com.google.gson.annotations.SerializedName
import com.bradara.uefatv.logic.dataaccess.auth.model.SessionInfo

/**
 * All fields default to null, so missing keys stay null; statusCode and errorCode are strings.
 */
data class NotifyLogin(@SerializedName("callId")
val callId: String? = null,
@SerializedName("errorDetails")
val errorDetails: String? = null,
@SerializedName("errorMessage")
val errorMessage: String? = null,
@SerializedName("statusCode")
val statusCode: String? = null,
@SerializedName("errorCode")
val errorCode: String? = null,
@SerializedName("id_token")
val idToken: String? = null,
@SerializedName("sessionInfo")
val sessionInfo: SessionInfo? = null)
