/*
 * Dagger module that builds the main screen's interactor, router, analytics controller and view
 * model factory from the activity and the repositories. The factory captures the interactor,
 * router, analytics controller and logo controller. Each create call builds a new MainViewModel
 * from those same instances.
 */
package com.bradara.uefatv.tv.ui.main.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController
import com.bradara.uefatv.tv.ui.main.analytics.MainAnalyticsController
import com.bradara.uefatv.tv.ui.main.analytics.MainAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractor
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractorImpl
import com.bradara.uefatv.tv.ui.main.router.MainRouter
import com.bradara.uefatv.tv.ui.main.router.MainRouterImpl
import com.bradara.uefatv.tv.ui.main.ui.MainActivity
import com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

  @Provides
  internal fun provideMainInteractor(activity: MainActivity,
                                     configDataRepository: ConfigDataRepository,
                                     middlewareRepository: MiddlewareRepository,
                                     metadataDataRepository: MetadataDataRepository): MainInteractor {
    // parseDeepLink compares a link's host against this web_app_prefix string, so changing the
    // resource changes which links are accepted.
    val prefix = activity.getString(R.string.web_app_prefix)
    return MainInteractorImpl(prefix, configDataRepository, middlewareRepository, metadataDataRepository)
  }

  /**
   * MainRouterImpl receives the activity, which may be null here, along with the error mapper.
   */
  @Provides
  internal fun provideMainRouter(activity: MainActivity?, errorMapper: ErrorMapper): MainRouter =
      MainRouterImpl(activity, errorMapper)

  /**
   * This method has no scope annotation, so each request gets a fresh, empty
   * MainAnalyticsControllerImpl.
   */
  @Provides
  internal fun provideAnalyticsController(): MainAnalyticsController = MainAnalyticsControllerImpl()

  @Provides
  internal fun provideViewModel(interactor: MainInteractor,
                                router: MainRouter,
                                analyticsController: MainAnalyticsController,
                                logoVisibilityController: LogoVisibilityController): ViewModelProviderFactory<MainViewModel> =
      object : ViewModelProviderFactory<MainViewModel>() {
        // Every instance shares the dependencies that were captured when provideViewModel ran.
        override fun create(): MainViewModel =
            MainViewModel(interactor, router, analyticsController, logoVisibilityController)
      }
}
