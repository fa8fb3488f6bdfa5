/*
 * Dagger module that wires the settings screen. It builds the router from the settings fragment
 * and the error mapper, a stateless interactor, and an analytics controller over the injected
 * array of analytics managers. These three feed provideViewModel, whose factory hands the same
 * objects to each SettingsViewModel it creates. ErrorMapper, the fragment and the manager array
 * must be supplied by the enclosing graph.
 */
package com.bradara.uefatv.tv.ui.settings.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.tv.ui.settings.analytics.SettingsAnalyticsController
import com.bradara.uefatv.tv.ui.settings.analytics.SettingsAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsInteractor
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsInteractorImpl
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouter
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouterImpl
import com.bradara.uefatv.tv.ui.settings.ui.SettingsFragment
import com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel

import dagger.Module
import dagger.Provides

@Module
class SettingsModule {
    @Provides
    internal fun provideRouter(
        fragment: SettingsFragment,
        errorMapper: ErrorMapper
    ): SettingsRouter {
        return SettingsRouterImpl(fragment, errorMapper)
    }

    @Provides
    internal fun provideInteractor(): SettingsInteractor {
        return SettingsInteractorImpl()
    }

    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<AnalyticsManager>): SettingsAnalyticsController {
        // The whole array goes to the controller, not a single manager.
        return SettingsAnalyticsControllerImpl(analyticsManager = analyticsManager)
    }

    @Provides
    internal fun provideViewModel(
        interactor: SettingsInteractor,
        router: SettingsRouter,
        analyticsController: SettingsAnalyticsController
    ): ViewModelProviderFactory<SettingsViewModel> {
        // Captures the injected dependencies, so every create() call returns a new
        // SettingsViewModel that shares the same interactor, router and analytics controller.
        return object : ViewModelProviderFactory<SettingsViewModel>() {
            override fun create(): SettingsViewModel {
                return SettingsViewModel(
                    interactor,
                    router,
                    analyticsController
                )
            }
        }
    }
}
