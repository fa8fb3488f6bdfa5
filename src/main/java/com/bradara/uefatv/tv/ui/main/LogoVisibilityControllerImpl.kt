/*
 * Show and hide push true or false into a BehaviorSubject that has no initial value, so observers
 * get the latest state, or nothing before the first show or hide call.
 */
package com.bradara.uefatv.tv.ui.main

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LogoVisibilityControllerImpl : LogoVisibilityController {

    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun showUefaLogo() {
        subject.onNext(true)
    }

    override fun hideUefaLogo() {
        subject.onNext(false)
    }

    override fun isVisible(): Observable<Boolean> {
        return subject
    }

}
