/*
 * Returns true only when the configuration's orientation equals the landscape constant.
 */
package com.bradara.uefatv.commonui.extentions

import android.content.res.Configuration

fun Configuration.isLandscape() = this.orientation == Configuration.ORIENTATION_LANDSCAPE
