/*
 * Call-to-action for a hero, with button text and link, both nullable and parcelable through
 * @Parcelize.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeroCTA(
    @SerializedName("ctaText")
    val ctaText: String? = null,
    @SerializedName("link")
    val link: HeroCTALink? = null
) : Parcelable
