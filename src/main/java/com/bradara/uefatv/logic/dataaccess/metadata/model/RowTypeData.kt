/*
 * Optional settings for presenting a row: type, title, description, alignment, row count,
 * background and primary call-to-action. Parcelize generates the Parcelable code, so the nested
 * BackgroundData and HeroCTA must be parcelable too.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowTypeData(
    @SerializedName("background")
    val background: BackgroundData? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("rowCount")
    val rowCount: Int? = null,
    @SerializedName("rowType")
    val rowType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("textAlignment")
    val textAlignment: String? = null,
    @SerializedName("primaryCta")
    val primaryCta: HeroCTA? = null
) : Parcelable
