/*
 * Supplies the Dagger bindings for the login screen: a router built from the fragment's activity,
 * an analytics controller over an array of analytics managers, an interactor wrapping the config,
 * PIN, auth and metadata repositories plus the resume manager, and a view-model factory. The
 * factory captures the injected interactor, router and controllers, so every LoginViewModel it
 * creates shares those same instances. Because the router needs LoginFragment, the fragment must
 * be available in the graph when these bindings are resolved.
 */
package com.bradara.uefatv.tv.ui.login.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsController
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractorImpl
import com.bradara.uefatv.tv.ui.login.router.LoginRouter
import com.bradara.uefatv.tv.ui.login.router.LoginRouterImpl
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @Provides
    internal fun provideRouter(fragment: LoginFragment, errorMapper: ErrorMapper): LoginRouter {
        // fragment.activity is read once, when the router is provided; it is null if the fragment
        // is not attached at that moment, and LoginRouterImpl accepts that nullable activity.
        return LoginRouterImpl(fragment.activity, errorMapper)
    }

    @Provides
    internal fun provideAnalyticsManager(analyticsManager : Array<AnalyticsManager>): LoginAnalyticsController {
        // The whole array is handed to the controller; which managers it contains depends on what
        // the graph binds for Array<AnalyticsManager>.
        return LoginAnalyticsControllerImpl(analyticsManager)
    }

    @Provides
    internal fun provideInteractor(
            configDataRepository: ConfigDataRepository,
            pinDataRepository: PinDataRepository,
            authDataRepository: AuthDataRepository,
            metadataDataRepository: MetadataDataRepository,
            resumeManager: ResumeManager
    ) : LoginInteractor {
        return LoginInteractorImpl(
                configDataRepository,
                pinDataRepository,
                authDataRepository,
                metadataDataRepository,
                resumeManager
        )
    }

    @Provides
    internal fun provideViewModel(
            interactor: LoginInteractor,
            router: LoginRouter,
            analyticsController: LoginAnalyticsController,
            logoVisibilityController: LogoVisibilityController
    ) : ViewModelProviderFactory<LoginViewModel> {
        // Each call to create() builds a fresh LoginViewModel from the captured dependencies
        // rather than caching one.
        return object : ViewModelProviderFactory<LoginViewModel>() {
            override fun create(): LoginViewModel {
                return LoginViewModel(interactor, router, analyticsController, logoVisibilityController)
            }
        }
    }
}
