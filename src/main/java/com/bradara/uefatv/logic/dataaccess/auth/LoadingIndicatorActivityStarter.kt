/*
 * Contract for launching an activity from a given Android Context.
 */
package com.bradara.uefatv.logic.dataaccess.auth

import android.content.Context

interface LoadingIndicatorActivityStarter {

    fun launchActivity(context: Context)
}
