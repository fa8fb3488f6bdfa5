/*
 * Notification preferences; all notifications are enabled unless set otherwise.
 */
package com.bradara.uefatv.logic.manager.store.settings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationsSettings(
    val enableAllNotifications: Boolean = true
) : Parcelable
