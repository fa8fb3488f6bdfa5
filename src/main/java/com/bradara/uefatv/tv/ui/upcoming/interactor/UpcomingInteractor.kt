/*
 * Contract for the upcoming screen's data work, with each result delivered as an RxJava Single. It
 * covers item and match lookups, login state, a background image URL, and waiting for a live
 * stream.
 */
package com.bradara.uefatv.tv.ui.upcoming.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails

import io.reactivex.Single

interface UpcomingInteractor {
    fun getVideoById(collectionItemId: Int): Single<CollectionItem>
    fun getMatchDetails(matchId: Int): Single<MatchDetails>
    fun isUserLoggedIn(): Single<Boolean>
    fun waitForLiveVideoStream(item: CollectionItem): Single<LiveVideoManifest>
    fun loadBackgroundImage(): Single<String>
}
