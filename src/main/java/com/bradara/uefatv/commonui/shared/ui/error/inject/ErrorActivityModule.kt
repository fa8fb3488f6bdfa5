/*
 * Dagger module that builds the error screen's collaborators. It builds the router from the
 * injected ErrorScreenActivity and ErrorMapper, and creates a new interactor each time one is
 * provided. It also exposes a ViewModelProviderFactory that builds the ErrorScreenViewModel from
 * that interactor, that router and the analytics controller.
 */
package com.bradara.uefatv.commonui.shared.ui.error.inject

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.ui.error.interactor.ErrorScreenInteractor
import com.bradara.uefatv.commonui.shared.ui.error.interactor.ErrorScreenInteractorImpl
import com.bradara.uefatv.commonui.shared.ui.error.router.ErrorScreenRouter
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity
import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel
import dagger.Module
import dagger.Provides

@Module
class ErrorActivityModule {

    @Provides
    internal fun provideRouter(activity: ErrorScreenActivity,
                               errorMapper: ErrorMapper): ErrorScreenRouter {
        return ErrorScreenRouter(activity, errorMapper)
    }

    @Provides
    internal fun provideInteractor(): ErrorScreenInteractor {
        return ErrorScreenInteractorImpl()
    }

    @Provides
    internal fun provideViewModel(interactor: ErrorScreenInteractor,
                                  router: ErrorScreenRouter,
                                  analyticsController: BaseAnalyticsController): ViewModelProviderFactory<ErrorScreenViewModel> {
        // The anonymous factory captures the injected instances, so every create() call builds a
        // new view model around the same interactor, router and analytics controller.
        return object : ViewModelProviderFactory<ErrorScreenViewModel>() {
            override fun create(): ErrorScreenViewModel {
                return ErrorScreenViewModel(interactor, router, analyticsController)
            }
        }
    }

}
