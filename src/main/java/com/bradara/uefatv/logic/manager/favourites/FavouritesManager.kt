/*
 * Contract for favourites: fetching a page of them, observing the favourites response, and adding
 * or removing a collection item, each as an Rx type.
 */
package com.bradara.uefatv.logic.manager.favourites

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface FavouritesManager {
    fun fetchFavourites(page: Int): Completable
    fun getFavourites(): Observable<FavouritesResponse>
    fun removeFavourite(collectionItem: CollectionItem): Completable
    fun addFavourite(collectItem: CollectionItem): Completable
}
