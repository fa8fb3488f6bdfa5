/*
 * Holds the search URL template, which outside code can read but not assign.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class SearchSettings {
    @SerializedName("urlTemplate")
    var urlTemplate: String? = null
        private set
}
