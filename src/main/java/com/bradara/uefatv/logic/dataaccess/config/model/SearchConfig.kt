/*
 * Lists search suggestions read from JSON, and the list defaults to empty.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class SearchConfig {
    @SerializedName("suggestions")
    val suggestions: List<String> = listOf()
}
