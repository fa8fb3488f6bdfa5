/*
 * Holds a nullable name and id read by Gson, exposed through NamedItem.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

data class MatchGroup(
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("id")
    override val id: Int? = null
) : NamedItem
