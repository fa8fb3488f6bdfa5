/*
 * Reads screen metrics from the window manager's default display and the app version from the
 * package manager; each size query fetches the display anew on every call.
 */
package com.bradara.uefatv.logic.manager.device

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.view.Display
import android.view.WindowManager

class DeviceManagerImpl(
    private val context: Context
) : DeviceManager {

    /**
     * Uses the real size, which includes system decorations.
     */
    override fun getVerticalScreenSize() = getRealScreenSize().y

    /**
     * Real height minus usable height; for example, 1920 real and 1794 usable gives 126.
     */
    override fun getSoftwareNavigationHeight(): Int {
        val appUsableScreenSize = getAppUsableScreenSize()
        val realScreenSize = getRealScreenSize()
        return realScreenSize.y - appUsableScreenSize.y
    }

    private fun getAppUsableScreenSize(): Point {
        val size = Point()
        val display = getWindowManagerDisplay()
        display.getSize(size)
        return size
    }

    private fun getRealScreenSize(): Point {
        val size = Point()
        val display = getWindowManagerDisplay()
        display.getRealSize(size)
        return size
    }

    private fun getWindowManagerDisplay(): Display {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getAppVersion(): String {
        // Throws NameNotFoundException if the package lookup fails; a null versionName becomes an
        // empty string.
        return context
            .packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName ?: ""
    }
}
