/*
 * Reads the two policy URLs from the loaded configuration. Each getter loads the config, selects
 * moreConfig and then the matching URL field. Loading runs on the IO scheduler and the result is
 * delivered on Android's main thread.
 */
package com.bradara.uefatv.tv.ui.settings.policies.interactor

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PoliciesInteractorImpl(
    private val configDataRepository: ConfigDataRepository
) : PoliciesInteractor {
    override fun getTnCUrl(): Single<String> {
        // load() is called anew on every call; an error from it passes through the map steps and
        // reaches the subscriber as the Single's error.
        return configDataRepository.load()
            .map { it.moreConfig
            }.map { it.termsAndConditionsUrl
            }.map { it
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same chain as getTnCUrl, except that it reads privacyPolicyUrl.
     */
    override fun getPPUrl(): Single<String> {
        return configDataRepository.load()
            .map { it.moreConfig
            }.map { it.privacyPolicyUrl
            }.map { it
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
