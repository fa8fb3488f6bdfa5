/*
 * Looks up an app boolean resource named isLandscape by name and returns false when no such
 * resource exists.
 */
package com.bradara.uefatv.commonui.extentions

import android.content.Context

fun Context.isLandscape(): Boolean {
    return this.resources.getIdentifier("isLandscape", "bool", this.packageName).let {
        if (it > 0) this.resources.getBoolean(it) else false
    }
}
