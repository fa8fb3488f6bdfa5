/*
 * Describes a match round by its name and id, shared through NamedItem.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

data class MatchRound(
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("id")
    override val id: Int? = null
): NamedItem
