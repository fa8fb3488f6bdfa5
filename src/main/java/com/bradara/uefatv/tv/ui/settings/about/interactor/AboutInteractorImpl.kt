/*
 * Wraps DeviceManager's version lookup in a Single.
 */
package com.bradara.uefatv.tv.ui.settings.about.interactor

import com.bradara.uefatv.logic.manager.device.DeviceManager

import io.reactivex.Single

class AboutInteractorImpl(private val deviceManager: DeviceManager) : AboutInteractor {

    /**
     * A new Single is built on each access, getAppVersion runs only on subscribe, and a thrown
     * exception becomes the Single's error.
     */
    override val appVersion: Single<String>
        get() = Single.fromCallable { deviceManager.getAppVersion() }

}
