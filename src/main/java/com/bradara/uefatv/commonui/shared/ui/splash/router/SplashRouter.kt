/*
 * Actions a splash screen can ask of its router.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.router

interface SplashRouter {
    fun loadMainActivity()
    fun throwError(throwable: Throwable)
}
