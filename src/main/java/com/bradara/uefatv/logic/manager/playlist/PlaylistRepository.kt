/*
 * Loads a playlist page, attaches matching competitions to each video and sets a static background
 * URL from config, then delivers the result on the main thread. It also keeps a last-played video
 * id in memory, which is cleared when read by consumeLastPlayedId.
 */
package com.bradara.uefatv.logic.manager.playlist

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.extension.findByIdOrShortCode
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class PlaylistRepository(
    private val metadataRepo: MetadataDataRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val configRepo: ConfigDataRepository
) {

    private var lastPlayedVideoId: Int? = null

    /**
     * Work runs on the io scheduler; results and errors arrive on the Android main thread.
     */
    fun loadPlaylistData(playlistId: Int, page: Int): Single<PlaylistResponse> =
        loadPlaylistDataWithCompetitionData(playlistId, page)
            .flatMap { applyStaticImageUrl(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun updatePlaylistPosition(videoId: Int) {
        lastPlayedVideoId = videoId
    }

    /**
     * One-shot read: returns the id and resets it to null.
     */
    fun consumeLastPlayedId(): Int? = lastPlayedVideoId.also { lastPlayedVideoId = null }

    /**
     * Zip waits for both the playlist and the competitions sources, and if either fails the whole
     * Single fails. When videos is null, the response passes through with no vods changed.
     */
    private fun loadPlaylistDataWithCompetitionData(
        playlistId: Int,
        page: Int
    ): Single<PlaylistResponse> =
        Single.zip(
            metadataRepo.loadPlaylist(playlistId, page),
            middlewareRepository.getCompetitions(),
            BiFunction { playlistResponse, competitions ->
                playlistResponse.copy(
                    videos = playlistResponse.videos?.copy(
                        vods = playlistResponse.videos.vods.map { it.copy(competition = competitions.findByIdOrShortCode(it.competitionId, it.shortCode)) }
                    )
                )
            })

    /**
     * Mutates the given response through apply and returns that same object, joining the config's
     * base URL and playlist path.
     */
    private fun applyStaticImageUrl(response: PlaylistResponse) =
        configRepo.load().map {
            response.apply {
                staticBackground =
                    "${it.backgroundAssets?.baseUrl}${it.backgroundAssets?.playlist}"
            }
        }
}
