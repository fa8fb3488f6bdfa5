/*
 * Dagger module that wires the policies screen. It builds a router from the fragment's host
 * activity, an interactor over the config repository and an analytics controller. It then combines
 * those three into a factory that creates PoliciesViewModel. Dagger must resolve the router,
 * interactor and controller first, because the factory provider takes them as parameters.
 */
package com.bradara.uefatv.tv.ui.settings.policies.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.tv.ui.settings.policies.analytics.PoliciesAnalyticsController
import com.bradara.uefatv.tv.ui.settings.policies.analytics.PoliciesAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.settings.policies.interactor.PoliciesInteractor
import com.bradara.uefatv.tv.ui.settings.policies.interactor.PoliciesInteractorImpl
import com.bradara.uefatv.tv.ui.settings.policies.router.PoliciesRouter
import com.bradara.uefatv.tv.ui.settings.policies.router.PoliciesRouterImpl
import com.bradara.uefatv.tv.ui.settings.policies.ui.PoliciesFragment
import com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel

import dagger.Module
import dagger.Provides

@Module
class PoliciesModule {
    /**
     * The router receives the host activity as it is at injection time, which is null if the
     * fragment is not attached yet.
     */
    @Provides
    internal fun provideRouter(
        fragment: PoliciesFragment,
        errorMapper: ErrorMapper
    ): PoliciesRouter = PoliciesRouterImpl(fragment.activity, errorMapper)

    @Provides
    internal fun provideInteractor(
        configDataRepository: ConfigDataRepository
    ): PoliciesInteractor = PoliciesInteractorImpl(configDataRepository)

    /**
     * The managers that arrive here are spread unchanged into the controller, so their order is
     * kept.
     */
    @Provides
    internal fun provideAnalyticsController(
        vararg analyticsManager: AnalyticsManager
    ): PoliciesAnalyticsController = PoliciesAnalyticsControllerImpl(*analyticsManager)

    /**
     * The anonymous factory captures the three injected dependencies; each create() call builds a
     * new view model around those same instances.
     */
    @Provides
    internal fun provideViewModel(
        interactor: PoliciesInteractor,
        router: PoliciesRouter,
        analyticsController: PoliciesAnalyticsController

    ): ViewModelProviderFactory<PoliciesViewModel> = object :
        ViewModelProviderFactory<PoliciesViewModel>() {
        override fun create(): PoliciesViewModel = PoliciesViewModel(
            interactor,
            router,
            analyticsController
        )
    }
}
