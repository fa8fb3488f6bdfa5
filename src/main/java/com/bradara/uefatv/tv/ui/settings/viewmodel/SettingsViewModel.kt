/*
 * Holds the settings list shown by a bound view and tracks which item is selected. Items are
 * loaded from the interactor only when init() is called, which replaces the list and selects the
 * first entry. After that, each selection event from the list handler updates selectedItem. Both
 * subscriptions are added to disposables, so they end with the view model.
 */
package com.bradara.uefatv.tv.ui.settings.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.settings.analytics.SettingsAnalyticsController
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsInteractor
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouter
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class SettingsViewModel(
    interactor: SettingsInteractor,
    router: SettingsRouter,
    analyticsController: SettingsAnalyticsController,
) : BaseViewModel<SettingsInteractor, SettingsRouter, SettingsAnalyticsController>(
    interactor, router, analyticsController
) {

    val settingsItems = ObservableArrayList<SettingsItem>()
    val eventHandler = BindingListEventHandler<SettingsItem>()
    val selectedItem = ObservableField<SettingsItem>()

    init {
        // Subscribed at construction, so selections are tracked even before init() loads items;
        // they only update selectedItem and never touch the list.
        eventHandler.selectionObserver
            .map { it.item }
            .subscribeBy(
                onError = Timber::e,
                onNext = { selectedItem.set(it) }
            ).disposedBy(disposables)
    }

    fun init() {
        // Each successful load clears the list before adding, so calling init() again replaces the
        // items instead of appending them, though each call adds another subscription.
        interactor.settingsItems.subscribeBy(
            onSuccess = {
                settingsItems.clear()
                settingsItems.addAll(it)
                selectedItem.set(it[0])
            }
        ).disposedBy(disposables)
    }

}
