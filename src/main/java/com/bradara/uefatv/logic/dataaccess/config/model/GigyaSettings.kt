/*
 * Gson-parsed pair of a URL template string and a data center string, both nullable.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class GigyaSettings(@SerializedName("urlTemplate") val urlTemplate: String?=null,
                         @SerializedName("dataCenter") val dataCenter: String?=null)
