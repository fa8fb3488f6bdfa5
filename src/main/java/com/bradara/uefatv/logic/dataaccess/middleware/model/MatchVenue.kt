/*
 * Describes a match venue as a NamedItem and adds a country code that the interface does not
 * expose.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

data class MatchVenue(
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("id")
    override val id: Int? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null
): NamedItem
