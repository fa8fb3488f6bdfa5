/*
 * Implements the player's interactor by delegating each call to a repository or manager injected
 * through the constructor, and keeps no state beyond those references. Manifest requests are the
 * only calls that transform errors: an HTTP 403 from the metadata repository becomes
 * NotAuthorizedToWatchError, so callers can tell a rights denial from other failures. The login
 * check inverts the guest flag. All other methods return the underlying Single, Completable or
 * Observable untouched, so threading and subscription remain the caller's concern.
 */
package com.bradara.uefatv.tv.ui.player.interactor

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

class VideoPlayerInteractorImpl(
    private val metadataDataRepository: MetadataDataRepository,
    private val videoPlayerController: VideoPlayerController,
    private val authDataRepository: AuthDataRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val resumeManager: ResumeManager,
    private val endCardManager: EndCardManager,
) : VideoPlayerInteractor {

    override fun getLiveEventManifest(eventId: Int): Single<LiveVideoManifest> {
        return metadataDataRepository.requestLiveVideo(eventId)
            .onErrorResumeNext { error ->
                if (error is HttpException && error.code() == 403) {
                    Single.error(NotAuthorizedToWatchError())
                } else {
                    Single.error(error)
                }
            }
    }

    override fun getVoDManifest(videoId: Int): Single<VoDVideoManifest> {
        // Applies the same 403 mapping as the live manifest, here to the on-demand request.
        return metadataDataRepository.requestVideo(videoId)
            .onErrorResumeNext { error ->
                if (error is HttpException && error.code() == 403) {
                    Single.error(NotAuthorizedToWatchError())
                } else {
                    Single.error(error)
                }
            }
    }

    override fun getVideoPlayerController(): VideoPlayerController {
        // Returns the single injected controller instance, so every caller shares one player.
        return videoPlayerController
    }

    override fun sendHeartbeat(heartbeat: Heartbeat): Single<HeartbeatResponse> {
        return metadataDataRepository.sendHeartbeat(heartbeat)
    }

    override fun saveResumePosition(item: CollectionItem, positionMs: Long): Completable {
        // The manager takes the position first and the item second, the reverse of this method's
        // parameters.
        return resumeManager.updatePosition(positionMs, item)
    }

    override fun getVoDById(videoId: Int): Single<CollectionItem> {
        return metadataDataRepository.getVoD(videoId)
    }

    override fun getLiveEventById(videoId: Int): Single<CollectionItem> {
        return metadataDataRepository.getLive(videoId)
    }

    override fun notifyEndCard(videoId: Int) {
        endCardManager.setEndCardFor(videoId)
    }

    override fun hasActiveUser(): Single<Boolean> {
        // A guest login maps to false and any other account to true; errors from the auth
        // repository pass through unchanged.
        return authDataRepository.isGuestLogin()
            .map { isGuest -> !isGuest }
    }

    override fun getMatchDetails(matchId: Int): Single<MatchDetails> {
        return middlewareRepository.getMatchDetails(matchId)
    }

    override fun getMatchEvents(matchId: Int, videoId: Int?): Single<List<MatchEvent>> {
        return middlewareRepository.getMatchEvents(matchId, videoId)
    }

    override fun pollMatchEvents(matchId: Int): Observable<List<MatchEvent>> {
        return middlewareRepository.pollMatchEvents(matchId)
    }

    /**
     * Carries no message or cause; callers detect it by its type, not by inspecting the original
     * HTTP error.
     */
    class NotAuthorizedToWatchError : Throwable()
}
