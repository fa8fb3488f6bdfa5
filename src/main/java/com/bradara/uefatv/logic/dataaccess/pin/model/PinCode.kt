/*
 * Gson wrapper for the string nested under the pinCode key.
 */
package com.bradara.uefatv.logic.dataaccess.pin.model

import com.google.gson.annotations.SerializedName

data class PinCode(@SerializedName("value")
val value: String? = null)
