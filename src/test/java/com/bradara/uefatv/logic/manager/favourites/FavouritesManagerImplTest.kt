/*
 * Runs FavouritesManagerImpl over in-memory fakes: the metadata repository pages through, prepends
 * to and deletes from the stored list, the middleware repository returns no competitions, and the
 * auth repository emits from a subject through which the tests push sign-outs and sign-ins. Each
 * test acts through the manager or on stored directly, then compares the ids in the first list
 * getFavourites emits.
 */
package com.bradara.uefatv.logic.manager.favourites

import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import com.bradara.uefatv.logic.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class FavouritesManagerImplTest {

    /** The user's favourites on the server, newest first. */
    private val stored = (1..6).map { CollectionItem(id = it) }.toMutableList()

    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so the manager sees a
     * signed-in user from its start; onNext then stands for signing out and in.
     */
    private val users = BehaviorSubject.createDefault(Optional.ofNullable(GigyaUser("user")))
    private var offline = false

    private lateinit var favourites: FavouritesManagerImpl

    @Before
    fun setUp() {
        rxImmediate()
        favourites = FavouritesManagerImpl(
            object : MetadataDataRepository by unused<MetadataDataRepository>() {
                // Pages are 1-based: page 2 at 5 per page drops 5 items and takes the next 5, and
                // totalPages rounds up, so 6 items give (6 + 5 - 1) / 5 = 2.
                override fun getFavouriteVods(page: Int, resultsPerPage: Int) = Single.fromCallable {
                    if (offline) throw IOException("offline")
                    FavouritesResponse(vods = stored.drop((page - 1) * resultsPerPage).take(resultsPerPage),
                        page = page, totalResults = stored.size, resultsPerPage = resultsPerPage,
                        totalPages = (stored.size + resultsPerPage - 1) / resultsPerPage)
                }
                override fun addFavouriteVod(vodId: Int) = Completable.fromAction { stored.add(0, CollectionItem(id = vodId)) }
                override fun deleteFavouriteVod(vodId: Int) = Completable.fromAction { stored.removeAll { it.id == vodId } }
            },
            object : MiddlewareRepository by unused<MiddlewareRepository>() {
                override fun getCompetitions() = Single.just(emptyList<CompetitionData>())
            },
            object : AuthDataRepository by unused<AuthDataRepository>() {
                override fun gigyaUserObservable(): Observable<Optional<GigyaUser>> = users
            })
    }

    @After
    fun tearDown() = rxReset()

    @Test
    fun anAddedFavouriteShowsInTheReloadedList() {
        favourites.addFavourite(CollectionItem(id = 99)).blockingAwait()
        // The fake prepends 99, so the first five ids of stored put it ahead of 1 to 4.
        assertEquals(listOf(99, 1, 2, 3, 4), favourites.getFavourites().blockingFirst().vods.map { it.id })
    }

    @Test
    fun aRemovedFavouriteLeavesTheCachedPageAndItsCounts() {
        favourites.removeFavourite(CollectionItem(id = 2)).blockingAwait()
        val list = favourites.getFavourites().blockingFirst()
        // A fresh first page of stored would now be 1, 3, 4, 5, 6; the expected list, 5 results
        // and (5 + 5 - 1) / 5 = 1 page show the removal applied to the page already held.
        assertEquals(listOf(1, 3, 4, 5), list.vods.map { it.id })
        assertEquals(5, list.totalResults)
        assertEquals(1, list.totalPages)
    }

    @Test
    fun aRefreshThatFailsOfflineLetsTheNextSignInRefresh() {
        offline = true
        // The sign-out is pushed while every fetch throws IOException, so any refresh it starts
        // fails.
        users.onNext(Optional.ofNullable<GigyaUser>(null))
        offline = false
        // 42 goes onto the server directly, bypassing the manager, so only a fetch after the
        // sign-in can put it first.
        stored.add(0, CollectionItem(id = 42))
        users.onNext(Optional.ofNullable(GigyaUser("user")))
        assertEquals(listOf(42, 1, 2, 3, 4), favourites.getFavourites().blockingFirst().vods.map { it.id })
    }
}
