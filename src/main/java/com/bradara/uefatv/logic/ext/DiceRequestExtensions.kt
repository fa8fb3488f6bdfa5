package com.bradara.uefatv.logic.ext

import android.content.Context

import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.dataaccess.config.model.MoreItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.SectionLink
import com.bradara.uefatv.logic.dataaccess.middleware.extension.findByIdOrShortCode
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import okhttp3.Request

/**
 * Adds a set of required headers to the API request if they are not already present.
 * @param context Context of current application
 * @param environmentConfig The environment config for access to the configured api keys
 * @return The request object with headers added (if needed)
 */
internal fun Request.addDiceHeaders(context: Context, environmentConfig: EnvironmentConfig): Request {
  // Returns the request unchanged only when all three headers are already present.
  if (this.headers.names()
      .containsAll(listOf("x-api-key", "realm", "app"))) return this
  // Add needed headers for calling the endpoint, falling back to the bundled api key on any failure.
  return try {
    // Blocks the calling thread until the environment config has loaded.
    val dice = environmentConfig.load().blockingGet().serviceSettings?.dice

    this
      .newBuilder()
      .addHeader(
        "x-api-key",
        when (context.resources.getInteger(R.integer.dice_api_key_type)) {
          // The resource value picks a per-device key. An unknown type or a missing key throws, so
          // the catch below applies.
          1 -> dice?.diceApiKeyMobile
          2 -> dice?.diceApiKeyTablet
          3 -> dice?.diceApiKeyTv
          4 -> dice?.diceApiKeyFireTv
          else -> throw IllegalStateException("failed to find matching key type")
        } ?: throw NullPointerException("failed to find dice api key")
      )
      .addHeader("realm", context.resources.getString(R.string.realm_auth))
      .addHeader("app", context.resources.getString(R.string.dice_app))
      .build()

  } catch (e: Throwable) {
    // Any failure, including a config load error, falls back to the bundled api key with the same
    // realm and app headers.
    this
      .newBuilder()
      .addHeader("x-api-key", context.getString(R.string.dice_api_key))
      .addHeader("realm", context.resources.getString(R.string.realm_auth))
      .addHeader("app", context.resources.getString(R.string.dice_app))
      .build()
  }
}

/**
 * Appends transient [CompetitionData] model to overwrite and set the competition value, which is sent from [CollectionResponse] and is being
 * enriched with [CompetitionData] from the given competition list. These calls are
 * being executed in parallel and combined to one single response.
 */
fun Single<CollectionResponse>.withTransientCompetition(
  competitionList: Single<List<CompetitionData>>,
  competitionToOverride: CompetitionData? = null
): Single<CollectionResponse> {
  // An empty non-competition list means bucket links can only come from matching competitions.
  return withTransientCompetitionAndSection(
    competitionList,
    Single.just(listOf()),
    competitionToOverride
  )
}

/**
 * Appends transient [CompetitionData] model to overwrite and set the competition value, which is sent from [CollectionResponse] and is being
 * enriched with [CompetitionData] from the given competition list and section links from the given non-competition list. These calls are
 * being executed in parallel and combined to one single response.
 */
fun Single<CollectionResponse>.withTransientCompetitionAndSection(
  competitionList:          Single<List<CompetitionData>>,
  nonCompetitionList:       Single<List<MoreItem>>,
  competitionToOverride:    CompetitionData? = null
): Single<CollectionResponse> {

  // Both sources run in parallel on the io scheduler. Any error from either one fails the whole
  // result.
  return Single.zip(
    this.subscribeOn(Schedulers.io()),
    Single.zip(competitionList, nonCompetitionList) { competitions, nonCompetitions ->
      Pair(competitions, nonCompetitions)
    }.subscribeOn(Schedulers.io()),
    { collectionResponse, sections -> collectionResponse.copy(
      buckets = collectionResponse.buckets.map { bucket ->
        val sectionId = parseSectionIdForBucketBranding(bucket)
        // The parsed section id is matched against the competition short code here and against the
        // item dice id below.
        val bucketCompetition = sectionId?.let { sections.first.find { competition -> competition.shortCode == it } }
        val bucketNonCompetition = sectionId?.let { sections.second.find { nonCompetition -> nonCompetition.diceId == it } }

        // A competition match takes precedence over a non-competition match. With neither, the
        // bucket link is set to null.
        val bucketLink = bucketCompetition?.createSectionLinkFromCompetition() ?: bucketNonCompetition?.createSectionLinkFromNonCompetition()

        bucket.copy(
          sectionLink     = bucketLink,
          competition     = bucketCompetition,
          contentList     = bucket.contentList.map {
            // Each content item's competition is overwritten by the lookup result.
            it.copy(competition = sections.first.findByIdOrShortCode(it.competitionId, it.shortCode))
          }
        )
      },
      heroes = collectionResponse.heroes.map { heroData ->
        heroData.copy(
          primaryButton = heroData.primaryButton?.copy(
            link = heroData.primaryButton?.link?.copy(
              event = heroData.primaryButton?.link?.event?.copy(
                thumbnailUrl = heroData.background?.imageUrl,
                competition = competitionToOverride ?: sections.first.findByIdOrShortCode(heroData.primaryButton?.link?.event?.competitionId, heroData.primaryButton?.link?.event?.shortCode)
              )
            )
          )
        )
      }
    ) }
  ).subscribeOn(Schedulers.io())
}

private fun CompetitionData.createSectionLinkFromCompetition(): SectionLink {
  return SectionLink(
    this.getLowSixteenByNineTile(),
    this.getMediumSixteenByNineTile(),
    this.diceSectionId,
    this.name,
    this.branding
  )
}

/**
 * The same image fills both tile sizes. No branding is passed.
 */
private fun MoreItem.createSectionLinkFromNonCompetition(): SectionLink {
  return SectionLink(
    this.imageUrl,
    this.imageUrl,
    this.diceId,
    this.title
  )
}

private fun parseSectionIdForBucketBranding(bucket: BucketData): String? {
  // For example, "/sections/abc" gives "abc". A url without "/" is returned whole.
  return bucket.rowTypeData?.primaryCta?.link?.url?.substringAfterLast("/")
}

fun Single<PaginatedSearchResponse<SearchResult>>.withTransientSearchResponseCompetition(
  competitionList: Single<List<CompetitionData>>
): Single<PaginatedSearchResponse<SearchResult>> {

  // Unlike the collection variant, no scheduler is set, so both sources are subscribed on the
  // caller's scheduler.
  return Single.zip(
    this,
    competitionList,
    { searchResponse, competitions ->
      searchResponse.copy(
        results = searchResponse.results.map { searchResult ->
          searchResult.copy(
            competition = competitions.findByIdOrShortCode(searchResult.competitionId, searchResult.shortCode)
          )
        }
      )
    }
  )
}

fun Single<FavouritesResponse>.withTransientFavouritesCompetition(
  competitionList: Single<List<CompetitionData>>
): Single<FavouritesResponse> {

  return Single.zip(
    this,
    competitionList,
    BiFunction { favouritesResponse, competitions ->
      favouritesResponse.copy(
        vods = favouritesResponse.vods.map { item ->
          item.copy(
            competition = competitions.findByIdOrShortCode(item.competitionId, item.shortCode)
          )
        }
      )
    }
  )
}

fun Single<CollectionItem>.withTransientItemCompetition(
  competitionList: Single<List<CompetitionData>>
): Single<CollectionItem> {

  return Single.zip(
    this,
    competitionList,
    { item, competitions ->
      item.copy(
        competition = competitions.findByIdOrShortCode(item.competitionId, item.shortCode)
      )
    }
  )
}
