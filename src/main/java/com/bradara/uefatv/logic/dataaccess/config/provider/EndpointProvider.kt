/*
 * Builds endpoint, share and activation URLs for the app from the remote configuration. Every
 * public method starts from ConfigDataRepository.load(), maps the emitted Config to a string and
 * returns it as a Single<String>. Most of them join a configured base URL to an endpoint template
 * and substitute {placeholder} tokens with String.replace. Most chains end with
 * observeOn(Schedulers.io()), so subscribers get the URL on the IO scheduler; the login-screen,
 * profile-screen and share-link chains have no such call. Apart from the lazily fetched Resources,
 * no state is kept between calls, so the methods can be called in any order.
 */
package com.bradara.uefatv.logic.dataaccess.config.provider

import android.content.Context
import android.content.res.Resources
import com.bradara.uefatv.logic.dataaccess.config.model.Config
import com.bradara.uefatv.logic.dataaccess.config.model.GigyaSettings
import com.bradara.uefatv.logic.dataaccess.config.model.PinConfig
import com.bradara.uefatv.logic.dataaccess.config.model.ServicesSettings
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The Context supplies string resources, the package manager and the package name; the repository
 * supplies every URL part.
 */
class EndpointProvider(
        private val configDataRepository: ConfigDataRepository,
        private val context: Context
) {

    /**
     * Fetched on first use; only createGigyaLoginUrl reads this field, while the profile variant
     * goes through context directly.
     */
    private val resources: Resources by lazy { context.resources }

    /**
     * Base URL and asset path are joined with no separator, so any slash must already be in one of
     * the configured values; nothing is substituted, so placeholders in the asset path reach the
     * caller unchanged.
     */
    fun getCompetitionLogoTemplate(): Single<String> = configDataRepository.load()
            .map { "${it.matchAssets?.baseUrl}${it.matchAssets?.competitionLogo}" }
            .observeOn(Schedulers.io())

    fun getCompetitionTileTemplate(): Single<String> = configDataRepository.load()
            .map { "${it.matchAssets?.baseUrl}${it.matchAssets?.competitionTile}" }
            .observeOn(Schedulers.io())

    fun getFlagImage(): Single<String> = configDataRepository.load()
            .map { "${it.matchAssets?.baseUrl}${it.matchAssets?.teamFlag}" }
            .observeOn(Schedulers.io())


    // Dice endpoints

    fun getDiceCollectionsUrl(section: String, horizontalPage: Int? = 1, verticalPage: Int? = 1): Single<String>
            = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}${it.serviceSettings?.dice?.endpoints?.collection?.urlTemplate
                                ?.replace("{section}", section)}" +
                                "?bp=$verticalPage&p=$horizontalPage" }
            .observeOn(Schedulers.io())

    /**
     * Example: ("abc", 2, 20) yields base + template with {playlist_id} set to abc, then
     * "?rpp=20&p=2"; the query always starts with "?" whatever the template holds.
     */
    fun getDicePlaylistUrl(playlistId: String, page: Int, resultsPerPage: Int): Single<String>
            = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}${it.serviceSettings?.dice?.endpoints?.playlist?.urlTemplate
                    ?.replace("{playlist_id}", playlistId)}" +
                    "?rpp=$resultsPerPage&p=$page"}
            .observeOn(Schedulers.io())

    /**
     * Plain concatenation of base URL and template; there are no parameters to substitute.
     */
    fun getDiceTokenRefreshUrl(): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}" +
                    "${it.serviceSettings?.dice?.endpoints?.tokenRefresh?.urlTemplate}" }
            .observeOn(Schedulers.io())

    /**
     * Takes the id as a String, unlike getVodUrl, which converts an Int with toString().
     */
    fun getDicePlayVodUrl(contentId: String): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}" +
                    "${it.serviceSettings?.dice?.endpoints?.playVod?.urlTemplate
                            ?.replace("{contentItemId}", contentId)}" }
            .observeOn(Schedulers.io())

    fun getVodUrl(contentId: Int): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}" +
                    "${it.serviceSettings?.dice?.endpoints?.vod?.urlTemplate
                            ?.replace("{contentItemId}", contentId.toString())}" }
            .observeOn(Schedulers.io())

    /**
     * Example: eventId 55 turns {eventId} in the live template into 55.
     */
    fun getLiveUrl(eventId: Int): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}" +
                    "${it.serviceSettings?.dice?.endpoints?.live?.urlTemplate
                            ?.replace("{eventId}", eventId.toString())}" }
            .observeOn(Schedulers.io())


    /**
     * The four tokens are replaced in the order shown, and each replace call changes every
     * occurrence of its token.
     */
    fun getDicePlayLiveEventUrl(sportId: String, propertyId: String, tournamentId: String, eventId: String): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.dice?.baseUrl}" +
                    "${it.serviceSettings?.dice?.endpoints?.playLiveEvent?.urlTemplate
                            ?.replace("{sportId}", sportId)
                            ?.replace("{propertyId}", propertyId)
                            ?.replace("{tournamentId}", tournamentId)
                            ?.replace("{eventId}", eventId)}"
            }
            .observeOn(Schedulers.io())

    // Middleware endpoints

    fun getMiddlewareCompetitionsUrl(): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.middleware?.baseUrl}" +
                    "${it.serviceSettings?.middleware?.endpoints?.competitions?.urlTemplate}" }
            .observeOn(Schedulers.io())

    /**
     * TEMPLATE_MATCH_ID is the literal {matchId}, shared with the share-link templates below.
     */
    fun getMiddlewareMatchDetailsUrl(matchId: String): Single<String> = configDataRepository.load()
            .map { "${it.serviceSettings?.middleware?.baseUrl}" +
                    "${it.serviceSettings?.middleware?.endpoints?.matchDetails?.urlTemplate
                            ?.replace(TEMPLATE_MATCH_ID, matchId)}" }
            .observeOn(Schedulers.io())

    /**
     * currentTimeMillis is read each time the second map runs, so every emitted URL carries a
     * fresh ts value, e.g. ".../events" becomes ".../events?ts=<millis>" and ".../events?x=1"
     * becomes ".../events?x=1&ts=<millis>".
     */
    fun getMiddlewareMatchEventsUrl(matchId: String): Single<String> = configDataRepository.load()
            .map {
                "${it.serviceSettings?.middleware?.baseUrl}" +
                        "${it.serviceSettings?.middleware?.endpoints?.matchEvents?.urlTemplate?.replace(TEMPLATE_MATCH_ID, matchId)}"
            }
            // Appends a timestamp parameter to the url
            .map { it + (if (it.contains("?")) {
                    "&ts=" } else {
                    "?ts=" }) + System.currentTimeMillis()
            }
            .observeOn(Schedulers.io())

    // Gigya endpoints

    fun getGigyaLoginUrl(): Single<String> = configDataRepository.load()
            .map(Config::gigyaSettings)
            .map(GigyaSettings::urlTemplate)
            .map(::createGigyaLoginUrl)

    /**
     * Uses the pin service settings, not the ones used by the endpoints above, and tags the URL
     * with the device origin.
     */
    fun getGeneratePinUrl(): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::pin)
            .map {
                // The two configured parts are joined with no separator.
                val url = "${it.baseUrl}${it.endpoints?.generatePin?.urlTemplate}"
                // Picks the joiner by whether the URL already has a query, e.g. ".../pin" becomes
                // ".../pin?origin=AndroidTV".
                url + (if (url.contains("?")) {
                    "&origin=" } else {
                    "?origin=" }) + getOrigin()
            }
            .observeOn(Schedulers.io())

    /**
     * Replaces {pin} first, then {sessionId}, within the pin service's verify template.
     */
    fun getVerifyPinUrl(pin: String, sessionId: String): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::pin)
            .map {
                "${it.baseUrl}" +
                        "${it.endpoints?.verifyPin?.urlTemplate
                                ?.replace("{pin}", pin)
                                ?.replace("{sessionId}", sessionId)}"
            }
            .observeOn(Schedulers.io())

    /**
     * Reports "FireTV" only when the package manager declares that system feature; every other
     * device gets "AndroidTV".
     */
    private fun getOrigin(): String = if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv"))
                                            "FireTV" else "AndroidTV"

    /**
     * The API key is looked up by resource name at runtime; getIdentifier returns 0 for an unknown
     * name, and getString(0) then throws Resources.NotFoundException, which fails the Single. The
     * locale is fixed to "en".
     */
    private fun createGigyaLoginUrl(urlTemplate: String): String = urlTemplate
            .replace(TEMPLATE_SCREEN, GIGYA_SCREEN_LOGIN)
            .replace(TEMPLATE_API_KEY,
                    resources.getString(resources.getIdentifier("gigya_api_key", "string", context.packageName)))
            .replace(TEMPLATE_LOCALE, GIGYA_LOCALE_EN)

    /**
     * Returns the template filled by createGigyaProfileUrl; with no observeOn, the value arrives
     * on whichever thread load() emits on.
     */
    fun getGigyaProfileUrl(): Single<String> = configDataRepository.load()
            .map(Config::gigyaSettings)
            .map(GigyaSettings::urlTemplate)
            .map(::createGigyaProfileUrl)

    /**
     * Same substitutions as the login version except the screen token, which becomes
     * "updateProfile".
     */
    private fun createGigyaProfileUrl(urlTemplate: String): String = urlTemplate
            .replace(TEMPLATE_SCREEN, GIGYA_SCREEN_PROFILE)
            .replace(TEMPLATE_API_KEY,
                    context.getString(context.resources.getIdentifier("gigya_api_key", "string", context.packageName)))
            .replace(TEMPLATE_LOCALE, GIGYA_LOCALE_EN)

    // Heartbeat endpoint

    fun getHeartbeatUrl(): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::heartbeat)
            .map { "${it.baseUrl}${it.endpoints?.heartbeat?.urlTemplate}" }
            .observeOn(Schedulers.io())

    /**
     * Joins the same base URL as the other endpoint methods to the jwtLogin template; nothing is
     * substituted.
     */
    fun getLoginWithJwtUrl(): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::dice)
            .map { "${it.baseUrl}${it.endpoints?.jwtLogin?.urlTemplate}" }
            .observeOn(Schedulers.io())

    fun getGuestLoginUrl(): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::dice)
            .map { "${it.baseUrl}${it.endpoints?.guestLogin?.urlTemplate}" }
            .observeOn(Schedulers.io())

    // Favourites
    fun getFavouriteVodsUrl(page: Int, resultsPerPage: Int): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::dice)
            .map { "${it.baseUrl}${it.endpoints?.vodFavourites?.urlTemplate}" +
                        "?rpp=$resultsPerPage&p=$page"
            }
            .observeOn(Schedulers.io())

    /**
     * Only builds the URL; the request itself is made by the caller. deleteFavouriteVod below
     * fills {vodId} the same way.
     */
    fun addFavouriteVod(vodId: Int): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::dice)
            .map { "${it.baseUrl}${it.endpoints?.addVodFavourite?.urlTemplate?.replace("{vodId}", vodId.toString())}"
            }
            .observeOn(Schedulers.io())


    fun deleteFavouriteVod(vodId: Int): Single<String> = configDataRepository.load()
            .map(Config::serviceSettings)
            .map(ServicesSettings::dice)
            .map { "${it.baseUrl}${it.endpoints?.deleteVodFavourite?.urlTemplate?.replace("{vodId}", vodId.toString())}"
            }
            .observeOn(Schedulers.io())

    /**
     * Chooses one of three templates from the item's flags, then always appends the tracking
     * query; no observeOn is applied here.
     */
    fun getShareLink(item: CollectionItem): Single<String> = configDataRepository.load()
            .map(Config::moreConfig)
            .map { moreConfig ->
                val videoType = if (item.isTypeLive)
                    // isTypeLive picks "live"; every other item counts as "vod".
                    VIDEO_TYPE_LIVE else VIDEO_TYPE_VOD
                // Checked in order: playlist first, then items with a match id, then everything
                // else.
                val shareUrl: String? =
                        if (item.isPlaylist) {
                            // Playlists use only {playlistId}; the video type is ignored.
                            moreConfig.playlistShareTemplate?.replace(TEMPLATE_PLAYLIST_ID, item.id.toString())
                        } else {
                            if (item.matchId != null) {
                                // Example: a live item with id 42 and matchId 7 gets
                                // {videoType}=live, {videoId}=42 and {matchId}=7.
                                moreConfig.matchShareTemplate?.replace(TEMPLATE_VIDEO_TYPE, videoType)
                                        ?.replace(TEMPLATE_VIDEO_ID, item.id.toString())
                                        ?.replace(TEMPLATE_MATCH_ID, item.matchId.toString())
                            } else {
                                // Items with no match id fill only the type and video id.
                                moreConfig.videoShareTemplate?.replace(TEMPLATE_VIDEO_TYPE, videoType)
                                        ?.replace(TEMPLATE_VIDEO_ID, item.id.toString())
                            }
                        }
                // The postfix's {utmSource} is set to the configured social source, or
                // "androidSocialShare" when that is null.
                shareUrl + SOCIAL_INTERACTION_WITH_LINK_POSTIFX
                        .replace(UTM_SOURCE, moreConfig.socialInteractionSource
                                ?: "androidSocialShare")
            }

    /**
     * No base URL is prepended; the configured link is used whole, with only {pinCode} replaced.
     */
    fun generateActivationLink(pin: String): Single<String> = configDataRepository.load()
            .map(Config::pinConfig)
            .map(PinConfig::pinActivationLink)
            .map { link -> link.replace("{pinCode}", pin) }
            .observeOn(Schedulers.io())

    /**
     * Live items use the upcoming-live text and all others the match text; a null title puts an
     * empty string in place of {title}.
     */
    fun getShareText(item: CollectionItem): Single<String> = configDataRepository.load()
            .map(Config::socialSharingConfig)
            .map { if (item.isTypeLive) it.shareUpcomingLiveTemplate else it.shareMatchTextTemplate }
            .map { it.replace(SOCIAL_SHARE_TEXT_TITLE, item.title ?: "") }
            .observeOn(Schedulers.io())

    /**
     * Tokens and fixed values used in the substitutions above; each token is matched literally,
     * braces included.
     */
    private companion object {
        const val GIGYA_LOCALE_EN = "en"
        const val GIGYA_SCREEN_PROFILE = "updateProfile"
        const val GIGYA_SCREEN_LOGIN = "login"
        // Appended as-is after the share URL, so it begins with its own "?".
        const val SOCIAL_INTERACTION_WITH_LINK_POSTIFX = "?utm_source={utmSource}&utm_medium=social&utm_campaign=UEFA.TV-video-socialshare&utm_content=user-referral_post"
        const val SOCIAL_SHARE_TEXT_TITLE = "{title}"
        const val TEMPLATE_API_KEY = "{apiKey}"
        const val TEMPLATE_LOCALE = "{locale}"
        const val TEMPLATE_MATCH_ID = "{matchId}"
        const val TEMPLATE_PLAYLIST_ID = "{playlistId}"
        const val TEMPLATE_SCREEN = "{screen}"
        const val TEMPLATE_VIDEO_ID = "{videoId}"
        const val TEMPLATE_VIDEO_TYPE = "{videoType}"
        const val UTM_SOURCE = "{utmSource}"
        const val VIDEO_TYPE_LIVE = "live"
        const val VIDEO_TYPE_VOD = "vod"
    }
}
