package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

// Representa el perfil del usuario según el formato de Gigya
data class GigyaProfile(
    @SerializedName("age")
    val age: Int? = null,

    @SerializedName("birthDay")
    val birthDay: Int? = null,

    @SerializedName("birthMonth")
    val birthMonth: Int? = null,

    @SerializedName("birthYear")
    val birthYear: Int? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null
)
