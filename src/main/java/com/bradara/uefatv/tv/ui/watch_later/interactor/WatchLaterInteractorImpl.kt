/*
 * Implements watch-later data access. Each repository call is wrapped so that the work runs on the
 * io scheduler and results arrive on the Android main thread, ready for the view model.
 */
package com.bradara.uefatv.tv.ui.watch_later.interactor

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.ext.withTransientFavouritesCompetition
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WatchLaterInteractorImpl(
    private val authDataRepository: AuthDataRepository,
    private val metadataDataRepository: MetadataDataRepository,
    private val middlewareRepository: MiddlewareRepository
) : WatchLaterInteractor {

    override fun checkUserLoggedIn(): Single<Boolean> {
        return authDataRepository
            .isGuestLogin()
            .map { !it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getWatchLaterList(page: Int): Single<FavouritesResponse> {
        // The page index comes from the caller, while the page size is fixed at 25 items. The
        // favourites response is then combined with the competitions request through the extension
        // before the schedulers are applied.
        return metadataDataRepository.getFavouriteVods(page, 25)
            .withTransientFavouritesCompetition(middlewareRepository.getCompetitions())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
