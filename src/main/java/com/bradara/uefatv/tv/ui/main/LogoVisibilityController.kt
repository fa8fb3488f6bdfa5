/*
 * Declares how callers show or hide the logo and observe whether it is visible.
 */
package com.bradara.uefatv.tv.ui.main

import io.reactivex.Observable

interface LogoVisibilityController {

    fun showUefaLogo()

    fun hideUefaLogo()

    fun isVisible(): Observable<Boolean>

}
