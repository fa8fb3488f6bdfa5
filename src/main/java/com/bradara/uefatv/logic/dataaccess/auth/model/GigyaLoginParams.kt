/*
 * Gson model of login parameters, made up of provider lists, a caption, cid and Facebook options,
 * all nullable strings except one boolean flag.
 */
package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

data class GigyaLoginParams(
        @SerializedName("enabledProviders") val enabledProviders: String? = null,
        @SerializedName("disabledProviders") val disabledProviders: String? = null,
        @SerializedName("captionText") val captionText: String? = null,
        @SerializedName("cid") val cid: String? = null,
        @SerializedName("forceAuthentication") val forceAuthentication: Boolean = false,
        @SerializedName("facebookReadPermissions") val facebookReadPermissions: String? = null,
        @SerializedName("facebookLoginBehavior") val facebookLoginBehavior: String? = null
)
