/*
 * Dagger module that wires up the help screen. It builds the router from the fragment's activity
 * and the error mapper, the interactor from the config repository, and the analytics controller
 * from the analytics managers. It also provides a view model factory that hands all three to
 * HelpViewModel.
 */
package com.bradara.uefatv.tv.ui.settings.help.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.tv.ui.settings.help.analytics.HelpAnalyticsController
import com.bradara.uefatv.tv.ui.settings.help.analytics.HelpAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.settings.help.interactor.HelpInteractor
import com.bradara.uefatv.tv.ui.settings.help.interactor.HelpInteractorImpl
import com.bradara.uefatv.tv.ui.settings.help.router.HelpRouter
import com.bradara.uefatv.tv.ui.settings.help.router.HelpRouterImpl
import com.bradara.uefatv.tv.ui.settings.help.ui.HelpFragment
import com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel
import dagger.Module
import dagger.Provides

@Module
class HelpModule {

    /**
     * Reads fragment.activity at the moment Dagger calls this, so the router gets whatever
     * activity the fragment holds at injection time.
     */
    @Provides
    internal fun provideRouter(fragment: HelpFragment, errorMapper: ErrorMapper): HelpRouter = HelpRouterImpl(fragment.activity, errorMapper)

    @Provides
    internal fun provideInteractor(configDataRepository: ConfigDataRepository): HelpInteractor = HelpInteractorImpl(configDataRepository)

    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<AnalyticsManager>): HelpAnalyticsController = HelpAnalyticsControllerImpl(analyticsManager)

    @Provides
    internal fun provideViewModel(interactor: HelpInteractor, router: HelpRouter,
                                  analyticsController: HelpAnalyticsController): ViewModelProviderFactory<HelpViewModel> =
            object : ViewModelProviderFactory<HelpViewModel>() {

                // Each call makes a new HelpViewModel, but every one of them shares the
                // interactor, router and analytics controller captured when the factory was
                // provided.
                override fun create(): HelpViewModel {
                    return HelpViewModel(interactor, router, analyticsController)
                }
            }
}
