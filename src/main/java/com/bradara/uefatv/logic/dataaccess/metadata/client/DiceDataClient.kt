/*
 * Retrofit endpoints that fetch collections, playlists, favourites, live and on-demand video data
 * and manifests, and that post playback heartbeats. Every method takes its whole address through
 * @Url, so callers build each path and Retrofit resolves it against the client's base URL, or uses
 * it as given when it is absolute. Single calls deliver one parsed body and Completable calls only
 * report success or failure. No request is sent until the returned stream is subscribed to.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.client

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoData
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoData
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoManifest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface DiceDataClient {

    @GET
    fun getContent(@Url url: String): Single<CollectionResponse>

    @GET
    fun getPlaylistData(@Url url: String): Single<PlaylistResponse>

    @GET
    fun getContentItem(@Url url: String): Single<CollectionItem>

    @GET
    fun getFavourites(@Url url: String): Single<FavouritesResponse>

    /**
     * Both favourite changes return Completable, so any response body is not read and callers
     * learn only whether the call succeeded.
     */
    @PUT
    fun addFavorite(@Url url: String): Completable

    @DELETE
    fun deleteFavourite(@Url url: String): Completable

    @GET
    fun getLiveEventData(@Url url: String): Single<LiveVideoData>

    @GET
    fun getLiveEventManifest(@Url url: String): Single<LiveVideoManifest>

    @GET
    fun getVoDManifest(@Url url: String): Single<VoDVideoManifest>

    @GET
    fun getVoDData(@Url url: String): Single<VoDVideoData>

    /**
     * The whole list is serialised as one JSON array body, so several heartbeats can go in one
     * request.
     */
    @POST
    fun sendHeartbeat(
        @Url url: String,
        @Body heartbeat: List<Heartbeat>
    ): Single<HeartbeatResponse>
}
