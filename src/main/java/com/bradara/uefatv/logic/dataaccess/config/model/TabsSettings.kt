/*
 * Describes one tab as four nullable strings that Gson fills from the icon, id, screen and title
 * JSON keys.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class TabsSettings {
    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("screen")
    val screen: String? = null

    @SerializedName("title")
    val title: String? = null
}
