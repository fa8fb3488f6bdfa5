/*
 * Dagger module that wires the about screen. It builds the router from the hosting fragment's
 * activity and the interactor from DeviceManager. The analytics controller is built from the
 * injected manager array, and a factory combines all three into AboutViewModel. AboutFragment,
 * ErrorMapper, DeviceManager and Array<AnalyticsManager> must be bound elsewhere in the component.
 */
package com.bradara.uefatv.tv.ui.settings.about.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.manager.device.DeviceManager
import com.bradara.uefatv.tv.ui.settings.about.analytics.AboutAnalyticsController
import com.bradara.uefatv.tv.ui.settings.about.analytics.AboutAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.settings.about.interactor.AboutInteractor
import com.bradara.uefatv.tv.ui.settings.about.interactor.AboutInteractorImpl
import com.bradara.uefatv.tv.ui.settings.about.router.AboutRouter
import com.bradara.uefatv.tv.ui.settings.about.router.AboutRouterImpl
import com.bradara.uefatv.tv.ui.settings.about.ui.AboutFragment
import com.bradara.uefatv.tv.ui.settings.about.viewmodel.AboutViewModel
import dagger.Module
import dagger.Provides

@Module
class AboutModule {

    /**
     * fragment.activity is null if the fragment is not attached when this runs, and
     * AboutRouterImpl accepts that null.
     */
    @Provides
    internal fun provideRouter(
        fragment: AboutFragment,
        errorMapper: ErrorMapper,
    ): AboutRouter = AboutRouterImpl(fragment.activity, errorMapper)

    @Provides
    internal fun provideInteractor(
        deviceManager: DeviceManager,
    ): AboutInteractor = AboutInteractorImpl(deviceManager)

    /**
     * Spreading the array into the vararg gives the controller its own copy.
     */
    @Provides
    internal fun provideAnalyticsController(
        analyticsManager: Array<AnalyticsManager>,
    ): AboutAnalyticsController = AboutAnalyticsControllerImpl(*analyticsManager)

    /**
     * Provides a factory rather than the view model itself, and the three dependencies are
     * captured once, at injection time.
     */
    @Provides
    internal fun provideViewModel(
        interactor: AboutInteractor,
        router: AboutRouter,
        analyticsController: AboutAnalyticsController,
    ): ViewModelProviderFactory<AboutViewModel> =
        object : ViewModelProviderFactory<AboutViewModel>() {
            // Each call constructs a fresh AboutViewModel, which starts its version lookup in its
            // init block.
            override fun create(): AboutViewModel =
                AboutViewModel(interactor, router, analyticsController)
        }

}
