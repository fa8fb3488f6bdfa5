/*
 * Reads the FAQ link and the contact email from the loaded config, each as a Single that is
 * subscribed on the io scheduler and delivered on the main thread.
 */
package com.bradara.uefatv.tv.ui.settings.help.interactor

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HelpInteractorImpl(private val configDataRepository: ConfigDataRepository) : HelpInteractor {

    override val faqUrl: Single<String>
        get() = configDataRepository.load().map { it.moreConfig}.map { it.faqUrl }.map { it }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override val helpEmail: Single<String>
        get() = configDataRepository.load().map { it.moreConfig}.map { it.contactUsEmail }.map { it }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
