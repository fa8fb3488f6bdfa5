/*
 * Gson-filled home payload; buckets and heroes stay null when absent, and outside code cannot
 * reassign them.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

class HomeResponse {

    @SerializedName("buckets")
    var buckets: List<BucketData>? = null
        private set

    @SerializedName("heroes")
    var heroes: List<HeroData>? = null
        private set
}
