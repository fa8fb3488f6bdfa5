/*
 * Looks up the platform status_bar_height dimension by name and returns it in pixels, or 0 when it
 * is absent.
 */
package com.bradara.uefatv.commonui.extentions

import android.content.res.Resources

fun Resources.getStatusBarHeight(): Int {
    var result = 0
    val resourceId = this.getIdentifier("status_bar_height", "dimen", "android")

    if (resourceId > 0) {
        result = this.getDimensionPixelSize(resourceId)
    }

    return result
}
