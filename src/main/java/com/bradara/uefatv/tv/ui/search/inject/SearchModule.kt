/*
 * Dagger module that builds the search screen's collaborators from objects already in the graph.
 * It makes a router from the fragment's activity and an error mapper, an interactor from five data
 * repositories, and an analytics controller from an array of analytics managers. It then combines
 * those three into a ViewModel factory. Dagger resolves each provider's parameters, so the factory
 * is only built after the router, interactor and controller exist.
 */
package com.bradara.uefatv.tv.ui.search.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.ui.search.interactor.SearchInteractor
import com.bradara.uefatv.commonui.shared.ui.search.interactor.SearchInteractorImpl
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository
import com.bradara.uefatv.tv.ui.search.analytics.SearchAnalyticsController
import com.bradara.uefatv.tv.ui.search.analytics.SearchAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.search.router.SearchRouter
import com.bradara.uefatv.tv.ui.search.router.SearchRouterImpl
import com.bradara.uefatv.tv.ui.search.ui.SearchFragment
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel
import dagger.Module
import dagger.Provides

@Module
class SearchModule {

    @Provides
    internal fun provideRouter(
        fragment: SearchFragment,
        errorMapper: ErrorMapper
    ): SearchRouter {
        // The fragment's activity is nullable, and it is passed through as is to match
        // SearchRouterImpl's FragmentActivity? parameter.
        return SearchRouterImpl(fragment.activity, errorMapper)
    }

    @Provides
    internal fun provideInteractor(
        searchRepository: SearchRepository,
        metadataDataRepository: MetadataDataRepository,
        middlewareRepository: MiddlewareRepository,
        configDataRepository: ConfigDataRepository,
        authDataRepository: AuthDataRepository
    ): SearchInteractor {
        return SearchInteractorImpl(
            searchRepository,
            metadataDataRepository,
            middlewareRepository,
            configDataRepository,
            authDataRepository
        )
    }

    @Provides
    internal fun provideAnalyticsController(
        analyticsManager: Array<AnalyticsManager>
    ): SearchAnalyticsController {
        // The whole array is handed to the controller, not a single manager.
        return SearchAnalyticsControllerImpl(analyticsManager)
    }

    @Provides
    internal fun provideViewModel(
        interactor: SearchInteractor,
        router: SearchRouter,
        analyticsController: SearchAnalyticsController
    ): ViewModelProviderFactory<SearchViewModel> {
        // The anonymous factory captures the interactor, router and controller. Each create() call
        // builds a new SearchViewModel that shares those same instances.
        return object : ViewModelProviderFactory<SearchViewModel>() {
            override fun create(): SearchViewModel {
                return SearchViewModel(interactor, router, analyticsController)
            }
        }
    }

}
