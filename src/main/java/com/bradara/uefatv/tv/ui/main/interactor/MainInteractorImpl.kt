/*
 * Loads tab settings and maps deep link URIs to navigation destinations. parseDeepLink checks the
 * host and branches on the first path segment. For playlist, competition, live match and VoD links
 * it first asks a repository whether the target exists, and only then builds the argument Bundle.
 * Any repository error is replaced by an error that names the link. The work runs on the io
 * scheduler, and results arrive on the main thread.
 */
package com.bradara.uefatv.tv.ui.main.interactor

import android.net.Uri
import android.os.Bundle
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.tv.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractor.DeepLink

class MainInteractorImpl(private val deeplinkPrefix: String,
                         private val configDataRepository: ConfigDataRepository,
                         private val middlewareRepository: MiddlewareRepository,
                         private val metadataDataRepository: MetadataDataRepository) : MainInteractor {

  /**
   * Only the tabSettings list of the loaded config is kept.
   */
  override fun loadConfig(): Single<List<TabsSettings>> =
      configDataRepository.load().map { it.tabSettings }

  override fun parseDeepLink(deepLink: Uri): Single<DeepLink> {
    // A host mismatch throws out of this call itself, not through the returned Single.
    if (deepLink.host != deeplinkPrefix) {
      throw Throwable("Unknown host: ${deepLink.host}")
    }

    // An empty path makes first() throw NoSuchElementException, and an unrecognised first segment
    // falls through to the section page with no data.
    return when {
      deepLink.pathSegments.first() == "playlist" -> {
        // The id is the last segment, so ".../playlist/42" gives 42; a non-numeric segment throws
        // NumberFormatException here.
        val id = deepLink.lastPathSegment?.toInt() ?: throw Throwable("Missing playlist id: $deepLink")

        // The loaded playlist is discarded; the call only confirms that the id exists before
        // navigating.
        metadataDataRepository.loadPlaylist(id)
            .onErrorResumeNext { Single.error(Throwable("Failed to parse playlist deepLink: $deepLink")) }
            .map {
              val bundle = Bundle().apply { putInt("playlistId", id) }

              DeepLink(R.id.playlist, bundle)
            }
      }
      deepLink.pathSegments.first() == "competition" -> {
        val shortCode = deepLink.lastPathSegment

        // With no match the mapper returns null, which RxJava 2 turns into an error, so the resume
        // below reports the link as unparseable.
        middlewareRepository.getCompetitions()
            .map { competitions ->
              // Competitions without a short code never match
              competitions.firstOrNull { it.shortCode?.equals(shortCode) == true }
            }
            .onErrorResumeNext { Single.error(Throwable("Failed to parse competition deepLink: $deepLink")) }
            .map {
              // The bundle carries the short code from the link, not the matched competition.
              val bundle = Bundle().apply { putString("diceSectionId", shortCode) }

              DeepLink(R.id.section_page, bundle)
            }
      }
      deepLink.pathSegments.first() == "search" -> {
        val bundle = Bundle().apply {
          // Only the decoded "q" parameter is kept, so ".../search?q=goal&x=1" gives "goal".
          // Without "q" the keyword is empty.
          putString("keyword", deepLink.getQueryParameter("q").orEmpty())
        }

        Single.just(DeepLink(R.id.search, bundle))
      }
      deepLink.pathSegments.first() == "match" -> {
        if (deepLink.pathSegments.getOrNull(1) != "live") {
          throw Throwable("Unknown match deeplink: $deepLink")
        }

        // Unlike video links, the id is the third segment, so ".../match/live/7" gives 7 and any
        // later segments are ignored.
        val collectionItemId =
            deepLink.pathSegments.getOrNull(2)?.toInt() ?: throw Throwable("Missing collectionItem id: $deepLink")

        metadataDataRepository.getLive(collectionItemId)
            .onErrorResumeNext { Single.error(Throwable("Failed to parse live match deeplink: $deepLink")) }
            .map {
              val bundle = Bundle().apply { putInt("collectionItemId", collectionItemId) }

              DeepLink(R.id.video_details, bundle)
            }
      }
      deepLink.pathSegments.first() == "video" -> {
        if (deepLink.pathSegments.getOrNull(1) != "vod") {
          throw Throwable("Unknown video deeplink: $deepLink")
        }

        // Here the id is the last segment, so ".../video/vod/x/9" gives 9.
        val collectionItemId = deepLink.lastPathSegment?.toInt() ?: throw Throwable("Missing collectionItem id: $deepLink")

        metadataDataRepository.getVoD(collectionItemId)
            .onErrorResumeNext { Single.error(Throwable("Failed to parse vod deeplink: $deepLink")) }
            .map {
              val bundle = Bundle().apply { putInt("collectionItemId", collectionItemId) }

              DeepLink(R.id.video_details, bundle)
            }
      }
      else ->
        Single.just(DeepLink(R.id.section_page, null))
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
