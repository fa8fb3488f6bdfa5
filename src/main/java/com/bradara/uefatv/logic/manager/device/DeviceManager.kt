/*
 * Contract for screen height, software navigation bar height and installed app version queries.
 */
package com.bradara.uefatv.logic.manager.device

import android.content.pm.PackageManager

interface DeviceManager {
    fun getVerticalScreenSize(): Int
    fun getSoftwareNavigationHeight(): Int
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersion(): String
}
