/*
 * Backs the TV main screen with data-binding observables for the navigation menu: its items,
 * whether it is shown, its default focus, the selected index and the logo. Config loading fills
 * the items, selects the home tab and hides the menu. Debounced focus events and router screen
 * changes both lead to onMenuSelected, which moves the selection and asks the router for content
 * only when the tab changes. Every show or hide request is ignored while hasNavigation is false,
 * and the three Rx subscriptions made at construction are held in disposables.
 */
package com.bradara.uefatv.tv.ui.main.viewmodel

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerViewModel
import com.bradara.uefatv.logic.dataaccess.NavigationIds
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import com.bradara.uefatv.logic.extensions.disposedBy
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController
import com.bradara.uefatv.tv.ui.main.analytics.MainAnalyticsController
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractor
import com.bradara.uefatv.tv.ui.main.router.MainRouter
import com.bradara.uefatv.tv.ui.navigation.NavigationUpdateMessage
import com.bradara.uefatv.tv.ui.navigation.NavigationViewEventHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MainViewModel(
    interactor: MainInteractor,
    router: MainRouter,
    analyticsController: MainAnalyticsController,
    val logoVisibilityController: LogoVisibilityController
) : BaseErrorHandlerViewModel<MainInteractor, MainRouter, MainAnalyticsController>(
interactor,
router,
analyticsController
) {

    companion object {
        const val navigationInactivityTimeoutInSeconds = 3L
        const val itemSelectedDelayInMilliSeconds = 500L
    }

    /**
     * The last selected tab; onMenuSelected compares against it so that picking the same tab again
     * neither moves the selection nor reloads content.
     */
    var currentNavigationItem: TabsSettings? = null

    /**
     * Starts empty, so lookups by screen before the config arrives find nothing and select no tab.
     */
    val navigationItems: ObservableField<List<TabsSettings>> = ObservableField(ArrayList())
    val showNavigation = ObservableBoolean(true)
    val hasNavigation = ObservableBoolean(true)
    val hasUefaTvLogo = ObservableBoolean(true)
    val navigationDefaultFocusPosition = ObservableInt(0)
    /**
     * Carries the selected index and the clearFocus flag; the index is -1 when the screen matches
     * no loaded item.
     */
    val navigationPosition = ObservableField<NavigationUpdateMessage>()
    var focusChangeEventHandler = NavigationViewEventHandler()

    init {
        initItemSelected()
        initAutoHideNavigation()
        initNavListener()
        initLogoVisibilityController()
    }

    private fun initLogoVisibilityController()
    {
        logoVisibilityController.isVisible().subscribeBy(
            onNext = {
                hasUefaTvLogo.set(it)
            }
        ).disposedBy(disposables)
    }

    private fun initNavListener() {
        // Screens without a navigation bar hide the menu, and only the video player hides the
        // logo. A screen that matches a menu item selects it through onMenuSelected, which calls
        // the router again only if that tab differs from the current one.
        router.screenChangeListener = { navigationId ->
            hasNavigation.set(navigationId.hasNavigationBar)
            hasUefaTvLogo.set(navigationId != NavigationIds.VIDEO_PLAYER)
            if (!navigationId.hasNavigationBar) {
                // Set directly because hasNavigation was just cleared, so closeNavigation would do
                // nothing here.
                showNavigation.set(false)
            }
            navigationItems.get()?.firstOrNull { navigationId.screen == it.screen }?.let {
                onMenuSelected(it)
            }
        }
    }

    private fun initItemSelected() {
        // Only a selection followed by 500 ms without another one reaches onMenuSelected. For
        // example, scrolling quickly past three tabs loads just the last one.
        disposables += focusChangeEventHandler.onItemSelected
            .debounce(itemSelectedDelayInMilliSeconds, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { t: Throwable -> Timber.e(t) },
                onNext = this::onMenuSelected
            )
    }

    fun loadNavigation() {
        disposables += interactor.loadConfig()
            .subscribeBy(
                onError = this::onErrorOccurred,
                onSuccess = this::onConfigLoaded
            )
    }

    private fun selectNavigationItem(navigationItemId: String?, clearFocus: Boolean = false) {
        val navigationItem = navigationItems.get()?.firstOrNull { it.screen == navigationItemId }
        navigationPosition.set(
            NavigationUpdateMessage(
                getIndexOf(navigationItem),
                clearFocus
            )
        )
        currentNavigationItem = navigationItem
    }

    internal fun onConfigLoaded(items: List<TabsSettings>) {
        // The focus position is worked out from the incoming list, and items are stored before
        // selecting home so that the lookup in selectNavigationItem can find it.
        navigationDefaultFocusPosition.set(
            getNavigationFocusPosition(
                NavigationIds.HOME.screen,
                items
            )
        )
        navigationItems.set(items)
        selectNavigationItem(NavigationIds.HOME.screen)
        closeNavigation()
    }

    /**
     * A missing screen gives -1 from indexOfFirst, which is raised to 0, and a null list also
     * gives 0, so focus never falls outside the list.
     */
    private fun getNavigationFocusPosition(
        itemToFocusType: String,
        navigationItems: List<TabsSettings>?
    ): Int =
        navigationItems?.indexOfFirst { navigationItem ->
            navigationItem.screen == itemToFocusType
        }?.coerceAtLeast(0) ?: 0

    private fun initAutoHideNavigation() {
        // Three seconds after the last focus-change event, the menu closes if that event carried
        // false.
        disposables += focusChangeEventHandler.itemFocusChangeObserver
            .debounce(
                navigationInactivityTimeoutInSeconds,
                TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (!it) {
                    closeNavigation()
                }
            }
            )
    }

    /**
     * Takes Any because the focus handler's items are untyped; anything that is not a TabsSettings
     * is ignored.
     */
    internal fun onMenuSelected(item: Any) {
        (item as? TabsSettings)?.let { menuItem ->
            if (menuItem != currentNavigationItem) {
                selectNavigationItem(menuItem.screen)
                loadTopLevelContent(tabsSettings = menuItem)
            }
        }
    }

    private fun loadTopLevelContent(tabsSettings: TabsSettings) {
        router.loadTopLevelContent(tabsSettings)
    }

    /**
     * Returns -1 when the item is absent or null; 0 only when no list is set.
     */
    private fun getIndexOf(navigationItem: TabsSettings?): Int =
        navigationItems.get()?.indexOfFirst { menuItem -> menuItem == navigationItem } ?: 0

    /**
     * Does nothing on screens without a navigation bar, the same as displayNavigation and
     * closeNavigation.
     */
    fun toggleNavigation() {
        if (hasNavigation.get()) {
            showNavigation.set(!showNavigation.get())
        }
    }

    fun displayNavigation() {
        if (hasNavigation.get()) {
            showNavigation.set(true)
        }
    }

    fun closeNavigation() {
        if (hasNavigation.get()) {
            showNavigation.set(false)
        }
    }

    fun handleDeepLink(link: Uri?) {
        // A null link is ignored. A parsed link goes to the router with its destination and data,
        // and failures are only logged.
        link ?: return
        Timber.d("deeplink: $link")
        // parseDeepLink throws for a link it does not take: deferred, that reaches onError
        Single.defer { interactor.parseDeepLink(link) }
            .subscribeBy(onError = Timber::e,
                onSuccess = {
                    router.loadDeepLink(it.destinationId, it.data)
                })
            .disposedBy(disposables)
    }
}
