/*
 * Contract for persisting whether the third-party SDK onboarding should be shown.
 */
package com.bradara.uefatv.logic.manager.onboarding

import io.reactivex.Observable

interface ThirdPartySdksOnboardingStorageManager {

    fun dontShowAgainSdkOnboarding()
    fun shouldShowSdkOnboarding(): Boolean

    val onShowAgainChanged: Observable<Boolean>
}
