/*
 * Points the shared splash router at this app's main screen. getMainActivityIntent overrides the
 * base hook and builds the Intent for MainActivity using the base class's getActivityIntent
 * helper. The context may be null, because the base constructor accepts a nullable activity.
 */
package com.bradara.uefatv.tv.ui.splash.router

import android.content.Intent
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.ui.splash.router.BaseSplashRouter
import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity
import com.bradara.uefatv.tv.ui.main.ui.MainActivity

class SplashRouterImpl(
    context: SplashActivity?,
    errorMapper: ErrorMapper
) : BaseSplashRouter(context, errorMapper) {

    override fun getMainActivityIntent(): Intent {
        return getActivityIntent(MainActivity::class.java)
    }

}
