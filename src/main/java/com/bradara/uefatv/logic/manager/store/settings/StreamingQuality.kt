/*
 * Legacy streaming quality choices with a display label and an hourly data figure;
 * mapAppSettingsToV2 converts each to a V2 value.
 */
package com.bradara.uefatv.logic.manager.store.settings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Use StreamingQualityV2 instead")
enum class StreamingQuality(val label: String, val details: String) : Parcelable {
    BEST(label = "Best", details = "5.8 GB/hr"),
    BETTER(label = "Better", details = "1.3 GB/hr"),
    GOOD(label = "Good", details = "0.6 GB/hr"),
}
