/*
 * Backs a data-bound screen for one upcoming collection item. setup fills observable fields for
 * title, start time, competition logo and branding colours, and for matches also team names and
 * flags, then calls onDataLoaded once match details arrive or are not needed. At the same time it
 * waits on the interactor for a live stream and, when one arrives, plays it through the router,
 * with a login check when the item lacks playback access. An action that needs a login is kept in
 * doAfterSuccessfulLogin and tried again from onResume. All subscriptions are added to
 * disposables, and a retry after an error runs setup again with the saved item.
 */
package com.bradara.uefatv.tv.ui.upcoming.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerViewModel
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.middleware.extension.flagUrl
import com.bradara.uefatv.logic.dataaccess.middleware.model.AssetQuality
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.util.DateUtils
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.upcoming.analytics.UpcomingAnalyticsController
import com.bradara.uefatv.tv.ui.upcoming.interactor.UpcomingInteractor
import com.bradara.uefatv.tv.ui.upcoming.router.UpcomingRouter
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class UpcomingViewModel(interactor: UpcomingInteractor,
                        router: UpcomingRouter,
                        analyticsController: UpcomingAnalyticsController)
    : BaseErrorHandlerViewModel<UpcomingInteractor, UpcomingRouter, UpcomingAnalyticsController>(interactor, router, analyticsController) {

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val isMatch = ObservableField(false)
    val homeAndAwayLogosLoaded = ObservableBoolean(false)
    val startTime = ObservableField<String>()
    val collectionItem = ObservableField<CollectionItem>()

    val homeTeamLogo = ObservableField<String>()
    val homeTeam = ObservableField<String>()
    val awayTeam = ObservableField<String>()
    val awayTeamLogo = ObservableField<String>()
    val competitionLogoUrl = ObservableField<String>()
    val backgroundImageUrl = ObservableField<String>()

    val collectionEventHandler = BindingListEventHandler<CollectionItem>()

    /**
     * Branding starts at the default colours and keeps them when the competition has no branding,
     * because setupBranding only overwrites them when branding exists.
     */
    val tintColorLight = ObservableInt(Color.parseColor(Branding.defaultBackgroundLight))
    val tintColorDark = ObservableInt(Color.parseColor(Branding.defaultBackgroundDark))
    val lineColors1 = ObservableArrayList<String>().also { it.add(Branding.defaultLineColor1) }
    val lineColors2 = ObservableArrayList<String>().also { it.add(Branding.defaultLineColor2) }

    /**
     * Holds the action put off until login; it is cleared once it runs for a logged-in user and is
     * retried from onResume.
     */
    private var doAfterSuccessfulLogin: (() -> Unit)? = null
    var loadedImages: Int = 0

    /**
     * Kept so retryAfterError can call setup again with the same argument, including null.
     */
    var collectionItemToSetup: CollectionItem? = null

    /**
     * super.loadData runs first; a null item goes straight to handleError, which only ends loading
     * through onDataLoaded.
     */
    fun setup(collectionItem: CollectionItem?) {
        super.loadData()
        collectionItemToSetup = collectionItem
        collectionItem?.let {
            onCollectionItemReceived(it)
        } ?: handleError()
    }

    private fun onCollectionItemReceived(item: CollectionItem) {
        collectionItem.set(item)
        // A non-null matchId marks the item as a match; only non-match items use the thumbnail as
        // background, so matchId 42 leaves backgroundImageUrl unset.
        val hasMatch = item.matchId != null
        competitionLogoUrl.set(item.competition?.getMediumRectLogo())
        title.set(item.title)
        isMatch.set(hasMatch)
        if (!hasMatch) backgroundImageUrl.set(item.thumbnailUrl)
        setupBranding(item.competition)
        setStartTime(item.startDate)
        loadMatchDetails(item.matchId)

        // Polling starts whether or not match details load, so playback can begin before the
        // details arrive.
        startPollingVideoStream(item)
    }

    private fun setupBranding(competition: CompetitionData?) {
        competition?.branding?.let { branding ->
            tintColorLight.set(Color.parseColor(branding.backgroundLight))
            tintColorDark.set(Color.parseColor(branding.backgroundDark))
            // Clearing before addAll replaces the default colour instead of appending to it, so
            // each list holds only the competition's colours.
            lineColors1.clear()
            lineColors1.addAll(branding.lineColors1)
            lineColors2.clear()
            lineColors2.addAll(branding.lineColors2)
        }
    }

    private fun setStartTime(startDate: Long?) {
        // A missing start date sets an empty string, so an earlier value is overwritten rather
        // than kept.
        if (startDate != null)
            startTime.set(DateUtils.formatDateBaseOnCurrentTime(startDate))
        else
            startTime.set("")
    }

    private fun loadMatchDetails(matchId: Int?) {
        matchId?.let {
            // With a matchId, both outcomes end in onDataLoaded, on failure through handleError;
            // without one there is nothing to fetch and loading ends at once.
            interactor.getMatchDetails(it).subscribeBy(
                    onError = ::handleError,
                    onSuccess = ::onMatchDetailsLoaded
            ).disposedBy(disposables)
        } ?: run { onDataLoaded() }
    }

    private fun onMatchDetailsLoaded(matchDetails: MatchDetails) {
        homeTeamLogo.set(matchDetails.homeTeam.flagUrl(AssetQuality.ULTRA))
        awayTeamLogo.set(matchDetails.awayTeam.flagUrl(AssetQuality.ULTRA))
        // Names use safe calls, so a missing team gives a null name, while the logos ask for ULTRA
        // quality.
        homeTeam.set(matchDetails.homeTeam?.name)
        awayTeam.set(matchDetails.awayTeam?.name)
        onDataLoaded()
    }

    private fun startPollingVideoStream(selectedItem: CollectionItem) {
        // Items the user may already play start at once; otherwise playback goes through the login
        // check, and the item is passed on so the login screen receives it.
        interactor.waitForLiveVideoStream(selectedItem).subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    if (selectedItem.hasAccessToPlayVideo)
                        router.playVideo(selectedItem)
                    else
                        doWhenUserLoggedIn({ router.playVideo(selectedItem) }, item = selectedItem)
                }
        ).disposedBy(disposables)
    }

    /**
     * The error is not inspected; each failure only ends loading.
     */
    private fun handleError(error: Throwable? = null) {
        onDataLoaded()
    }

    override fun goBackAfterError() = router.goBack()

    override fun retryAfterError() {
        // The base retry runs first, then setup repeats with the saved item.
        super.retryAfterError()
        setup(collectionItemToSetup)
    }

    override fun onResume() {
        // A screen view is reported only when analyticsController is a BaseAnalyticsController;
        // every field uses safe calls, so with no item screenViewed is still called with null
        // values.
        collectionItem.get().let { item ->
            analyticsController.let { if (it is BaseAnalyticsController) it.screenViewed(
                analyticsPath = item?.competition?.analyticsPath,
                id = item?.id?.toString(),
                matchId = item?.matchId?.toString(),
                matchName = item?.title,
                competitionYear = item?.competition?.season) }
        }

        doAfterSuccessfulLogin?.let {
            // Passing true means a user who is still logged out is not sent to login again on each
            // resume.
            doWhenUserLoggedIn(it, true)
        }
    }

    // Marks the logos as loaded once both the home and the away image are ready
    val imageListener = object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Only successful loads add to the count; the second one sets the flag, and later
            // loads leave it true.
            loadedImages++
            if (loadedImages > 1) {
                homeAndAwayLogosLoaded.set(true)
            }
            // Returning false lets Glide put the image on the target itself.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // A failed load adds nothing to loadedImages.
            return false
        }
    }

    private fun doWhenUserLoggedIn(action: () -> Unit, ignoreNotLoggedIn: Boolean = false, item: CollectionItem? = null) {
        // Login state is checked asynchronously; errors are only logged, and the action then does
        // not run.
        interactor.isUserLoggedIn().subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { handleUserLoggedIn(it, action, ignoreNotLoggedIn, item) }
        ).disposedBy(disposables)
    }

    private fun handleUserLoggedIn(isLoggedIn: Boolean, doWhenLoggedIn: () -> Unit, ignoreNotLogged: Boolean = false, item: CollectionItem?) {
        if (isLoggedIn) {
            doWhenLoggedIn()
            // Clearing here stops onResume from running the same action again.
            doAfterSuccessfulLogin = null
        }
        else if (ignoreNotLogged) return
        else {
            // The action is stored and login is opened with the item; onResume will retry it
            // later.
            doAfterSuccessfulLogin = doWhenLoggedIn
            router.navigateToLogin(item)
        }
    }

}
