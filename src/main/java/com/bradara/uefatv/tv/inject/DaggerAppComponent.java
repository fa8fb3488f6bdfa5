package com.bradara.uefatv.tv.inject;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.bradara.uefatv.commonui.base.BaseActivity_MembersInjector;
import com.bradara.uefatv.commonui.base.BaseAnalyticsController;
import com.bradara.uefatv.commonui.base.BaseBindingActivity_MembersInjector;
import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.base.BaseInjectedApplication_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.commonui.shared.ui.error.inject.ErrorActivityModule;
import com.bradara.uefatv.commonui.shared.ui.error.inject.ErrorActivityModule_ProvideInteractor$commonui_releaseFactory;
import com.bradara.uefatv.commonui.shared.ui.error.inject.ErrorActivityModule_ProvideRouter$commonui_releaseFactory;
import com.bradara.uefatv.commonui.shared.ui.error.inject.ErrorActivityModule_ProvideViewModel$commonui_releaseFactory;
import com.bradara.uefatv.commonui.shared.ui.error.router.ErrorScreenRouter;
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity;
import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel;
import com.bradara.uefatv.commonui.shared.ui.search.interactor.SearchInteractor;
import com.bradara.uefatv.commonui.shared.ui.splash.controller.SplashAnalyticsController;
import com.bradara.uefatv.commonui.shared.ui.splash.interactor.SplashInteractor;
import com.bradara.uefatv.commonui.shared.ui.splash.router.SplashRouter;
import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity;
import com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel;
import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.logic.analytics.ElrifenAnalyticsManager;
import com.bradara.uefatv.logic.asyncjob.AsyncJobManager;
import com.bradara.uefatv.logic.asyncjob.jobs.AuthLoaderAsyncJob;
import com.bradara.uefatv.logic.asyncjob.jobs.CompetitionsLoaderAsyncJob;
import com.bradara.uefatv.logic.asyncjob.jobs.ConfigLoaderAsyncJob;
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;
import com.bradara.uefatv.logic.asyncjob.jobs.HomeLoaderAsyncJob;
import com.bradara.uefatv.logic.auth.AuthManager;
import com.bradara.uefatv.logic.config.EnvironmentConfig;
import com.bradara.uefatv.logic.dataaccess.analytics.provider.MPDataProvider;
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepository;
import com.bradara.uefatv.logic.dataaccess.auth.LoadingIndicatorActivityStarter;
import com.bradara.uefatv.logic.dataaccess.auth.provider.AuthDataProvider;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.provider.ConfigDataProvider;
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceDataProvider;
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceLoginProvider;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.provider.MiddlewareDataProvider;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.dataaccess.pin.provider.PinDataProvider;
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository;
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository;
import com.bradara.uefatv.logic.home.HomeRepository;
import com.bradara.uefatv.logic.inject.AnalyticsModule;
import com.bradara.uefatv.logic.inject.AnalyticsModule_ProvideAnalyticsManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AnalyticsModule_ProvideElrifenAnalyticsManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AsyncJobModule;
import com.bradara.uefatv.logic.inject.AsyncJobModule_ProvideAsyncJobManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AsyncJobModule_ProvideAuthLoaderAsyncJob$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AsyncJobModule_ProvideCompetitionsLoadAsyncJob$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AsyncJobModule_ProvideConfigLoaderAsyncJob$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AsyncJobModule_ProvideGigyaInitJob$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.AsyncJobModule_ProvideHomeAsyncJob$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideAuthManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideDeviceManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideEndCardManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideNetworkConnectivityManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideResumeManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideSearchDataManager$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.ManagerModule_ProvideStorageModule$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideAuthDataOkHttpClientBuilder$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideConfigOkHttpClientBuilder$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideGson$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideHttpCache$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideMPDataOkHttpClientBuilder$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideMetaDataOkHttpClientBuilder$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvideMiddlewareOkHttpClientBuilder$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.NetworkModule_ProvidePinDataOkHttpClientBuilder$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideAuthDataProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideAuthRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideConfigDataProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideConfigRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideDiceLoginProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideEndpoint$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideEnvironmentConfig$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideHomeRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideMPDataProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideMPRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideMetadataDataProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideMetadataRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideMiddlewareDataProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideMiddlewareDataRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvidePinDataProvider$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvidePinDataRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvidePlaylistProgressRepo$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.RepositoryModule_ProvideSearchRepository$logic_releaseFactory;
import com.bradara.uefatv.logic.inject.VideoPlayerModule;
import com.bradara.uefatv.logic.inject.VideoPlayerModule_ProvideVideoPlayerController$logic_releaseFactory;
import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManager;
import com.bradara.uefatv.logic.manager.device.DeviceManager;
import com.bradara.uefatv.logic.manager.playback.EndCardManager;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository;
import com.bradara.uefatv.logic.manager.store.StorageManager;
import com.bradara.uefatv.tv.application.MainApplication;
import com.bradara.uefatv.tv.ui.browse.analytics.BrowseAnalyticsController;
import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule;
import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.browse.interactor.BrowseInteractor;
import com.bradara.uefatv.tv.ui.browse.router.BrowseRouter;
import com.bradara.uefatv.tv.ui.browse.ui.BrowseFragment;
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel;
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsController;
import com.bradara.uefatv.tv.ui.login.inject.LoginModule;
import com.bradara.uefatv.tv.ui.login.inject.LoginModule_ProvideAnalyticsManager$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.login.inject.LoginModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.login.inject.LoginModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.login.inject.LoginModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor;
import com.bradara.uefatv.tv.ui.login.router.LoginRouter;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController;
import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule;
import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule_ProvideMainInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule_ProvideMainRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractor;
import com.bradara.uefatv.tv.ui.main.router.MainRouter;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;
import com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel;
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsController;
import com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideViewModelFactory$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractor;
import com.bradara.uefatv.tv.ui.player.router.VideoPlayerRouter;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment;
import com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel;
import com.bradara.uefatv.tv.ui.playlist.analytics.PlaylistAnalyticsController;
import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule;
import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.playlist.interactor.PlaylistInteractor;
import com.bradara.uefatv.tv.ui.playlist.router.PlaylistRouter;
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragment;
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel;
import com.bradara.uefatv.tv.ui.search.analytics.SearchAnalyticsController;
import com.bradara.uefatv.tv.ui.search.inject.SearchModule;
import com.bradara.uefatv.tv.ui.search.inject.SearchModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.search.inject.SearchModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.search.inject.SearchModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.search.inject.SearchModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.search.router.SearchRouter;
import com.bradara.uefatv.tv.ui.search.ui.SearchFragment;
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel;
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsController;
import com.bradara.uefatv.tv.ui.section.inject.SectionModule;
import com.bradara.uefatv.tv.ui.section.inject.SectionModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.section.inject.SectionModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.section.inject.SectionModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.section.inject.SectionModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractor;
import com.bradara.uefatv.tv.ui.section.router.SectionRouter;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment;
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel;
import com.bradara.uefatv.tv.ui.settings.about.analytics.AboutAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule;
import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.about.interactor.AboutInteractor;
import com.bradara.uefatv.tv.ui.settings.about.router.AboutRouter;
import com.bradara.uefatv.tv.ui.settings.about.ui.AboutFragment;
import com.bradara.uefatv.tv.ui.settings.about.viewmodel.AboutViewModel;
import com.bradara.uefatv.tv.ui.settings.account.analytics.AccountSettingsAnalayticsController;
import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule;
import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.account.interactor.AccountSettingsInteractor;
import com.bradara.uefatv.tv.ui.settings.account.router.AccountSettingsRouter;
import com.bradara.uefatv.tv.ui.settings.account.ui.AccountSettingsFragment;
import com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel;
import com.bradara.uefatv.tv.ui.settings.analytics.SettingsAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.help.analytics.HelpAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule;
import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.help.interactor.HelpInteractor;
import com.bradara.uefatv.tv.ui.settings.help.router.HelpRouter;
import com.bradara.uefatv.tv.ui.settings.help.ui.HelpFragment;
import com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel;
import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule;
import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.policies.analytics.PoliciesAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule;
import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.settings.policies.interactor.PoliciesInteractor;
import com.bradara.uefatv.tv.ui.settings.policies.router.PoliciesRouter;
import com.bradara.uefatv.tv.ui.settings.policies.ui.PoliciesFragment;
import com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel;
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouter;
import com.bradara.uefatv.tv.ui.settings.ui.SettingsFragment;
import com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel;
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule;
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.upcoming.analytics.UpcomingAnalyticsController;
import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule;
import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.upcoming.interactor.UpcomingInteractor;
import com.bradara.uefatv.tv.ui.upcoming.router.UpcomingRouter;
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragment;
import com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel;
import com.bradara.uefatv.tv.ui.video.details.analytics.VideoDetailsAnalyticsController;
import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule;
import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule_ProvideViewModelFactory$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.details.interactor.VideoDetailsInteractor;
import com.bradara.uefatv.tv.ui.video.details.router.VideoDetailsRouter;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel;
import com.bradara.uefatv.tv.ui.video.endcard.analytics.EndCardAnalyticsController;
import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule;
import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule_ProvideViewModelFactory$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.video.endcard.interactor.EndCardInteractor;
import com.bradara.uefatv.tv.ui.video.endcard.router.EndCardRouter;
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment;
import com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel;
import com.bradara.uefatv.tv.ui.watch_later.analytics.WatchLaterAnalyticsController;
import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule;
import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule_ProvideAnalyticsController$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule_ProvideInteractor$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule_ProvideRouter$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule_ProvideViewModel$tv_androidtvStoreFactory;
import com.bradara.uefatv.tv.ui.watch_later.interactor.WatchLaterInteractor;
import com.bradara.uefatv.tv.ui.watch_later.router.WatchLaterRouter;
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment;
import com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel;
import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier;
import com.brilelix.uicvideoplayer.controller.VideoPlayerController;
import com.brilelix.uicvideoplayer.inject.ExoPlayerModule;
import com.brilelix.uicvideoplayer.inject.ExoPlayerModule_ProvideExoPlayerFactory$uicvideoplayer_releaseFactory;
import com.brilelix.uicvideoplayer.inject.ExoPlayerModule_ProvideNetworkClassifier$uicvideoplayer_releaseFactory;
import com.brilelix.uicvideoplayer.player.PlayerFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because the private job getters call this module's proxy methods directly on
   * each request instead of going through a stored provider. It is assigned from the builder
   * inside initialize and read only after construction, so its position among the assignments has
   * no effect.
   */
  private AsyncJobModule asyncJobModule;

  /**
   * Wraps the Application handed to the builder; its get() returns that same instance every time,
   * and the scoped context provider is its only consumer.
   */
  private Provider<Application> applicationProvider;

  /**
   * Scoped context derived from the Application. Many providers capture it, including the HTTP
   * cache, the config, auth, Dice login, metadata, MP data and pin repositories, the storage and
   * search factories, preferences and connectivity. Asking for almost any data object therefore
   * builds this first.
   */
  private Provider<Context> provideContext$tv_androidtvStoreProvider;

  /**
   * Read only by getNetworkClassifier and getPlayerFactory, and those run only while a
   * VideoPlayerFragment is being injected.
   */
  private ExoPlayerModule exoPlayerModule;

  /**
   * Each get() on the eighteen builder providers declared from here on returns a new, empty
   * subcomponent builder, so no state carries over from one injection to the next. The three
   * activity entries feed the application's activity map, and the fifteen fragment entries feed
   * each activity's fragment map.
   */
  private Provider<AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Reached when an ErrorScreenActivity is injected. Its subcomponent pairs the commonui error
   * module with this component's AppModule analytics controller.
   */
  private Provider<AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore.ErrorScreenActivitySubcomponent.Builder>
      errorScreenActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the subcomponent that hands MainActivity an interactor over the config,
   * middleware and metadata repositories.
   */
  private Provider<AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Looked up under BrowseFragment.class in whichever activity's fragment map handles the
   * fragment. The resulting subcomponent injects only the fragment's view model factory.
   */
  private Provider<AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore.BrowseFragmentSubcomponent.Builder>
      browseFragmentSubcomponentBuilderProvider;

  /**
   * The map entries that use this provider are keyed by SectionFragment.class, and that key alone
   * decides which fragment class is routed here.
   */
  private Provider<AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore.SectionFragmentSubcomponent.Builder>
      sectionFragmentSubcomponentBuilderProvider;

  /**
   * Serves PlaylistFragment, whose router and interactor receive the one scoped playlist progress
   * repository.
   */
  private Provider<AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore.PlaylistFragmentSubcomponent.Builder>
      playlistFragmentSubcomponentBuilderProvider;

  /**
   * Serves UpcomingFragment; its interactor reads the metadata, middleware, config and auth
   * repositories.
   */
  private Provider<AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore.UpcomingFragmentSubcomponent.Builder>
      upcomingFragmentSubcomponentBuilderProvider;

  /**
   * Serves SettingsFragment, whose interactor is built from its module with no other input.
   */
  private Provider<AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  /**
   * Serves WatchLaterFragment; its interactor takes the auth, metadata and middleware
   * repositories.
   */
  private Provider<AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore.WatchLaterFragmentSubcomponent.Builder>
      watchLaterFragmentSubcomponentBuilderProvider;

  /**
   * Serves SearchFragment, the only screen whose interactor reaches the search repository.
   */
  private Provider<AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore.SearchFragmentSubcomponent.Builder>
      searchFragmentSubcomponentBuilderProvider;

  /**
   * Serves AboutFragment, whose interactor is built on a device manager requested from
   * ManagerModule on each injection.
   */
  private Provider<AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore.AboutFragmentSubcomponent.Builder>
      aboutFragmentSubcomponentBuilderProvider;

  /**
   * Serves HelpFragment; the config repository is the only data source behind its interactor.
   */
  private Provider<AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore.HelpFragmentSubcomponent.Builder>
      helpFragmentSubcomponentBuilderProvider;

  /**
   * Serves PoliciesFragment, which, like the help screen, backs its interactor with the config
   * repository alone.
   */
  private Provider<AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore.PoliciesFragmentSubcomponent.Builder>
      policiesFragmentSubcomponentBuilderProvider;

  /**
   * Serves AccountSettingsFragment, whose interactor uses only the auth repository.
   */
  private Provider<AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore.AccountSettingsFragmentSubcomponent.Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  /**
   * Serves LoginFragment, the only consumer of the pin data repository chain.
   */
  private Provider<AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  /**
   * Serves VideoDetailsFragment; a resume manager and the scoped end card manager join the
   * repositories in its interactor.
   */
  private Provider<AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore.VideoDetailsFragmentSubcomponent.Builder>
      videoDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Serves EndCardFragment, whose interactor takes six inputs. Only the video player's interactor,
   * also with six, matches that count.
   */
  private Provider<AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore.EndCardFragmentSubcomponent.Builder>
      endCardFragmentSubcomponentBuilderProvider;

  /**
   * Serves VideoPlayerFragment, the only screen that triggers the player factory, network
   * classifier and direct storage manager calls.
   */
  private Provider<AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore.VideoPlayerFragmentSubcomponent.Builder>
      videoPlayerFragmentSubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so the six OkHttpClient.Builder providers that consume it (config,
   * auth, metadata, middleware, MP and pin) share one Cache.
   */
  private Provider<Cache> provideHttpCache$logic_releaseProvider;

  /**
   * Scoped client builder for config; it feeds only the config data provider, which sits beneath
   * the config repository, endpoint and environment config.
   */
  private Provider<OkHttpClient.Builder> provideConfigOkHttpClientBuilder$logic_releaseProvider;

  /**
   * One scoped Gson shared by all seven data providers, the storage and search factories, the
   * resume manager and getStorageManager.
   */
  private Provider<Gson> provideGson$logic_releaseProvider;

  /**
   * Built from context, the config client builder and Gson. The config repository is its only
   * consumer.
   */
  private Provider<ConfigDataProvider> provideConfigDataProvider$logic_releaseProvider;

  /**
   * Scoped config repository. The endpoint and environment config derive from it, the metadata,
   * middleware, home, playlist progress repositories and the resume manager take it directly, and
   * so do the main, browse, section, upcoming, search, help, policies, login and end card
   * interactors.
   */
  private Provider<ConfigDataRepository> provideConfigRepository$logic_releaseProvider;

  /**
   * Built from the config repository and context. The auth, metadata, middleware and pin
   * repositories capture it.
   */
  private Provider<EndpointProvider> provideEndpoint$logic_releaseProvider;

  /**
   * Derived from the config repository alone. It is read by the auth data provider, the Dice login
   * provider, the metadata data provider and, per request, the config loader job.
   */
  private Provider<EnvironmentConfig> provideEnvironmentConfig$logic_releaseProvider;

  /**
   * Client builder used only by the auth data provider.
   */
  private Provider<OkHttpClient.Builder> provideAuthDataOkHttpClientBuilder$logic_releaseProvider;

  /**
   * Consumed only by the auth repository.
   */
  private Provider<AuthDataProvider> provideAuthDataProvider$logic_releaseProvider;

  /**
   * Shared by the Dice login provider and the metadata data provider, which receive the same
   * scoped builder object, so any change one of them makes to it is seen by the other.
   */
  private Provider<OkHttpClient.Builder> provideMetaDataOkHttpClientBuilder$logic_releaseProvider;

  /**
   * Consumed only by the auth repository.
   */
  private Provider<DiceLoginProvider> provideDiceLoginProvider$logic_releaseProvider;

  /**
   * Stored as the concrete factory rather than a DoubleCheck wrapper, so each get() asks
   * ManagerModule again. Its two users through this field are the auth repository and the
   * analytics manager, while getStorageManager bypasses it and calls the module's proxy itself.
   */
  private ManagerModule_ProvideStorageModule$logic_releaseFactory
      provideStorageModule$logic_releaseProvider;

  /**
   * Scoped and built from AppModule alone; the auth repository is its only receiver.
   */
  private Provider<LoadingIndicatorActivityStarter>
      provideLoadingIndicatorActivityStarter$tv_androidtvStoreProvider;

  /**
   * Every activity injection calls get() on this through getGigyaInitJob, so once any activity has
   * been injected the whole auth chain already exists, and later fragments reuse it.
   */
  private Provider<AuthDataRepository> provideAuthRepository$logic_releaseProvider;

  /**
   * Kept for the direct calls that build the auth, resume, device and storage managers on each
   * request. The scoped manager factories captured builder.managerModule themselves, so they do
   * not read this field.
   */
  private ManagerModule managerModule;

  /**
   * Client builder used only by the middleware data provider.
   */
  private Provider<OkHttpClient.Builder>
      provideMiddlewareOkHttpClientBuilder$logic_releaseProvider;

  /**
   * Needs only its client builder and Gson, so, unlike the metadata data provider, its first get()
   * does not pull in the auth chain.
   */
  private Provider<MiddlewareDataProvider> provideMiddlewareDataProvider$logic_releaseProvider;

  /**
   * Typed as DiceDataProvider and fed the auth repository, so its first get() also builds the auth
   * chain if nothing else has.
   */
  private Provider<DiceDataProvider> provideMetadataDataProvider$logic_releaseProvider;

  /**
   * Combines the endpoint, the metadata data provider, auth and config. The middleware, home and
   * playlist progress repositories and every resume manager build on it.
   */
  private Provider<MetadataDataRepository> provideMetadataRepository$logic_releaseProvider;

  /**
   * Takes the metadata repository as an input, so building it forces the metadata and auth chains
   * as well. The competitions job, the home and playlist progress repositories and several
   * interactors read it.
   */
  private Provider<MiddlewareRepository> provideMiddlewareDataRepository$logic_releaseProvider;

  /**
   * Read only by the home loader job, so each job manager built for a splash injection receives
   * this same scoped instance.
   */
  private Provider<HomeRepository> provideHomeRepository$logic_releaseProvider;

  /**
   * Built lazily from context; the splash interactor is its only consumer.
   */
  private Provider<NetworkConnectivityManager> provideNetworkConnectivityManager$logic_releaseProvider;

  /**
   * One scoped mapper handed to every router, activity and fragment alike, eighteen routers in
   * all.
   */
  private Provider<ErrorMapper> provideErrorMapper$tv_androidtvStoreProvider;

  /**
   * Unscoped, but its only user is the scoped analytics manager, so it is asked only while that
   * manager is being built.
   */
  private AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory
      provideFirebaseAnalytics$logic_releaseProvider;

  /**
   * Unscoped and used by two scoped providers, the Elrifen manager and the analytics manager, so
   * AppModule is asked twice.
   */
  private AppModule_ProvideAnalyticsEnvironment$tv_androidtvStoreFactory
      provideAnalyticsEnvironment$tv_androidtvStoreProvider;

  /**
   * Client builder used only by the MP data provider.
   */
  private Provider<OkHttpClient.Builder> provideMPDataOkHttpClientBuilder$logic_releaseProvider;

  /**
   * Consumed only by the MP repository, which in turn feeds only the analytics manager.
   */
  private Provider<MPDataProvider> provideMPDataProvider$logic_releaseProvider;

  private Provider<MPRepository> provideMPRepository$logic_releaseProvider;

  /**
   * Scoped preferences shared by the analytics manager and by every resume manager built for a
   * screen.
   */
  private Provider<SharedPreferences> provideSharedPreferences$tv_androidtvStoreProvider;

  /**
   * Built from the analytics environment and the auth repository, and consumed only inside the
   * analytics manager.
   */
  private Provider<ElrifenAnalyticsManager> provideElrifenAnalyticsManager$logic_releaseProvider;

  /**
   * Unscoped AppModule factory, asked only when the analytics manager is built.
   */
  private AppModule_ProvideBaseGAEvents$tv_androidtvStoreFactory
      provideBaseGAEvents$tv_androidtvStoreProvider;

  /**
   * Held as one scoped array, so every screen analytics controller that takes it, and the error
   * screen's base controller, receive the same array object; changing an element in one place
   * changes it for all.
   */
  private Provider<AnalyticsManager[]> provideAnalyticsManager$logic_releaseProvider;

  /**
   * Kept only for getBaseAnalyticsController, the one AppModule binding that is called directly
   * instead of through a stored provider.
   */
  private AppModule appModule;

  /**
   * Scoped, so MainActivity's view model and the login view model receive the same controller
   * object.
   */
  private Provider<LogoVisibilityController> provideLogoVisibilityController$tv_androidtvStoreProvider;

  /**
   * Scoped repository built from the metadata, middleware and config repositories. The playlist
   * interactor, the playlist router and the end card interactor share it.
   */
  private Provider<PlaylistRepository> providePlaylistProgressRepo$logic_releaseProvider;

  /**
   * Scoped and built from ManagerModule with no inputs. The playlist, video details, end card and
   * video player interactors share this single instance.
   */
  private Provider<EndCardManager> provideEndCardManager$logic_releaseProvider;

  /**
   * Unscoped like the storage factory, but its only consumer is the scoped search repository, so
   * it is asked just once, when that repository is first built.
   */
  private ManagerModule_ProvideSearchDataManager$logic_releaseFactory
      provideSearchDataManager$logic_releaseProvider;

  private Provider<SearchRepository> provideSearchRepository$logic_releaseProvider;

  /**
   * Logic-layer player module from the builder; only getVideoPlayerController reads it.
   */
  private VideoPlayerModule videoPlayerModule;

  /**
   * Client builder used only by the pin data provider.
   */
  private Provider<OkHttpClient.Builder> providePinDataOkHttpClientBuilder$logic_releaseProvider;

  private Provider<PinDataProvider> providePinDataProvider$logic_releaseProvider;

  /**
   * Built from the endpoint, the pin data provider and context, and reached only through the login
   * interactor.
   */
  private Provider<PinDataRepository> providePinDataRepository$logic_releaseProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified the
   * application. All wiring happens in initialize, and nothing beyond wrapper objects exists until
   * some provider's get() runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder on each call; the application must be set before build(), or build()
   * throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in one pass. A factory's create() receives a field's current
   * value, so each provider must be assigned above any line that passes it on; moving a line above
   * its dependencies would hand null to that factory. No get() is called here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers, one per subcomponent, each returning a new inner builder. Because the
    // builders and their subcomponents are inner classes of this component, they can read all of
    // its provider fields.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore
            .SplashActivitySubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore
                  .SplashActivitySubcomponent
                  .Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // The error screen builder provider; like the other seventeen, it holds no state and can be
    // called any number of times.
    this.errorScreenActivitySubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore
            .ErrorScreenActivitySubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore
                  .ErrorScreenActivitySubcomponent
                  .Builder
              get() {
            return new ErrorScreenActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore
            .MainActivitySubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore.MainActivitySubcomponent
                  .Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.browseFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore
            .BrowseFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore.BrowseFragmentSubcomponent
                  .Builder
              get() {
            return new BrowseFragmentSubcomponentBuilder();
          }
        };
    this.sectionFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore
            .SectionFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore
                  .SectionFragmentSubcomponent
                  .Builder
              get() {
            return new SectionFragmentSubcomponentBuilder();
          }
        };
    this.playlistFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore
            .PlaylistFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore
                  .PlaylistFragmentSubcomponent
                  .Builder
              get() {
            return new PlaylistFragmentSubcomponentBuilder();
          }
        };
    this.upcomingFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore
            .UpcomingFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore
                  .UpcomingFragmentSubcomponent
                  .Builder
              get() {
            return new UpcomingFragmentSubcomponentBuilder();
          }
        };
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore
            .SettingsFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore
                  .SettingsFragmentSubcomponent
                  .Builder
              get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    this.watchLaterFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore
            .WatchLaterFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore
                  .WatchLaterFragmentSubcomponent
                  .Builder
              get() {
            return new WatchLaterFragmentSubcomponentBuilder();
          }
        };
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore
            .SearchFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore
                  .SearchFragmentSubcomponent
                  .Builder
              get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    this.aboutFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore
            .AboutFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore.AboutFragmentSubcomponent
                  .Builder
              get() {
            return new AboutFragmentSubcomponentBuilder();
          }
        };
    this.helpFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore
            .HelpFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore.HelpFragmentSubcomponent
                  .Builder
              get() {
            return new HelpFragmentSubcomponentBuilder();
          }
        };
    this.policiesFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore
            .PoliciesFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore
                  .PoliciesFragmentSubcomponent
                  .Builder
              get() {
            return new PoliciesFragmentSubcomponentBuilder();
          }
        };
    this.accountSettingsFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore
            .AccountSettingsFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore
                  .AccountSettingsFragmentSubcomponent
                  .Builder
              get() {
            return new AccountSettingsFragmentSubcomponentBuilder();
          }
        };
    this.loginFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore
            .LoginFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore.LoginFragmentSubcomponent
                  .Builder
              get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    this.videoDetailsFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore
            .VideoDetailsFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore
                  .VideoDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new VideoDetailsFragmentSubcomponentBuilder();
          }
        };
    this.endCardFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore
            .EndCardFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore
                  .EndCardFragmentSubcomponent
                  .Builder
              get() {
            return new EndCardFragmentSubcomponentBuilder();
          }
        };
    // Last of the eighteen builder providers. None of them is used inside initialize; they are
    // read only when the activity and fragment maps are built at injection time.
    this.videoPlayerFragmentSubcomponentBuilderProvider =
        new Provider<AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore
            .VideoPlayerFragmentSubcomponent.Builder>() {
          @Override
          public AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore
                  .VideoPlayerFragmentSubcomponent
                  .Builder
              get() {
            return new VideoPlayerFragmentSubcomponentBuilder();
          }
        };
    // Module fields are set from the builder as initialize reaches them. Their order has no
    // effect, because they are read only by the getters after construction.
    this.asyncJobModule = builder.asyncJobModule;
    // The application is already known to be non-null here, since application() rejects null and
    // build() rejects a missing value.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Scoped context from AppModule and the application wrapper. Every later provider that needs a
    // Context captures this wrapper, not the application provider.
    this.provideContext$tv_androidtvStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideContext$tv_androidtvStoreFactory.create(
                builder.appModule, applicationProvider));
    // Reads the context, so the cache's first get() also builds the context if nothing has done so
    // yet.
    this.provideHttpCache$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCache$logic_releaseFactory.create(
                builder.networkModule, provideContext$tv_androidtvStoreProvider));
    // The first of six scoped client builders; all take the one scoped cache.
    this.provideConfigOkHttpClientBuilder$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConfigOkHttpClientBuilder$logic_releaseFactory.create(
                builder.networkModule, provideHttpCache$logic_releaseProvider));
    // Gson needs nothing but NetworkModule, so its only ordering constraint is to come before its
    // first consumer below.
    this.provideGson$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGson$logic_releaseFactory.create(builder.networkModule));
    // Comes after the config client builder and Gson because create() captures both providers.
    this.provideConfigDataProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideConfigDataProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                provideContext$tv_androidtvStoreProvider,
                provideConfigOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // Follows its data provider; the endpoint and environment config below capture this
    // repository's provider.
    this.provideConfigRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideConfigRepository$logic_releaseFactory.create(
                builder.repositoryModule,
                provideConfigDataProvider$logic_releaseProvider,
                provideContext$tv_androidtvStoreProvider));
    // Worked example: on a cold component the first get() here builds seven scoped objects, namely
    // context, cache, config client builder, Gson, config data provider, config repository and
    // finally the endpoint.
    this.provideEndpoint$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideEndpoint$logic_releaseFactory.create(
                builder.repositoryModule,
                provideConfigRepository$logic_releaseProvider,
                provideContext$tv_androidtvStoreProvider));
    // On a cold component its first get() builds the same six config-side inputs that the endpoint
    // needs and then itself, seven in all, without the endpoint.
    this.provideEnvironmentConfig$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideEnvironmentConfig$logic_releaseFactory.create(
                builder.repositoryModule, provideConfigRepository$logic_releaseProvider));
    // Second client builder on the shared cache. It must precede the auth data provider, which
    // captures it.
    this.provideAuthDataOkHttpClientBuilder$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthDataOkHttpClientBuilder$logic_releaseFactory.create(
                builder.networkModule, provideHttpCache$logic_releaseProvider));
    // Four dependencies, all scoped; the auth client builder takes the shared cache when first
    // built.
    this.provideAuthDataProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAuthDataProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                provideContext$tv_androidtvStoreProvider,
                provideEnvironmentConfig$logic_releaseProvider,
                provideAuthDataOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // Placed before both the Dice login provider and the metadata data provider, which capture
    // this same provider.
    this.provideMetaDataOkHttpClientBuilder$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMetaDataOkHttpClientBuilder$logic_releaseFactory.create(
                builder.networkModule, provideHttpCache$logic_releaseProvider));
    // Same four inputs as the auth data provider, with the metadata client builder in place of the
    // auth one.
    this.provideDiceLoginProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideDiceLoginProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                provideContext$tv_androidtvStoreProvider,
                provideEnvironmentConfig$logic_releaseProvider,
                provideMetaDataOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // Placed before the auth repository and the analytics manager, the two providers that capture
    // this unscoped factory.
    this.provideStorageModule$logic_releaseProvider =
        ManagerModule_ProvideStorageModule$logic_releaseFactory.create(
            builder.managerModule, provideContext$tv_androidtvStoreProvider, provideGson$logic_releaseProvider);
    // Takes AppModule alone, so it waits on no input; its only constraint is to precede the auth
    // repository.
    this.provideLoadingIndicatorActivityStarter$tv_androidtvStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoadingIndicatorActivityStarter$tv_androidtvStoreFactory.create(
                builder.appModule));
    // Seven dependencies. The storage one is unscoped, so the auth repository receives its own
    // StorageManager call. Metadata providers, repositories, home, Elrifen, the Gigya job and
    // most interactors depend on this, so its first get() is usually triggered indirectly.
    this.provideAuthRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAuthRepository$logic_releaseFactory.create(
                builder.repositoryModule,
                provideEndpoint$logic_releaseProvider,
                provideAuthDataProvider$logic_releaseProvider,
                provideDiceLoginProvider$logic_releaseProvider,
                provideContext$tv_androidtvStoreProvider,
                provideConfigRepository$logic_releaseProvider,
                provideStorageModule$logic_releaseProvider,
                provideLoadingIndicatorActivityStarter$tv_androidtvStoreProvider));
    // Plain field copy; the manager getters read it after construction, so its place in initialize
    // does not matter.
    this.managerModule = builder.managerModule;
    // Like the other client builders, this takes the shared cache on first get().
    this.provideMiddlewareOkHttpClientBuilder$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMiddlewareOkHttpClientBuilder$logic_releaseFactory.create(
                builder.networkModule, provideHttpCache$logic_releaseProvider));
    // Client builder and Gson only, both assigned above.
    this.provideMiddlewareDataProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMiddlewareDataProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                provideMiddlewareOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // The only data provider to capture the auth repository, so this line must stay below that
    // assignment.
    this.provideMetadataDataProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMetadataDataProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                provideContext$tv_androidtvStoreProvider,
                provideAuthRepository$logic_releaseProvider,
                provideEnvironmentConfig$logic_releaseProvider,
                provideMetaDataOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // Captures the endpoint, its data provider, auth and config; all four are assigned above.
    this.provideMetadataRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMetadataRepository$logic_releaseFactory.create(
                builder.repositoryModule,
                provideEndpoint$logic_releaseProvider,
                provideMetadataDataProvider$logic_releaseProvider,
                provideAuthRepository$logic_releaseProvider,
                provideConfigRepository$logic_releaseProvider));
    // Captures the metadata repository, so it cannot move above that line; the home and playlist
    // progress repositories below capture this one in turn.
    this.provideMiddlewareDataRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMiddlewareDataRepository$logic_releaseFactory.create(
                builder.repositoryModule,
                provideMiddlewareDataProvider$logic_releaseProvider,
                provideEndpoint$logic_releaseProvider,
                provideMetadataRepository$logic_releaseProvider,
                provideConfigRepository$logic_releaseProvider));
    // Worked example: a first get() here with nothing yet built creates 19 scoped objects. Those
    // are context, config, auth, metadata and middleware client builders, Gson, config data
    // provider, config repository, endpoint, environment config, auth data provider, Dice login
    // provider, loading indicator starter, auth repository, middleware data provider, metadata
    // data provider, metadata repository, middleware repository and this home repository. Along
    // the way it makes one cache call and one storage call.
    this.provideHomeRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideHomeRepository$logic_releaseFactory.create(
                builder.repositoryModule,
                provideMiddlewareDataRepository$logic_releaseProvider,
                provideMetadataRepository$logic_releaseProvider,
                provideConfigRepository$logic_releaseProvider,
                provideAuthRepository$logic_releaseProvider));
    // Built from context only, and independent of the repository chain.
    this.provideNetworkConnectivityManager$logic_releaseProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideNetworkConnectivityManager$logic_releaseFactory.create(
                builder.managerModule, provideContext$tv_androidtvStoreProvider));
    // Built from AppModule with no inputs.
    this.provideErrorMapper$tv_androidtvStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideErrorMapper$tv_androidtvStoreFactory.create(builder.appModule));
    // Kept unscoped and passed straight to the analytics manager's factory.
    this.provideFirebaseAnalytics$logic_releaseProvider =
        AnalyticsModule_ProvideFirebaseAnalytics$logic_releaseFactory.create(
            builder.analyticsModule, provideContext$tv_androidtvStoreProvider);
    // Unscoped; both of its consumers follow, first the Elrifen manager and then the analytics
    // manager.
    this.provideAnalyticsEnvironment$tv_androidtvStoreProvider =
        AppModule_ProvideAnalyticsEnvironment$tv_androidtvStoreFactory.create(builder.appModule);
    // Fifth client builder on the shared cache, feeding only the MP data provider.
    this.provideMPDataOkHttpClientBuilder$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMPDataOkHttpClientBuilder$logic_releaseFactory.create(
                builder.networkModule, provideHttpCache$logic_releaseProvider));
    // Context, the MP client builder and Gson; only the MP repository below captures it.
    this.provideMPDataProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMPDataProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                provideContext$tv_androidtvStoreProvider,
                provideMPDataOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // Wraps the MP data provider alone.
    this.provideMPRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMPRepository$logic_releaseFactory.create(
                builder.repositoryModule, provideMPDataProvider$logic_releaseProvider));
    // Built from context. The analytics manager captures this provider, while getResumeManager
    // calls get() on it at each request and so always receives the same object.
    this.provideSharedPreferences$tv_androidtvStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferences$tv_androidtvStoreFactory.create(
                builder.appModule, provideContext$tv_androidtvStoreProvider));
    // Placed after both of its inputs; the analytics manager below captures it.
    this.provideElrifenAnalyticsManager$logic_releaseProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideElrifenAnalyticsManager$logic_releaseFactory.create(
                builder.analyticsModule,
                provideAnalyticsEnvironment$tv_androidtvStoreProvider,
                provideAuthRepository$logic_releaseProvider));
    // Last input assigned before the analytics manager, which captures this unscoped factory.
    this.provideBaseGAEvents$tv_androidtvStoreProvider =
        AppModule_ProvideBaseGAEvents$tv_androidtvStoreFactory.create(builder.appModule);
    // Eight dependencies. The first get(), which is made by the first screen analytics controller,
    // builds the MP repository, shared preferences, Elrifen manager and auth chain. Three of its
    // inputs (Firebase analytics, analytics environment, base GA events) are unscoped and fetched
    // once here.
    this.provideAnalyticsManager$logic_releaseProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsManager$logic_releaseFactory.create(
                builder.analyticsModule,
                provideContext$tv_androidtvStoreProvider,
                provideFirebaseAnalytics$logic_releaseProvider,
                provideAnalyticsEnvironment$tv_androidtvStoreProvider,
                provideMPRepository$logic_releaseProvider,
                provideSharedPreferences$tv_androidtvStoreProvider,
                provideStorageModule$logic_releaseProvider,
                provideElrifenAnalyticsManager$logic_releaseProvider,
                provideBaseGAEvents$tv_androidtvStoreProvider));
    // Read at injection time only, by getBaseAnalyticsController for the error screen.
    this.appModule = builder.appModule;
    // Built from AppModule with no inputs.
    this.provideLogoVisibilityController$tv_androidtvStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideLogoVisibilityController$tv_androidtvStoreFactory.create(
                builder.appModule));
    // Captures the metadata, middleware and config repositories; its first use builds the auth
    // chain through the metadata repository.
    this.providePlaylistProgressRepo$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePlaylistProgressRepo$logic_releaseFactory.create(
                builder.repositoryModule,
                provideMetadataRepository$logic_releaseProvider,
                provideMiddlewareDataRepository$logic_releaseProvider,
                provideConfigRepository$logic_releaseProvider));
    // No inputs, so creating it never builds config or auth objects.
    this.provideEndCardManager$logic_releaseProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideEndCardManager$logic_releaseFactory.create(builder.managerModule));
    // Unscoped search factory sharing the context and Gson providers with the storage factory.
    this.provideSearchDataManager$logic_releaseProvider =
        ManagerModule_ProvideSearchDataManager$logic_releaseFactory.create(
            builder.managerModule, provideContext$tv_androidtvStoreProvider, provideGson$logic_releaseProvider);
    // Captures the unscoped factory above, so it receives one result from that factory when it is
    // first built and keeps it.
    this.provideSearchRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSearchRepository$logic_releaseFactory.create(
                builder.repositoryModule, provideSearchDataManager$logic_releaseProvider));
    // Both player module fields are read at injection time by getNetworkClassifier,
    // getPlayerFactory and getVideoPlayerController.
    this.exoPlayerModule = builder.exoPlayerModule;
    this.videoPlayerModule = builder.videoPlayerModule;
    // Sixth and last client builder on the shared cache.
    this.providePinDataOkHttpClientBuilder$logic_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePinDataOkHttpClientBuilder$logic_releaseFactory.create(
                builder.networkModule, provideHttpCache$logic_releaseProvider));
    // Pin client builder and Gson only.
    this.providePinDataProvider$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePinDataProvider$logic_releaseFactory.create(
                builder.repositoryModule,
                providePinDataOkHttpClientBuilder$logic_releaseProvider,
                provideGson$logic_releaseProvider));
    // Captures the endpoint, so its first get() also builds the config side. It is the final
    // assignment, and nothing below depends on it.
    this.providePinDataRepository$logic_releaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePinDataRepository$logic_releaseFactory.create(
                builder.repositoryModule,
                provideEndpoint$logic_releaseProvider,
                providePinDataProvider$logic_releaseProvider,
                provideContext$tv_androidtvStoreProvider));
  }

  /**
   * Called with the application instance; it installs the activity and service injectors and
   * returns nothing. Each call builds both injectors afresh.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * Fills the two injector members of the application's base class. Activities injected later look
   * themselves up in the activity injector installed here.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    BaseInjectedApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    BaseInjectedApplication_MembersInjector.injectServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Wraps the three-entry activity map. A lookup finds the builder provider by the activity's
   * class, takes a new builder, seeds it with the activity, builds the subcomponent and injects
   * through it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The service map is empty, so any service handed to this injector finds no factory.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            emptyMap());
  }

  /**
   * Builds a new map on each call. The raw Provider casts are needed because each field is typed
   * with its own subcomponent builder, and Java generics do not accept that as a Provider of
   * AndroidInjector.Factory of an Activity. The size hint 3 matches the three entries.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
            .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                newMapBuilder(3)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(ErrorScreenActivity.class, (Provider) errorScreenActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Asks AsyncJobModule for a config loader job on each call, passing the scoped environment
   * config.
   */
  private ConfigLoaderAsyncJob getConfigLoaderAsyncJob() {
    return AsyncJobModule_ProvideConfigLoaderAsyncJob$logic_releaseFactory
        .proxyProvideConfigLoaderAsyncJob$logic_release(
            asyncJobModule, provideEnvironmentConfig$logic_releaseProvider.get());
  }

  /**
   * Unscoped: each call asks ManagerModule for an AuthManager over the scoped auth repository, and
   * only the auth loader job uses it.
   */
  private AuthManager getAuthManager() {
    return ManagerModule_ProvideAuthManager$logic_releaseFactory
        .proxyProvideAuthManager$logic_release(
            managerModule, provideAuthRepository$logic_releaseProvider.get());
  }

  /**
   * Each call gets its own AuthManager through getAuthManager before asking the job module.
   */
  private AuthLoaderAsyncJob getAuthLoaderAsyncJob() {
    return AsyncJobModule_ProvideAuthLoaderAsyncJob$logic_releaseFactory
        .proxyProvideAuthLoaderAsyncJob$logic_release(asyncJobModule, getAuthManager());
  }

  /**
   * Built over the scoped middleware repository; its first get() also builds the metadata and auth
   * chains if they do not yet exist.
   */
  private CompetitionsLoaderAsyncJob getCompetitionsLoaderAsyncJob() {
    return AsyncJobModule_ProvideCompetitionsLoadAsyncJob$logic_releaseFactory
        .proxyProvideCompetitionsLoadAsyncJob$logic_release(
            asyncJobModule, provideMiddlewareDataRepository$logic_releaseProvider.get());
  }

  /**
   * Built over the scoped home repository, which on a cold component builds the whole config,
   * auth, metadata and middleware chain.
   */
  private HomeLoaderAsyncJob getHomeLoaderAsyncJob() {
    return AsyncJobModule_ProvideHomeAsyncJob$logic_releaseFactory.proxyProvideHomeAsyncJob$logic_release(
        asyncJobModule, provideHomeRepository$logic_releaseProvider.get());
  }

  /**
   * Called from all three activity injections and from getAsyncJobManager, and each call asks the
   * module again with the same scoped auth repository.
   */
  private GigyaInitJob getGigyaInitJob() {
    return AsyncJobModule_ProvideGigyaInitJob$logic_releaseFactory.proxyProvideGigyaInitJob$logic_release(
        asyncJobModule, provideAuthRepository$logic_releaseProvider.get());
  }

  /**
   * Arguments evaluate left to right: config, auth, competitions, home, then Gigya. Worked
   * example: one call makes six AsyncJobModule calls, five jobs plus the manager, and one
   * ManagerModule call for the auth manager.
   */
  private AsyncJobManager getAsyncJobManager() {
    return AsyncJobModule_ProvideAsyncJobManager$logic_releaseFactory.proxyProvideAsyncJobManager$logic_release(
        asyncJobModule,
        getConfigLoaderAsyncJob(),
        getAuthLoaderAsyncJob(),
        getCompetitionsLoaderAsyncJob(),
        getHomeLoaderAsyncJob(),
        getGigyaInitJob());
  }

  /**
   * Used only by the error screen; the other screens take their analytics controller from their
   * own module.
   */
  private BaseAnalyticsController getBaseAnalyticsController() {
    return AppModule_ProvideAnalyticsController$tv_androidtvStoreFactory
        .proxyProvideAnalyticsController$tv_androidtvStore(
            appModule, provideAnalyticsManager$logic_releaseProvider.get());
  }

  /**
   * Unscoped and requested again on each call from five scoped inputs. The playlist, login, video
   * details, end card and video player interactors each trigger one call per injection.
   */
  private ResumeManager getResumeManager() {
    return ManagerModule_ProvideResumeManager$logic_releaseFactory
        .proxyProvideResumeManager$logic_release(
            managerModule,
            provideConfigRepository$logic_releaseProvider.get(),
            provideSharedPreferences$tv_androidtvStoreProvider.get(),
            provideGson$logic_releaseProvider.get(),
            provideAuthRepository$logic_releaseProvider.get(),
            provideMetadataRepository$logic_releaseProvider.get());
  }

  /**
   * Asks ManagerModule on each call with the scoped context; only the about interactor uses it.
   */
  private DeviceManager getDeviceManager() {
    return ManagerModule_ProvideDeviceManager$logic_releaseFactory
        .proxyProvideDeviceManager$logic_release(
            managerModule, provideContext$tv_androidtvStoreProvider.get());
  }

  /**
   * Built from context and used only as an input to getPlayerFactory.
   */
  private NetworkClassifier getNetworkClassifier() {
    return ExoPlayerModule_ProvideNetworkClassifier$uicvideoplayer_releaseFactory
        .proxyProvideNetworkClassifier$uicvideoplayer_release(
            exoPlayerModule, provideContext$tv_androidtvStoreProvider.get());
  }

  /**
   * Each call first runs getNetworkClassifier and then passes its result, with the context, to
   * ExoPlayerModule.
   */
  private PlayerFactory getPlayerFactory() {
    return ExoPlayerModule_ProvideExoPlayerFactory$uicvideoplayer_releaseFactory
        .proxyProvideExoPlayerFactory$uicvideoplayer_release(
            exoPlayerModule, provideContext$tv_androidtvStoreProvider.get(), getNetworkClassifier());
  }

  /**
   * Calls the storage proxy directly with the current context and Gson instead of going through
   * the stored storage factory. The player path therefore makes its own storage call, separate
   * from those made for the auth repository and the analytics manager.
   */
  private StorageManager getStorageManager() {
    return ManagerModule_ProvideStorageModule$logic_releaseFactory
        .proxyProvideStorageModule$logic_release(managerModule, provideContext$tv_androidtvStoreProvider.get(), provideGson$logic_releaseProvider.get());
  }

  /**
   * Worked example: one call makes four module calls in order, the network classifier, the player
   * factory, the storage manager and then the controller itself.
   */
  private VideoPlayerController getVideoPlayerController() {
    return VideoPlayerModule_ProvideVideoPlayerController$logic_releaseFactory
        .proxyProvideVideoPlayerController$logic_release(
            videoPlayerModule, getPlayerFactory(), getStorageManager());
  }

  /**
   * Collects the application and supplies default modules. Its only setter is application(), so in
   * build() every module comes from its no-argument constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private ManagerModule managerModule;

    private AnalyticsModule analyticsModule;

    private AsyncJobModule asyncJobModule;

    private ExoPlayerModule exoPlayerModule;

    private VideoPlayerModule videoPlayerModule;

    /**
     * The one required input; it stays null until application() is called.
     */
    private Application application;

    /**
     * Rejects null at once via checkNotNull, so a null application fails here rather than in
     * build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Since no module setter exists, every null check below takes the default branch. Each call
     * returns a distinct component with its own set of scoped objects.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (asyncJobModule == null) {
        this.asyncJobModule = new AsyncJobModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (exoPlayerModule == null) {
        this.exoPlayerModule = new ExoPlayerModule();
      }
      if (videoPlayerModule == null) {
        this.videoPlayerModule = new VideoPlayerModule();
      }
      // The only failure in build(): a missing application throws IllegalStateException naming the
      // class, after the default modules have already been created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Created fresh by its provider for each SplashActivity injection; the library seeds it with the
   * activity and then calls build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore.SplashActivitySubcomponent
          .Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    /**
     * Rejects null, so the null check in build() fires only when seedInstance was never called.
     * The same contract holds for every builder below.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Supplies a default SplashActivityModule and requires the seeded activity before creating the
     * subcomponent.
     */
    @Override
    public AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore.SplashActivitySubcomponent
        build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Lives for one injection and holds the module and activity that the interactor, router and
   * analytics getters need.
   */
  private final class SplashActivitySubcomponentImpl
      implements AndroidTvTypesModule_BindSplashActivity$tv_androidtvStore
          .SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copies the builder's two fields; the getters below read them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets three members in order: fragment injector, Gigya job and view model factory. Building
     * the view model factory requests a second Gigya job inside getAsyncJobManager, so one splash
     * injection asks AsyncJobModule for two Gigya jobs.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectGigyaInitJob(instance, getGigyaInitJob());
      BaseBindingActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfSplashViewModel());
      return instance;
    }

    /**
     * Each activity injection builds its own fragment injector over a new fifteen-entry map;
     * fragments attached to this activity are resolved through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Takes a whole job manager, so building it forces the environment config, auth, middleware
     * and home repositories into existence if they were not built yet, plus the connectivity
     * manager.
     */
    private SplashInteractor getSplashInteractor() {
      return SplashActivityModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              splashActivityModule,
              getAsyncJobManager(),
              provideAuthRepository$logic_releaseProvider.get(),
              provideNetworkConnectivityManager$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded SplashActivity and the shared error mapper.
     */
    private SplashRouter getSplashRouter() {
      return SplashActivityModule_ProvideRouter$tv_androidtvStoreFactory
          .proxyProvideRouter$tv_androidtvStore(
              splashActivityModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * Built over the shared analytics manager array; its first get() builds the MP, preferences
     * and Elrifen inputs.
     */
    private SplashAnalyticsController getSplashAnalyticsController() {
      return SplashActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              splashActivityModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Arguments evaluate left to right, so the interactor and its job manager are built before the
     * router and the analytics controller.
     */
    private ViewModelProviderFactory<SplashViewModel> getViewModelProviderFactoryOfSplashViewModel() {
      return SplashActivityModule_ProvideViewModel$tv_androidtvStoreFactory
          .proxyProvideViewModel$tv_androidtvStore(
              splashActivityModule,
              getSplashInteractor(),
              getSplashRouter(),
              getSplashAnalyticsController());
    }

    /**
     * Fragment subcomponents are inner classes of the outer component, not of this one, so they
     * see the app-level providers but not this activity's module or seeded instance.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(15)
          .put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider)
          .put(SectionFragment.class, (Provider) sectionFragmentSubcomponentBuilderProvider)
          .put(PlaylistFragment.class, (Provider) playlistFragmentSubcomponentBuilderProvider)
          .put(UpcomingFragment.class, (Provider) upcomingFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(WatchLaterFragment.class, (Provider) watchLaterFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
          .put(PoliciesFragment.class, (Provider) policiesFragmentSubcomponentBuilderProvider)
          .put(
              AccountSettingsFragment.class,
              (Provider) accountSettingsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentBuilderProvider)
          .put(EndCardFragment.class, (Provider) endCardFragmentSubcomponentBuilderProvider)
          .put(VideoPlayerFragment.class, (Provider) videoPlayerFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
   * Builder for the error screen subcomponent; its module type comes from the commonui package
   * rather than the tv package.
   */
  private final class ErrorScreenActivitySubcomponentBuilder
      extends AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore
          .ErrorScreenActivitySubcomponent.Builder {
    private ErrorActivityModule errorActivityModule;

    private ErrorScreenActivity seedInstance;

    @Override
    public void seedInstance(ErrorScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Defaults ErrorActivityModule and requires the seeded activity before creating the
     * subcomponent.
     */
    @Override
    public AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore
            .ErrorScreenActivitySubcomponent
        build() {
      if (errorActivityModule == null) {
        this.errorActivityModule = new ErrorActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ErrorScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new ErrorScreenActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects the error screen. Unlike the other activities, its analytics controller comes from the
   * outer component's AppModule.
   */
  private final class ErrorScreenActivitySubcomponentImpl
      implements AndroidTvTypesModule_BindErrorScreenActivity$tv_androidtvStore
          .ErrorScreenActivitySubcomponent {
    private ErrorActivityModule errorActivityModule;

    private ErrorScreenActivity seedInstance;

    private ErrorScreenActivitySubcomponentImpl(ErrorScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ErrorScreenActivitySubcomponentBuilder builder) {
      this.errorActivityModule = builder.errorActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ErrorScreenActivity activity) {
      injectErrorScreenActivity(activity);
    }

    /**
     * Same three members as the other activities; the Gigya job still builds the auth chain, even
     * on the error screen.
     */
    private ErrorScreenActivity injectErrorScreenActivity(ErrorScreenActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectGigyaInitJob(instance, getGigyaInitJob());
      BaseBindingActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfErrorScreenViewModel());
      return instance;
    }

    /**
     * Resolves fragments through the same fifteen entries as the other two activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Router over the seeded ErrorScreenActivity and the shared error mapper.
     */
    private ErrorScreenRouter getErrorScreenRouter() {
      return ErrorActivityModule_ProvideRouter$commonui_releaseFactory
          .proxyProvideRouter$commonui_release(
              errorActivityModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * The interactor is asked inline from ErrorActivityModule with no dependencies. The analytics
     * argument is the BaseAnalyticsController from getBaseAnalyticsController, which reads the
     * shared analytics manager array.
     */
    private ViewModelProviderFactory<ErrorScreenViewModel>
        getViewModelProviderFactoryOfErrorScreenViewModel() {
      return ErrorActivityModule_ProvideViewModel$commonui_releaseFactory
          .proxyProvideViewModel$commonui_release(
              errorActivityModule,
              ErrorActivityModule_ProvideInteractor$commonui_releaseFactory
                  .proxyProvideInteractor$commonui_release(errorActivityModule),
              getErrorScreenRouter(),
              getBaseAnalyticsController());
    }

    /**
     * A separate copy of the fifteen-entry map. A new fragment must be added to all three activity
     * maps to be injectable under each activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(15)
          .put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider)
          .put(SectionFragment.class, (Provider) sectionFragmentSubcomponentBuilderProvider)
          .put(PlaylistFragment.class, (Provider) playlistFragmentSubcomponentBuilderProvider)
          .put(UpcomingFragment.class, (Provider) upcomingFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(WatchLaterFragment.class, (Provider) watchLaterFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
          .put(PoliciesFragment.class, (Provider) policiesFragmentSubcomponentBuilderProvider)
          .put(
              AccountSettingsFragment.class,
              (Provider) accountSettingsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentBuilderProvider)
          .put(EndCardFragment.class, (Provider) endCardFragmentSubcomponentBuilderProvider)
          .put(VideoPlayerFragment.class, (Provider) videoPlayerFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
   * Builder for MainActivity's subcomponent; it defaults MainActivityModule.
   */
  private final class MainActivitySubcomponentBuilder
      extends AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore.MainActivitySubcomponent
          .Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Requires the seeded MainActivity; otherwise it throws IllegalStateException.
     */
    @Override
    public AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * MainActivity's subcomponent; the seeded activity reaches both the interactor and the router.
   */
  private final class MainActivitySubcomponentImpl
      implements AndroidTvTypesModule_BindMainAcitvity$tv_androidtvStore.MainActivitySubcomponent {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainActivityModule = builder.mainActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the fragment injector, the Gigya job and the view model factory, in that order.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectGigyaInitJob(instance, getGigyaInitJob());
      BaseBindingActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfMainViewModel());
      return instance;
    }

    /**
     * Built anew on each MainActivity injection over its own map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The only interactor that receives its host activity; it also takes the config, middleware
     * and metadata repositories.
     */
    private MainInteractor getMainInteractor() {
      return MainActivityModule_ProvideMainInteractor$tv_androidtvStoreFactory
          .proxyProvideMainInteractor$tv_androidtvStore(
              mainActivityModule,
              seedInstance,
              provideConfigRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              provideMetadataRepository$logic_releaseProvider.get());
    }

    /**
     * Router over MainActivity and the shared error mapper.
     */
    private MainRouter getMainRouter() {
      return MainActivityModule_ProvideMainRouter$tv_androidtvStoreFactory
          .proxyProvideMainRouter$tv_androidtvStore(
              mainActivityModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * The analytics controller is asked from MainActivityModule with no inputs, so this factory
     * never calls the analytics manager provider. The scoped logo visibility controller is the
     * fourth argument.
     */
    private ViewModelProviderFactory<MainViewModel> getViewModelProviderFactoryOfMainViewModel() {
      return MainActivityModule_ProvideViewModel$tv_androidtvStoreFactory
          .proxyProvideViewModel$tv_androidtvStore(
              mainActivityModule,
              getMainInteractor(),
              getMainRouter(),
              MainActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory
                  .proxyProvideAnalyticsController$tv_androidtvStore(mainActivityModule),
              provideLogoVisibilityController$tv_androidtvStoreProvider.get());
    }

    /**
     * Third copy of the fragment map, with the same keys and providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(15)
          .put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider)
          .put(SectionFragment.class, (Provider) sectionFragmentSubcomponentBuilderProvider)
          .put(PlaylistFragment.class, (Provider) playlistFragmentSubcomponentBuilderProvider)
          .put(UpcomingFragment.class, (Provider) upcomingFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(WatchLaterFragment.class, (Provider) watchLaterFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
          .put(PoliciesFragment.class, (Provider) policiesFragmentSubcomponentBuilderProvider)
          .put(
              AccountSettingsFragment.class,
              (Provider) accountSettingsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentBuilderProvider)
          .put(EndCardFragment.class, (Provider) endCardFragmentSubcomponentBuilderProvider)
          .put(VideoPlayerFragment.class, (Provider) videoPlayerFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
   * Builder for BrowseFragment; it creates BrowseModule if none is set.
   */
  private final class BrowseFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore.BrowseFragmentSubcomponent
          .Builder {
    private BrowseModule browseModule;

    private BrowseFragment seedInstance;

    @Override
    public void seedInstance(BrowseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore.BrowseFragmentSubcomponent
        build() {
      if (browseModule == null) {
        this.browseModule = new BrowseModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BrowseFragment.class.getCanonicalName() + " must be set");
      }
      return new BrowseFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Fragment subcomponent that injects only the view model factory, unlike the activities, which
   * also receive an injector and a Gigya job.
   */
  private final class BrowseFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindBrowseFragment$tv_androidtvStore.BrowseFragmentSubcomponent {
    private BrowseModule browseModule;

    private BrowseFragment seedInstance;

    private BrowseFragmentSubcomponentImpl(BrowseFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrowseFragmentSubcomponentBuilder builder) {
      this.browseModule = builder.browseModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BrowseFragment fragment) {
      injectBrowseFragment(fragment);
    }

    /**
     * Worked example: one BrowseFragment injection calls the middleware and config repository
     * providers, the error mapper and the analytics manager, then BrowseModule four times, for
     * interactor, router, controller and view model factory.
     */
    private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfBrowseViewModel());
      return instance;
    }

    /**
     * Built over the middleware and config repositories; the middleware provider's first get()
     * also builds metadata and auth.
     */
    private BrowseInteractor getBrowseInteractor() {
      return BrowseModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              browseModule,
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              provideConfigRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded BrowseFragment and the shared error mapper.
     */
    private BrowseRouter getBrowseRouter() {
      return BrowseModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          browseModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private BrowseAnalyticsController getBrowseAnalyticsController() {
      return BrowseModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              browseModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and controller are built left to right and passed to BrowseModule.
     */
    private ViewModelProviderFactory<BrowseViewModel> getViewModelProviderFactoryOfBrowseViewModel() {
      return BrowseModule_ProvideViewModel$tv_androidtvStoreFactory
          .proxyProvideViewModel$tv_androidtvStore(
              browseModule,
              getBrowseInteractor(),
              getBrowseRouter(),
              getBrowseAnalyticsController());
    }
  }

  /**
   * Builder for SectionFragment; it defaults SectionModule.
   */
  private final class SectionFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore
          .SectionFragmentSubcomponent.Builder {
    private SectionModule sectionModule;

    private SectionFragment seedInstance;

    @Override
    public void seedInstance(SectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore.SectionFragmentSubcomponent
        build() {
      if (sectionModule == null) {
        this.sectionModule = new SectionModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SectionFragment.class.getCanonicalName() + " must be set");
      }
      return new SectionFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Section subcomponent; its interactor reads four repositories.
   */
  private final class SectionFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindCompetitionFragment$tv_androidtvStore
          .SectionFragmentSubcomponent {
    private SectionModule sectionModule;

    private SectionFragment seedInstance;

    private SectionFragmentSubcomponentImpl(SectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SectionFragmentSubcomponentBuilder builder) {
      this.sectionModule = builder.sectionModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SectionFragment fragment) {
      injectSectionFragment(fragment);
    }

    private SectionFragment injectSectionFragment(SectionFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfSectionViewModel());
      return instance;
    }

    /**
     * Auth, metadata, middleware and config, all scoped, so repeated section injections share
     * them.
     */
    private SectionInteractor getSectionInteractor() {
      return SectionModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              sectionModule,
              provideAuthRepository$logic_releaseProvider.get(),
              provideMetadataRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              provideConfigRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded SectionFragment and the shared error mapper.
     */
    private SectionRouter getSectionRouter() {
      return SectionModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          sectionModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private SectionAnalyticsController getSectionAnalyticsController() {
      return SectionModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              sectionModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Builds the section interactor, router and controller left to right before calling
     * SectionModule.
     */
    private ViewModelProviderFactory<SectionViewModel>
        getViewModelProviderFactoryOfSectionViewModel() {
      return SectionModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          sectionModule,
          getSectionInteractor(),
          getSectionRouter(),
          getSectionAnalyticsController());
    }
  }

  /**
   * Builder for PlaylistFragment; it defaults PlaylistModule.
   */
  private final class PlaylistFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore
          .PlaylistFragmentSubcomponent.Builder {
    private PlaylistModule playlistModule;

    private PlaylistFragment seedInstance;

    @Override
    public void seedInstance(PlaylistFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore.PlaylistFragmentSubcomponent
        build() {
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistFragment.class.getCanonicalName() + " must be set");
      }
      return new PlaylistFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Playlist subcomponent; its router and interactor share one playlist progress repository.
   */
  private final class PlaylistFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindPlaylistFragment$tv_androidtvStore
          .PlaylistFragmentSubcomponent {
    private PlaylistModule playlistModule;

    private PlaylistFragment seedInstance;

    private PlaylistFragmentSubcomponentImpl(PlaylistFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlaylistFragmentSubcomponentBuilder builder) {
      this.playlistModule = builder.playlistModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PlaylistFragment fragment) {
      injectPlaylistFragment(fragment);
    }

    private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfPlaylistViewModel());
      return instance;
    }

    /**
     * Five inputs: four scoped objects plus a resume manager requested anew on this call.
     */
    private PlaylistInteractor getPlaylistInteractor() {
      return PlaylistModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              playlistModule,
              provideMetadataRepository$logic_releaseProvider.get(),
              providePlaylistProgressRepo$logic_releaseProvider.get(),
              provideEndCardManager$logic_releaseProvider.get(),
              provideAuthRepository$logic_releaseProvider.get(),
              getResumeManager());
    }

    /**
     * The only router with a data input: the playlist progress repository, the same scoped
     * instance the interactor received.
     */
    private PlaylistRouter getPlaylistRouter() {
      return PlaylistModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          playlistModule,
          seedInstance,
          providePlaylistProgressRepo$logic_releaseProvider.get(),
          provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * Built over the shared analytics manager array.
     */
    private PlaylistAnalyticsController getPlaylistAnalyticsController() {
      return PlaylistModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              playlistModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * The interactor is built first, so its resume manager request precedes the router.
     */
    private ViewModelProviderFactory<PlaylistViewModel>
        getViewModelProviderFactoryOfPlaylistViewModel() {
      return PlaylistModule_ProvideViewModel$tv_androidtvStoreFactory
          .proxyProvideViewModel$tv_androidtvStore(
              playlistModule,
              getPlaylistInteractor(),
              getPlaylistRouter(),
              getPlaylistAnalyticsController());
    }
  }

  /**
   * Builder for UpcomingFragment; it defaults UpcomingModule.
   */
  private final class UpcomingFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore.UpcomingFragmentSubcomponent
          .Builder {
    private UpcomingModule upcomingModule;

    private UpcomingFragment seedInstance;

    @Override
    public void seedInstance(UpcomingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore.UpcomingFragmentSubcomponent
        build() {
      if (upcomingModule == null) {
        this.upcomingModule = new UpcomingModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UpcomingFragment.class.getCanonicalName() + " must be set");
      }
      return new UpcomingFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Upcoming subcomponent; all four of its interactor's repositories are scoped.
   */
  private final class UpcomingFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindUpcomingFragment$tv_androidtvStore.UpcomingFragmentSubcomponent {
    private UpcomingModule upcomingModule;

    private UpcomingFragment seedInstance;

    private UpcomingFragmentSubcomponentImpl(UpcomingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpcomingFragmentSubcomponentBuilder builder) {
      this.upcomingModule = builder.upcomingModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(UpcomingFragment fragment) {
      injectUpcomingFragment(fragment);
    }

    private UpcomingFragment injectUpcomingFragment(UpcomingFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfUpcomingViewModel());
      return instance;
    }

    /**
     * Metadata, middleware, config and auth, in that order, all shared with the other screens.
     */
    private UpcomingInteractor getUpcomingInteractor() {
      return UpcomingModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              upcomingModule,
              provideMetadataRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              provideConfigRepository$logic_releaseProvider.get(),
              provideAuthRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded UpcomingFragment and the shared error mapper.
     */
    private UpcomingRouter getUpcomingRouter() {
      return UpcomingModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          upcomingModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private UpcomingAnalyticsController getUpcomingAnalyticsController() {
      return UpcomingModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              upcomingModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and analytics controller, built left to right.
     */
    private ViewModelProviderFactory<UpcomingViewModel>
        getViewModelProviderFactoryOfUpcomingViewModel() {
      return UpcomingModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          upcomingModule,
          getUpcomingInteractor(),
          getUpcomingRouter(),
          getUpcomingAnalyticsController());
    }
  }

  /**
   * Builder for SettingsFragment; it defaults SettingsModule.
   */
  private final class SettingsFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore.SettingsFragmentSubcomponent
          .Builder {
    private SettingsModule settingsModule;

    private SettingsFragment seedInstance;

    @Override
    public void seedInstance(SettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore.SettingsFragmentSubcomponent
        build() {
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Settings subcomponent; its interactor needs no repository.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindSettingsFragment$tv_androidtvStore
          .SettingsFragmentSubcomponent {
    private SettingsModule settingsModule;

    private SettingsFragment seedInstance;

    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
      this.settingsModule = builder.settingsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfSettingsViewModel());
      return instance;
    }

    /**
     * Router over the seeded SettingsFragment and the shared error mapper.
     */
    private SettingsRouter getSettingsRouter() {
      return SettingsModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          settingsModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * Built over the shared analytics manager array, so the first settings injection on a cold
     * component builds the analytics chain.
     */
    private SettingsAnalyticsController getSettingsAnalyticsController() {
      return SettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              settingsModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * The interactor is asked inline from SettingsModule with no inputs, before the router and
     * controller.
     */
    private ViewModelProviderFactory<SettingsViewModel>
        getViewModelProviderFactoryOfSettingsViewModel() {
      return SettingsModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          settingsModule,
          SettingsModule_ProvideInteractor$tv_androidtvStoreFactory.proxyProvideInteractor$tv_androidtvStore(
              settingsModule),
          getSettingsRouter(),
          getSettingsAnalyticsController());
    }
  }

  /**
   * Builder for WatchLaterFragment; it defaults WatchLaterModule.
   */
  private final class WatchLaterFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore
          .WatchLaterFragmentSubcomponent.Builder {
    private WatchLaterModule watchLaterModule;

    private WatchLaterFragment seedInstance;

    @Override
    public void seedInstance(WatchLaterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore.WatchLaterFragmentSubcomponent
        build() {
      if (watchLaterModule == null) {
        this.watchLaterModule = new WatchLaterModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(WatchLaterFragment.class.getCanonicalName() + " must be set");
      }
      return new WatchLaterFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Watch-later subcomponent; its interactor takes three repositories.
   */
  private final class WatchLaterFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindWatchLaterFragment$tv_androidtvStore
          .WatchLaterFragmentSubcomponent {
    private WatchLaterModule watchLaterModule;

    private WatchLaterFragment seedInstance;

    private WatchLaterFragmentSubcomponentImpl(WatchLaterFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WatchLaterFragmentSubcomponentBuilder builder) {
      this.watchLaterModule = builder.watchLaterModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(WatchLaterFragment fragment) {
      injectWatchLaterFragment(fragment);
    }

    private WatchLaterFragment injectWatchLaterFragment(WatchLaterFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfWatchLaterViewModel());
      return instance;
    }

    /**
     * Auth, metadata and middleware; config is not among them.
     */
    private WatchLaterInteractor getWatchLaterInteractor() {
      return WatchLaterModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              watchLaterModule,
              provideAuthRepository$logic_releaseProvider.get(),
              provideMetadataRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded WatchLaterFragment and the shared error mapper.
     */
    private WatchLaterRouter getWatchLaterRouter() {
      return WatchLaterModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          watchLaterModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private WatchLaterAnalyticsController getWatchLaterAnalyticsController() {
      return WatchLaterModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              watchLaterModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and analytics controller, built left to right.
     */
    private ViewModelProviderFactory<WatchLaterViewModel>
        getViewModelProviderFactoryOfWatchLaterViewModel() {
      return WatchLaterModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          watchLaterModule,
          getWatchLaterInteractor(),
          getWatchLaterRouter(),
          getWatchLaterAnalyticsController());
    }
  }

  /**
   * Builder for SearchFragment; it defaults SearchModule.
   */
  private final class SearchFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore.SearchFragmentSubcomponent
          .Builder {
    private SearchModule searchModule;

    private SearchFragment seedInstance;

    @Override
    public void seedInstance(SearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore.SearchFragmentSubcomponent
        build() {
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Search subcomponent; its interactor type comes from the commonui package.
   */
  private final class SearchFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindSearchFragment$tv_androidtvStore
          .SearchFragmentSubcomponent {
    private SearchModule searchModule;

    private SearchFragment seedInstance;

    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFragmentSubcomponentBuilder builder) {
      this.searchModule = builder.searchModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfSearchViewModel());
      return instance;
    }

    /**
     * Five scoped inputs; the search repository's first get() asks ManagerModule for the search
     * data manager once.
     */
    private SearchInteractor getSearchInteractor() {
      return SearchModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              searchModule,
              provideSearchRepository$logic_releaseProvider.get(),
              provideMetadataRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              provideConfigRepository$logic_releaseProvider.get(),
              provideAuthRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded SearchFragment and the shared error mapper.
     */
    private SearchRouter getSearchRouter() {
      return SearchModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          searchModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private SearchAnalyticsController getSearchAnalyticsController() {
      return SearchModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              searchModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and analytics controller, built left to right.
     */
    private ViewModelProviderFactory<SearchViewModel>
        getViewModelProviderFactoryOfSearchViewModel() {
      return SearchModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          searchModule,
          getSearchInteractor(),
          getSearchRouter(),
          getSearchAnalyticsController());
    }
  }

  /**
   * Builder for AboutFragment; it defaults AboutModule.
   */
  private final class AboutFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore.AboutFragmentSubcomponent
          .Builder {
    private AboutModule aboutModule;

    private AboutFragment seedInstance;

    @Override
    public void seedInstance(AboutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore.AboutFragmentSubcomponent build() {
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutFragmentSubcomponentImpl(this);
    }
  }

  /**
   * About subcomponent; it touches no repository at all.
   */
  private final class AboutFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindAboutFragment$tv_androidtvStore.AboutFragmentSubcomponent {
    private AboutModule aboutModule;

    private AboutFragment seedInstance;

    private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutFragmentSubcomponentBuilder builder) {
      this.aboutModule = builder.aboutModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfAboutViewModel());
      return instance;
    }

    /**
     * The device manager is requested from ManagerModule on each about injection.
     */
    private AboutInteractor getAboutInteractor() {
      return AboutModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(aboutModule, getDeviceManager());
    }

    /**
     * Router over the seeded AboutFragment and the shared error mapper.
     */
    private AboutRouter getAboutRouter() {
      return AboutModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          aboutModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private AboutAnalyticsController getAboutAnalyticsController() {
      return AboutModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              aboutModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * The about interactor, router and controller go to AboutModule in that order.
     */
    private ViewModelProviderFactory<AboutViewModel> getViewModelProviderFactoryOfAboutViewModel() {
      return AboutModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          aboutModule, getAboutInteractor(), getAboutRouter(), getAboutAnalyticsController());
    }
  }

  /**
   * Builder for HelpFragment; it defaults HelpModule.
   */
  private final class HelpFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore.HelpFragmentSubcomponent
          .Builder {
    private HelpModule helpModule;

    private HelpFragment seedInstance;

    @Override
    public void seedInstance(HelpFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore.HelpFragmentSubcomponent build() {
      if (helpModule == null) {
        this.helpModule = new HelpModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
      }
      return new HelpFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Help subcomponent; the config repository is its only data input.
   */
  private final class HelpFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindHelpFragment$tv_androidtvStore.HelpFragmentSubcomponent {
    private HelpModule helpModule;

    private HelpFragment seedInstance;

    private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpFragmentSubcomponentBuilder builder) {
      this.helpModule = builder.helpModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfHelpViewModel());
      return instance;
    }

    /**
     * Config repository only; its first get() builds the config-side chain without touching auth.
     */
    private HelpInteractor getHelpInteractor() {
      return HelpModule_ProvideInteractor$tv_androidtvStoreFactory.proxyProvideInteractor$tv_androidtvStore(
          helpModule, provideConfigRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded HelpFragment and the shared error mapper.
     */
    private HelpRouter getHelpRouter() {
      return HelpModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          helpModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private HelpAnalyticsController getHelpAnalyticsController() {
      return HelpModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              helpModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and analytics controller, built left to right.
     */
    private ViewModelProviderFactory<HelpViewModel> getViewModelProviderFactoryOfHelpViewModel() {
      return HelpModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          helpModule,
          getHelpInteractor(),
          getHelpRouter(),
          getHelpAnalyticsController());
    }
  }

  /**
   * Builder for PoliciesFragment; it defaults PoliciesModule.
   */
  private final class PoliciesFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore
          .PoliciesFragmentSubcomponent.Builder {
    private PoliciesModule policiesModule;

    private PoliciesFragment seedInstance;

    @Override
    public void seedInstance(PoliciesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore.PoliciesFragmentSubcomponent
        build() {
      if (policiesModule == null) {
        this.policiesModule = new PoliciesModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PoliciesFragment.class.getCanonicalName() + " must be set");
      }
      return new PoliciesFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Policies subcomponent; like help, it reads only the config repository.
   */
  private final class PoliciesFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindPoliciesFragment$tv_androidtvStore
          .PoliciesFragmentSubcomponent {
    private PoliciesModule policiesModule;

    private PoliciesFragment seedInstance;

    private PoliciesFragmentSubcomponentImpl(PoliciesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PoliciesFragmentSubcomponentBuilder builder) {
      this.policiesModule = builder.policiesModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PoliciesFragment fragment) {
      injectPoliciesFragment(fragment);
    }

    private PoliciesFragment injectPoliciesFragment(PoliciesFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfPoliciesViewModel());
      return instance;
    }

    /**
     * Config repository only, the same scoped instance the help screen receives.
     */
    private PoliciesInteractor getPoliciesInteractor() {
      return PoliciesModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              policiesModule, provideConfigRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded PoliciesFragment and the shared error mapper.
     */
    private PoliciesRouter getPoliciesRouter() {
      return PoliciesModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          policiesModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private PoliciesAnalyticsController getPoliciesAnalyticsController() {
      return PoliciesModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              policiesModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and analytics controller, built left to right.
     */
    private ViewModelProviderFactory<PoliciesViewModel>
        getViewModelProviderFactoryOfPoliciesViewModel() {
      return PoliciesModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          policiesModule,
          getPoliciesInteractor(),
          getPoliciesRouter(),
          getPoliciesAnalyticsController());
    }
  }

  /**
   * Builder for AccountSettingsFragment; it defaults AccountSettingsModule.
   */
  private final class AccountSettingsFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore
          .AccountSettingsFragmentSubcomponent.Builder {
    private AccountSettingsModule accountSettingsModule;

    private AccountSettingsFragment seedInstance;

    @Override
    public void seedInstance(AccountSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore
            .AccountSettingsFragmentSubcomponent
        build() {
      if (accountSettingsModule == null) {
        this.accountSettingsModule = new AccountSettingsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AccountSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountSettingsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Account settings subcomponent; the auth repository is its only data input.
   */
  private final class AccountSettingsFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindAccountSettingsFragment$tv_androidtvStore
          .AccountSettingsFragmentSubcomponent {
    private AccountSettingsModule accountSettingsModule;

    private AccountSettingsFragment seedInstance;

    private AccountSettingsFragmentSubcomponentImpl(AccountSettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountSettingsFragmentSubcomponentBuilder builder) {
      this.accountSettingsModule = builder.accountSettingsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AccountSettingsFragment fragment) {
      injectAccountSettingsFragment(fragment);
    }

    private AccountSettingsFragment injectAccountSettingsFragment(AccountSettingsFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfAccountSettingsViewModel());
      return instance;
    }

    /**
     * Auth repository only, already built if any activity has been injected.
     */
    private AccountSettingsInteractor getAccountSettingsInteractor() {
      return AccountSettingsModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              accountSettingsModule, provideAuthRepository$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded AccountSettingsFragment and the shared error mapper.
     */
    private AccountSettingsRouter getAccountSettingsRouter() {
      return AccountSettingsModule_ProvideRouter$tv_androidtvStoreFactory
          .proxyProvideRouter$tv_androidtvStore(
              accountSettingsModule,
              seedInstance,
              provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private AccountSettingsAnalayticsController getAccountSettingsAnalayticsController() {
      return AccountSettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              accountSettingsModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Interactor, router and analytics controller, built left to right.
     */
    private ViewModelProviderFactory<AccountSettingsViewModel>
        getViewModelProviderFactoryOfAccountSettingsViewModel() {
      return AccountSettingsModule_ProvideViewModel$tv_androidtvStoreFactory
          .proxyProvideViewModel$tv_androidtvStore(
              accountSettingsModule,
              getAccountSettingsInteractor(),
              getAccountSettingsRouter(),
              getAccountSettingsAnalayticsController());
    }
  }

  /**
   * Builder for LoginFragment; it defaults LoginModule.
   */
  private final class LoginFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore.LoginFragmentSubcomponent
          .Builder {
    private LoginModule loginModule;

    private LoginFragment seedInstance;

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore.LoginFragmentSubcomponent
        build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Login subcomponent; it alone reaches the pin repository.
   */
  private final class LoginFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindLoginFragment$tv_androidtvStore.LoginFragmentSubcomponent {
    private LoginModule loginModule;

    private LoginFragment seedInstance;

    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentSubcomponentBuilder builder) {
      this.loginModule = builder.loginModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfLoginViewModel());
      return instance;
    }

    /**
     * Config, pin, auth and metadata repositories plus a resume manager from this call; the pin
     * repository's first get() builds the pin client builder and the pin data provider.
     */
    private LoginInteractor getLoginInteractor() {
      return LoginModule_ProvideInteractor$tv_androidtvStoreFactory.proxyProvideInteractor$tv_androidtvStore(
          loginModule,
          provideConfigRepository$logic_releaseProvider.get(),
          providePinDataRepository$logic_releaseProvider.get(),
          provideAuthRepository$logic_releaseProvider.get(),
          provideMetadataRepository$logic_releaseProvider.get(),
          getResumeManager());
    }

    /**
     * Router over the seeded LoginFragment and the shared error mapper.
     */
    private LoginRouter getLoginRouter() {
      return LoginModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          loginModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * Built over the shared analytics manager array.
     */
    private LoginAnalyticsController getLoginAnalyticsController() {
      return LoginModule_ProvideAnalyticsManager$tv_androidtvStoreFactory
          .proxyProvideAnalyticsManager$tv_androidtvStore(
              loginModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * The only fragment view model factory that also takes the logo visibility controller, the
     * same scoped object MainActivity's view model receives.
     */
    private ViewModelProviderFactory<LoginViewModel>
        getViewModelProviderFactoryOfLoginViewModel() {
      return LoginModule_ProvideViewModel$tv_androidtvStoreFactory.proxyProvideViewModel$tv_androidtvStore(
          loginModule,
          getLoginInteractor(),
          getLoginRouter(),
          getLoginAnalyticsController(),
          provideLogoVisibilityController$tv_androidtvStoreProvider.get());
    }
  }

  /**
   * Builder for VideoDetailsFragment; it defaults VideoDetailsModule.
   */
  private final class VideoDetailsFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore
          .VideoDetailsFragmentSubcomponent.Builder {
    private VideoDetailsModule videoDetailsModule;

    private VideoDetailsFragment seedInstance;

    @Override
    public void seedInstance(VideoDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore
            .VideoDetailsFragmentSubcomponent
        build() {
      if (videoDetailsModule == null) {
        this.videoDetailsModule = new VideoDetailsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(VideoDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoDetailsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Video details subcomponent; resume and end card managers join three repositories in its
   * interactor.
   */
  private final class VideoDetailsFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindVideoDetailsFragment$tv_androidtvStore
          .VideoDetailsFragmentSubcomponent {
    private VideoDetailsModule videoDetailsModule;

    private VideoDetailsFragment seedInstance;

    private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoDetailsFragmentSubcomponentBuilder builder) {
      this.videoDetailsModule = builder.videoDetailsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(VideoDetailsFragment fragment) {
      injectVideoDetailsFragment(fragment);
    }

    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfVideoDetailsViewModel());
      return instance;
    }

    /**
     * Auth, metadata and middleware repositories, a resume manager from this call and the scoped
     * end card manager.
     */
    private VideoDetailsInteractor getVideoDetailsInteractor() {
      return VideoDetailsModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              videoDetailsModule,
              provideAuthRepository$logic_releaseProvider.get(),
              provideMetadataRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              getResumeManager(),
              provideEndCardManager$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded VideoDetailsFragment and the shared error mapper.
     */
    private VideoDetailsRouter getVideoDetailsRouter() {
      return VideoDetailsModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          videoDetailsModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    private VideoDetailsAnalyticsController getVideoDetailsAnalyticsController() {
      return VideoDetailsModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              videoDetailsModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Argument order here is analytics, router, interactor, the reverse of the browse-style
     * screens, so the analytics controller is built first.
     */
    private ViewModelProviderFactory<VideoDetailsViewModel>
        getViewModelProviderFactoryOfVideoDetailsViewModel() {
      return VideoDetailsModule_ProvideViewModelFactory$tv_androidtvStoreFactory.proxyProvideViewModelFactory$tv_androidtvStore(
          videoDetailsModule,
          getVideoDetailsAnalyticsController(),
          getVideoDetailsRouter(),
          getVideoDetailsInteractor());
    }
  }

  /**
   * Builder for EndCardFragment; it defaults EndCardModule.
   */
  private final class EndCardFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore.EndCardFragmentSubcomponent
          .Builder {
    private EndCardModule endCardModule;

    private EndCardFragment seedInstance;

    @Override
    public void seedInstance(EndCardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore.EndCardFragmentSubcomponent
        build() {
      if (endCardModule == null) {
        this.endCardModule = new EndCardModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EndCardFragment.class.getCanonicalName() + " must be set");
      }
      return new EndCardFragmentSubcomponentImpl(this);
    }
  }

  /**
   * End card subcomponent; its interactor shares the playlist progress repository with the
   * playlist screen.
   */
  private final class EndCardFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindEndCardFragment$tv_androidtvStore
          .EndCardFragmentSubcomponent {
    private EndCardModule endCardModule;

    private EndCardFragment seedInstance;

    private EndCardFragmentSubcomponentImpl(EndCardFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EndCardFragmentSubcomponentBuilder builder) {
      this.endCardModule = builder.endCardModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EndCardFragment fragment) {
      injectEndCardFragment(fragment);
    }

    private EndCardFragment injectEndCardFragment(EndCardFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfEndCardViewModel());
      return instance;
    }

    /**
     * Evaluated first when the view model factory is built, because the factory takes it as its
     * first argument.
     */
    private EndCardAnalyticsController getEndCardAnalyticsController() {
      return EndCardModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              endCardModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded EndCardFragment and the shared error mapper.
     */
    private EndCardRouter getEndCardRouter() {
      return EndCardModule_ProvideRouter$tv_androidtvStoreFactory.proxyProvideRouter$tv_androidtvStore(
          endCardModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * Six inputs; the end card manager is the scoped instance also given to the playlist, video
     * details and player interactors.
     */
    private EndCardInteractor getEndCardInteractor() {
      return EndCardModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              endCardModule,
              provideMetadataRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              providePlaylistProgressRepo$logic_releaseProvider.get(),
              provideConfigRepository$logic_releaseProvider.get(),
              provideEndCardManager$logic_releaseProvider.get(),
              getResumeManager());
    }

    /**
     * Analytics, router, interactor, in that order, so the resume manager request comes last.
     */
    private ViewModelProviderFactory<EndCardViewModel>
        getViewModelProviderFactoryOfEndCardViewModel() {
      return EndCardModule_ProvideViewModelFactory$tv_androidtvStoreFactory
          .proxyProvideViewModelFactory$tv_androidtvStore(
              endCardModule,
              getEndCardAnalyticsController(),
              getEndCardRouter(),
              getEndCardInteractor());
    }
  }

  /**
   * Builder for VideoPlayerFragment; its module is the tv-layer player module.
   */
  private final class VideoPlayerFragmentSubcomponentBuilder
      extends AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore
          .VideoPlayerFragmentSubcomponent.Builder {
    /**
     * Written fully qualified because the simple name VideoPlayerModule is bound by the
     * single-type import to the logic module; a bare name here would pick that other type.
     */
    private com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule videoPlayerModule;

    private VideoPlayerFragment seedInstance;

    @Override
    public void seedInstance(VideoPlayerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore
            .VideoPlayerFragmentSubcomponent
        build() {
      // Defaults to the tv-layer module, not the logic module held by the outer component.
      if (videoPlayerModule == null) {
        this.videoPlayerModule = new com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(VideoPlayerFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerFragmentSubcomponentImpl(this);
    }
  }

  private final class VideoPlayerFragmentSubcomponentImpl
      implements AndroidTvTypesModule_BindVideoPlayerFragment$tv_androidtvStore
          .VideoPlayerFragmentSubcomponent {
    /**
     * This field has the same simple name as the outer component's videoPlayerModule but a
     * different type: here it is com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule. Inside
     * this class the bare name videoPlayerModule always means this fragment-level module.
     * getVideoPlayerController() is an outer method, so it keeps using the outer field, whose type
     * is the imported logic VideoPlayerModule. Renaming either field changes which module a call
     * reaches without any compile error.
     */
    private com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule videoPlayerModule;

    private VideoPlayerFragment seedInstance;

    private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copies the tv-layer module and the seeded fragment from the builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoPlayerFragmentSubcomponentBuilder builder) {
      this.videoPlayerModule = builder.videoPlayerModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(VideoPlayerFragment fragment) {
      injectVideoPlayerFragment(fragment);
    }

    /**
     * Sets only the view model factory, whose construction triggers the player controller chain.
     */
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      BaseBindingFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelProviderFactoryOfVideoPlayerViewModel());
      return instance;
    }

    /**
     * Built over the shared analytics manager array and evaluated first by the view model factory.
     */
    private VideoPlayerAnalyticsController getVideoPlayerAnalyticsController() {
      return com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideAnalyticsController$tv_androidtvStoreFactory
          .proxyProvideAnalyticsController$tv_androidtvStore(
              videoPlayerModule, provideAnalyticsManager$logic_releaseProvider.get());
    }

    /**
     * Router over the seeded VideoPlayerFragment and the shared error mapper.
     */
    private VideoPlayerRouter getVideoPlayerRouter() {
      return com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideRouter$tv_androidtvStoreFactory
          .proxyProvideRouter$tv_androidtvStore(
              videoPlayerModule, seedInstance, provideErrorMapper$tv_androidtvStoreProvider.get());
    }

    /**
     * Worked example: one call makes five module calls before the interactor method runs, namely
     * the resume manager from ManagerModule and, through getVideoPlayerController, the network
     * classifier, player factory, storage manager and controller.
     */
    private VideoPlayerInteractor getVideoPlayerInteractor() {
      return com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideInteractor$tv_androidtvStoreFactory
          .proxyProvideInteractor$tv_androidtvStore(
              videoPlayerModule,
              provideMetadataRepository$logic_releaseProvider.get(),
              getVideoPlayerController(),
              provideAuthRepository$logic_releaseProvider.get(),
              provideMiddlewareDataRepository$logic_releaseProvider.get(),
              getResumeManager(),
              provideEndCardManager$logic_releaseProvider.get());
    }

    /**
     * Analytics, router, interactor, left to right, so the player chain is built last.
     */
    private ViewModelProviderFactory<VideoPlayerViewModel>
        getViewModelProviderFactoryOfVideoPlayerViewModel() {
      return com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule_ProvideViewModelFactory$tv_androidtvStoreFactory
          .proxyProvideViewModelFactory$tv_androidtvStore(
              videoPlayerModule,
              getVideoPlayerAnalyticsController(),
              getVideoPlayerRouter(),
              getVideoPlayerInteractor());
    }
  }
}
