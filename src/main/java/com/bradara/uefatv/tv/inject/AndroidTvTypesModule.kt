/*
 * Registers the TV app's activities and fragments with dagger-android so each one can be injected.
 * Dagger reads these abstract methods at compile time and never calls them. For each method it
 * generates a subcomponent for the returned type, built from the listed module plus the bindings
 * of the parent graph. The per-type factory lands in the injector maps from AndroidInjectionModule
 * and AndroidSupportInjectionModule, which AppModule includes together with this module. A new
 * screen needs its own method here. Without one, injecting that screen fails at runtime because no
 * injector factory is bound for its class. That failure does not show up at compile time.
 */
package com.bradara.uefatv.tv.inject

import com.bradara.uefatv.commonui.shared.ui.error.inject.ErrorActivityModule
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity
import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity
import com.bradara.uefatv.tv.ui.browse.inject.BrowseModule
import com.bradara.uefatv.tv.ui.browse.ui.BrowseFragment
import com.bradara.uefatv.tv.ui.login.inject.LoginModule
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment
import com.bradara.uefatv.tv.ui.main.inject.MainActivityModule
import com.bradara.uefatv.tv.ui.main.ui.MainActivity
import com.bradara.uefatv.tv.ui.player.inject.VideoPlayerModule
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment
import com.bradara.uefatv.tv.ui.playlist.inject.PlaylistModule
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragment
import com.bradara.uefatv.tv.ui.search.inject.SearchModule
import com.bradara.uefatv.tv.ui.search.ui.SearchFragment
import com.bradara.uefatv.tv.ui.section.inject.SectionModule
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment
import com.bradara.uefatv.tv.ui.settings.about.inject.AboutModule
import com.bradara.uefatv.tv.ui.settings.about.ui.AboutFragment
import com.bradara.uefatv.tv.ui.settings.account.inject.AccountSettingsModule
import com.bradara.uefatv.tv.ui.settings.account.ui.AccountSettingsFragment
import com.bradara.uefatv.tv.ui.settings.help.inject.HelpModule
import com.bradara.uefatv.tv.ui.settings.help.ui.HelpFragment
import com.bradara.uefatv.tv.ui.settings.inject.SettingsModule
import com.bradara.uefatv.tv.ui.settings.policies.inject.PoliciesModule
import com.bradara.uefatv.tv.ui.settings.policies.ui.PoliciesFragment
import com.bradara.uefatv.tv.ui.settings.ui.SettingsFragment
import com.bradara.uefatv.tv.ui.splash.inject.SplashActivityModule
import com.bradara.uefatv.tv.ui.upcoming.inject.UpcomingModule
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragment
import com.bradara.uefatv.tv.ui.video.details.inject.VideoDetailsModule
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment
import com.bradara.uefatv.tv.ui.video.endcard.inject.EndCardModule
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment
import com.bradara.uefatv.tv.ui.watch_later.inject.WatchLaterModule
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Bindings for (base) injectable types in TV flavor.
 */
@Module
abstract class AndroidTvTypesModule {

    /** Dependencies for activity injection. */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    internal abstract fun bindMainAcitvity(): MainActivity

    /** Dependencies for splash activity injection. */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity

    /** Dependencies for error activity injection. */
    @ContributesAndroidInjector(modules = [ErrorActivityModule::class])
    internal abstract fun bindErrorScreenActivity(): ErrorScreenActivity

    /** Dependencies for the login fragment injection. */
    @ContributesAndroidInjector(modules = [LoginModule::class])
    internal abstract fun bindLoginFragment(): LoginFragment

    /** Dependencies for the browse fragment injection. */
    @ContributesAndroidInjector(modules = [BrowseModule::class])
    internal abstract fun bindBrowseFragment(): BrowseFragment

    /** Dependencies for the section fragment injection. */
    @ContributesAndroidInjector(modules = [SectionModule::class])
    internal abstract fun bindCompetitionFragment(): SectionFragment

    /** Dependencies for the search fragment injection. */
    @ContributesAndroidInjector(modules = [SearchModule::class])
    internal abstract fun bindSearchFragment(): SearchFragment

    /** Dependencies for the settings fragment injection. */
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun bindSettingsFragment(): SettingsFragment

    /** Dependencies for the account settings fragment injection. */
    @ContributesAndroidInjector(modules = [AccountSettingsModule::class])
    internal abstract fun bindAccountSettingsFragment(): AccountSettingsFragment

    /** Dependencies for the about fragment injection. */
    @ContributesAndroidInjector(modules = [AboutModule::class])
    internal abstract fun bindAboutFragment(): AboutFragment

    /** Dependencies for the policies fragment injection. */
    @ContributesAndroidInjector(modules = [PoliciesModule::class])
    internal abstract fun bindPoliciesFragment(): PoliciesFragment

    /** Dependencies for the help fragment injection. */
    @ContributesAndroidInjector(modules = [HelpModule::class])
    internal abstract fun bindHelpFragment(): HelpFragment

    /** Dependencies for upcoming fragment injection. */
    @ContributesAndroidInjector(modules = [UpcomingModule::class])
    internal abstract fun bindUpcomingFragment(): UpcomingFragment

    /** Dependencies for playlist fragment injection. */
    @ContributesAndroidInjector(modules = [PlaylistModule::class])
    internal abstract fun bindPlaylistFragment(): PlaylistFragment

    /**
     * Dependencies for video details fragment injection. Bindings from VideoDetailsModule exist
     * only inside this fragment's own subcomponent. Sibling subcomponents such as the player or
     * end card cannot see them, so anything both screens need must come from the parent graph.
     */
    @ContributesAndroidInjector(modules = [VideoDetailsModule::class])
    internal abstract fun bindVideoDetailsFragment(): VideoDetailsFragment

    /**
     * Dependencies for watch later fragment injection. A separate subcomponent is created each
     * time a WatchLaterFragment is injected. Any state the module provides unscoped therefore
     * lives only as long as that fragment instance.
     */
    @ContributesAndroidInjector(modules = [WatchLaterModule::class])
    internal abstract fun bindWatchLaterFragment(): WatchLaterFragment

    /**
     * Dependencies for video player fragment injection. The player's subcomponent inherits every
     * AppModule binding, including the singleton ErrorMapper and SharedPreferences. Those do not
     * need to be redeclared in VideoPlayerModule.
     */
    @ContributesAndroidInjector(modules = [VideoPlayerModule::class])
    internal abstract fun bindVideoPlayerFragment(): VideoPlayerFragment

    /**
     * Dependencies for end card fragment injection. EndCardModule is wired only to
     * EndCardFragment. If the end card is shown inside the player, it still gets its own injector
     * and does not share VideoPlayerModule's bindings.
     */
    @ContributesAndroidInjector(modules = [EndCardModule::class])
    internal abstract fun bindEndCardFragment(): EndCardFragment
}
