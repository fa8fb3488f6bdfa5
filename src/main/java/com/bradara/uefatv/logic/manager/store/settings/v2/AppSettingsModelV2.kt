/*
 * Bundles the streaming and notification preferences into one Parcelable settings model.
 * writeToParcel hands the parcel to each part in turn, and createFromParcel rebuilds the parts in
 * the same order from that one shared parcel, so each child must read exactly what it wrote.
 */
package com.bradara.uefatv.logic.manager.store.settings.v2

import android.os.Parcel
import android.os.Parcelable
import com.bradara.uefatv.logic.manager.store.settings.NotificationsSettings
import kotlinx.parcelize.parcelableCreator

data class AppSettingsModelV2(
    val streamingSettings: StreamingSettingsV2 = StreamingSettingsV2(),
    val notificationsSettings: NotificationsSettings = NotificationsSettings()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        streamingSettings.writeToParcel(parcel, flags)
        notificationsSettings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppSettingsModelV2> {
        override fun createFromParcel(parcel: Parcel): AppSettingsModelV2 {
            return AppSettingsModelV2(
                StreamingSettingsV2.CREATOR.createFromParcel(parcel),
                parcelableCreator<NotificationsSettings>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppSettingsModelV2?> {
            return arrayOfNulls(size)
        }
    }
}
