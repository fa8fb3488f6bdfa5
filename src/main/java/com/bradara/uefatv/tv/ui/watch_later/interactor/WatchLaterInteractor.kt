/*
 * Data contract for the watch-later screen: login state and paged favourite videos, each as a
 * single-shot result.
 */
package com.bradara.uefatv.tv.ui.watch_later.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import io.reactivex.Single

interface WatchLaterInteractor {
    fun checkUserLoggedIn(): Single<Boolean>
    fun getWatchLaterList(page: Int): Single<FavouritesResponse>
}
