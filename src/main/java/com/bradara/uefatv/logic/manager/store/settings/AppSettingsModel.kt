/*
 * Legacy settings model, still parsed from the old preference key so it can be converted to the V2
 * model.
 */
package com.bradara.uefatv.logic.manager.store.settings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Use AppSettingsModelV2 instead")
data class AppSettingsModel(
    val streamingSettings: StreamingSettings = StreamingSettings(),
    val notificationsSettings: NotificationsSettings = NotificationsSettings()
) : Parcelable
