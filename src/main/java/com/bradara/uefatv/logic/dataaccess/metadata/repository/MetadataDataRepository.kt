/*
 * Declares the metadata operations as RxJava types. Lookups, manifests, collections, playlists and
 * heartbeats each emit one result or an error, while adding and deleting favourites only signal
 * completion. Paging parameters default to the first page, and playlists and favourites to five
 * results per page, so callers may omit them.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.repository

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoManifest
import io.reactivex.Completable
import io.reactivex.Single

interface MetadataDataRepository {

  fun getVoD(videoId: Int): Single<CollectionItem>

  fun getLive(eventId: Int): Single<CollectionItem>

  fun requestVideo(videoId: Int): Single<VoDVideoManifest>

  fun requestLiveVideo(contentItemId: Int): Single<LiveVideoManifest>

  fun checkLiveVideoStream(contentItemId: Int): Single<LiveVideoManifest>

  /**
   * Collections are paged on two axes, vertical and horizontal, and each starts at 1.
   */
  fun loadCollection(diceSectionId: String,
                     verticalPage: Int = 1,
                     horizontalPage: Int = 1): Single<CollectionResponse>

  /**
   * Fetches a further page of one named bucket within a section.
   */
  fun getBucketPage(diceSectionId: String, bucketName: String, page: Int): Single<CollectionResponse>

  fun sendHeartbeat(heartbeat: Heartbeat): Single<HeartbeatResponse>

  fun loadPlaylist(playlistId: Int,
                   page: Int = 1,
                   resultsPerPage: Int = 5): Single<PlaylistResponse>

  fun getFavouriteVods(page: Int = 1, resultsPerPage: Int = 5): Single<FavouritesResponse>

  fun addFavouriteVod(vodId: Int): Completable

  fun deleteFavouriteVod(vodId: Int): Completable
}
