/*
 * Wires up the section screen for Dagger. Each provider builds one collaborator, and Dagger fills
 * the parameters of later providers by type, so the analytics controller, router and interactor
 * made here flow into the view-model factory. The router takes the injected fragment's activity
 * and the error mapper, the interactor takes four data repositories, and the factory captures all
 * three collaborators.
 */
package com.bradara.uefatv.tv.ui.section.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsController
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractor
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractorImpl
import com.bradara.uefatv.tv.ui.section.router.SectionRouter
import com.bradara.uefatv.tv.ui.section.router.SectionRouterImpl
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel

import dagger.Module
import dagger.Provides

@Module
internal class SectionModule {

    /**
     * The component must bind an array of analytics managers, and the whole array is passed on to
     * the controller.
     */
    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<AnalyticsManager>): SectionAnalyticsController =
        SectionAnalyticsControllerImpl(analyticsManager)

    /**
     * The activity is read once, when the router is provided, so injection needs the fragment to
     * be attached already.
     */
    @Provides
    internal fun provideRouter(fragment: SectionFragment, errorMapper: ErrorMapper): SectionRouter =
        SectionRouterImpl(fragment.activity, errorMapper)

    @Provides
    internal fun provideInteractor(
        authDataRepo: AuthDataRepository,
        metadataRepo: MetadataDataRepository,
        middlewareRepo: MiddlewareRepository,
        configRepo: ConfigDataRepository
    ): SectionInteractor =
        SectionInteractorImpl(authDataRepo, metadataRepo, middlewareRepo, configRepo)

    @Provides
    internal fun provideViewModel(
        interactor: SectionInteractor,
        router: SectionRouter,
        analyticsController: SectionAnalyticsController
    ): ViewModelProviderFactory<SectionViewModel> =
        object : ViewModelProviderFactory<SectionViewModel>() {
            // Each create call builds a new view model, but every one shares the interactor,
            // router and controller captured above.
            override fun create(): SectionViewModel =
                SectionViewModel(interactor, router, analyticsController)
        }

}
