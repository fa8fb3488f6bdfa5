/*
 * MatchDay holds a matchday's number and id, both nullable Gson fields.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

data class MatchDay(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("id") val id: Int? = null
)
