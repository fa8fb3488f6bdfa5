/*
 * Models a navigation group with an id, a name and an order, read from JSON through Gson.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be placed in a Bundle.
 */
@Parcelize
data class NavGroup(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order") val order: Int? = null
) : Parcelable
