/*
 * Holds a single URL template read from configuration JSON.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

class CollectionSettings {

    @SerializedName("urlTemplate")
    var urlTemplate: String? = null
        private set
}
