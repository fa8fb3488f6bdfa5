/*
 * Loads competitions, match details and match events through a middleware client and adds image
 * templates and video seek times to them. Competitions are cached in a shared synchronized list
 * that is filled on the first fetch that returns items. Live events get a millisecond time minus a
 * configured padding. Recorded-video events are timed against the video's chapter cues when the
 * video has a chapters URL, and otherwise against the match kick-off time. Both padding values are
 * read lazily from config, blocking the thread that first reads them.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.repository

import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.TimePart
import com.bradara.uefatv.logic.dataaccess.metadata.model.WebVTT
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.client.MiddlewareClient
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.dataaccess.middleware.provider.MiddlewareDataProvider
import com.bradara.uefatv.logic.util.ResourceUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MiddlewareRepositoryImpl constructor(
    private val middlewareDataProvider: MiddlewareDataProvider,
    private val endpointProvider: EndpointProvider,
    private val metadataDataRepository: MetadataDataRepository,
    private val configDataRepository: ConfigDataRepository
): MiddlewareRepository {
    /**
     * Shared competition cache. Empty means nothing has been fetched yet, and because a failed
     * fetch yields an empty list, the next call fetches again.
     */
    private val competitions = Collections.synchronizedList(mutableListOf<CompetitionData>())

    /**
     * Missing player settings give 0. On first access, blockingGet holds the calling thread until
     * the config loads.
     */
    private val eventSeekLeftPaddingMs by lazy {
        configDataRepository.load().map { it.playerSettings?.eventSeekLeftPaddingMs ?: 0L }.blockingGet()
    }

    private val liveEventSeekLeftPaddingMs by lazy {
        configDataRepository.load().map { it.playerSettings?.liveEventSeekLeftPaddingMs ?: 0L }.blockingGet()
    }

    /**
     * The value is a substring searched for in event keys, and the position orders chapters and
     * events. Only the position of NO_EVENT is read in this class.
     */
    private enum class VttKeyEvents(val value: String, val position: Int){
        FIRSTHALF("startFirstHalf",1), SECONDHALF("startSecondHalf",2), FIRSTEXTRATIME("startFirstExtraTime",3),
        SECONDEXTRATIME("startSecondExtraTime",4), PENALTY("startPenaltyPhase",5), NO_EVENT("startPenaltyPhase", 6)
    }

    /**
     * Uses double-checked locking: an unlocked emptiness check, then a recheck under the lock so
     * that concurrent callers fetch once. The final toList returns a copy, so callers never hold
     * the shared list.
     */
    override fun getCompetitions(): Single<List<CompetitionData>> {
        return Single.fromCallable {
            return@fromCallable if (needToFetchCompetitions()) {
                synchronized(this) {
                    if (needToFetchCompetitions()) {
                        // Blocks inside the callable. There is no subscribeOn here, so this runs
                        // on whatever thread subscribes.
                        val fetched = fetchCompetitions().blockingGet()

                        competitions.clear()
                        competitions.addAll(fetched.sortedBy { it.orderedPosition })
                    }

                    return@fromCallable competitions
                }
            } else {
                competitions
            }
        }.map { it.toList() }
    }

    private fun needToFetchCompetitions(): Boolean {
        return competitions.isNullOrEmpty()
    }

    /**
     * orderedPosition records the server order before enrichment, because flatMapSingle may emit
     * out of order. getCompetitions sorts by this index afterwards. Any error in the chain becomes
     * an empty list.
     */
    private fun fetchCompetitions(): Single<List<CompetitionData>> {
        return endpointProvider.getMiddlewareCompetitionsUrl()
            .flatMap { url ->
                dataClient.getCompetitions(url)
                    .toObservable()
                    .flatMapIterable { items ->
                        items.forEachIndexed { index, competitionData ->
                            competitionData.orderedPosition = index
                        }
                        items
                    }
                    .flatMapSingle { item ->
                        appendWithLogoTemplate(item)
                    }
                    .flatMapSingle { item ->
                        appendWithTileTemplate(item)
                    }
                    .toList()
            }.onErrorReturnItem(listOf())
    }

    private fun appendWithLogoTemplate(competitionData: CompetitionData): Single<CompetitionData> {
        return endpointProvider.getCompetitionLogoTemplate()
            .map { logoTemplate -> competitionData.copy(logoTemplate = logoTemplate) }
    }

    private fun appendWithTileTemplate(competitionData: CompetitionData): Single<CompetitionData> {
        return endpointProvider.getCompetitionTileTemplate()
            .map { tileTemplate -> competitionData.copy(tileTemplate = tileTemplate) }
    }

    /**
     * The same flag template is set on both teams. A null team stays null.
     */
    override fun getMatchDetails(matchId: Int): Single<MatchDetails> {
        return endpointProvider.getMiddlewareMatchDetailsUrl(matchId.toString())
            .flatMap { url ->
                dataClient.getMatchDetails(url)
                    .flatMap { details ->
                        endpointProvider.getFlagImage()
                            .map { flagImage ->
                                details.copy(
                                    homeTeam = details.homeTeam?.copy(flagUrlTemplate = flagImage),
                                    awayTeam = details.awayTeam?.copy(flagUrlTemplate = flagImage)
                                )
                            }
                    }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getMatchEvents(matchId: Int, videoId: Int?): Single<List<MatchEvent>> {
        return if (videoId == null) getLiveMatchEvents(matchId) else getVoDMatchEvents(matchId, videoId)
    }

    /**
     * startWith(0) fetches at once, then every 60 seconds. retryWhen resubscribes after an error,
     * which restarts the interval with an immediate fetch.
     */
    override fun pollMatchEvents(matchId: Int): Observable<List<MatchEvent>> {
        val pollIntervalInSeconds: Long = 60
        return Observable.interval(pollIntervalInSeconds, TimeUnit.SECONDS).startWith(0)
            .flatMap { getMatchEvents(matchId, null).toObservable() }
            .retryWhen { it }
    }

    /**
     * Errors in the URL or events chain become an empty list. A failed kick-off lookup returns the
     * events without video times.
     */
    private fun getVoDMatchEvents(matchId: Int, videoId: Int) = metadataDataRepository.requestVideo(videoId)
        .observeOn(Schedulers.io())
        .flatMap { video ->
            endpointProvider.getMiddlewareMatchEventsUrl(matchId.toString())
                .flatMap { url ->
                    dataClient.getMatchEvents(url).flatMap { matchEvents ->
                        video.tracks?.chaptersUrl?.let { chaptersUrl ->
                            ResourceUtils.parseVTT(chaptersUrl)
                                .flatMap { vttList ->
                                    if (vttList.size >1) {
                                        // Puts chapters in period order, first half to penalties,
                                        // so the fallback in addTimeToMatchEvent picks the
                                        // earliest timed chapter.
                                        Collections.sort(vttList, Comparator { vtt1, vtt2 ->
                                            vtt1.sortVtt().compareTo(vtt2.sortVtt())
                                        })
                                    }

                                    // Period-start events sort to positions 1 to 5 and all other
                                    // events to 6. So every chapter start is stored before
                                    // ordinary events are timed. The sorted copy only fixes this
                                    // order. The objects are shared, so the returned list keeps
                                    // server order but carries the new times.
                                    matchEvents.sortedBy { matchEvent -> matchEvent.sortMatchEvents() }.forEach { matchEvent ->
                                        matchEvent.addTimestampToVtt(vttList)
                                        matchEvent.addTimeToMatchEvent(vttList)
                                    }

                                    // Penalty shoot-out kicks are moved to the start of the
                                    // penalty phase after all times are set.
                                    Single.just(matchEvents.alterPenaltyEventsTime())
                                }
                        } ?: run {
                            // Without chapters, video times are derived from the match kick-off time
                            getMatchDetails(matchId)
                                .observeOn(Schedulers.io())
                                .flatMap { matchDetails ->
                                    val matchStartTimeStamp = matchDetails.dateUtc.parseUtcToTimeStamp() ?: 0L
                                    // Event time is epoch seconds: 300 s after kick-off with 5000
                                    // ms padding gives 295000 ms. If the date cannot be parsed the
                                    // start is 0.
                                    val returnEvents = matchEvents.map { matchEvent ->
                                        matchEvent.copy(videoTime = (matchEvent.time.toLong() * 1000) - eventSeekLeftPaddingMs - matchStartTimeStamp)
                                    }
                                    Single.just(returnEvents)
                                }
                                .onErrorReturnItem(matchEvents)
                        }
                    }
                }
                .onErrorReturn { listOf() }
                .subscribeOn(Schedulers.io())
        }

    /**
     * Uses the first startPenaltyPhase event. Scored and missed kicks in the "penalties" period
     * take its video time. Without that event, the list is returned unchanged.
     */
    private fun List<MatchEvent>.alterPenaltyEventsTime(): List<MatchEvent> {
        val penaltyMatchEventStartTime = this.find { it.key == "startPenaltyPhase" }

        return penaltyMatchEventStartTime?.let { matchEvent ->
            this.map {
                if (arrayListOf("penaltyScored", "missedPenalty").contains(it.key) && it.period == "penalties") {
                    it.copy(videoTime = matchEvent.videoTime)
                } else {
                    it
                }
            }
        } ?: this
    }

    /**
     * Each chapter is checked against all five periods, but only the entry matching the chapter's
     * period can set its start. This key match is case-sensitive, unlike sortMatchEvents.
     */
    private fun MatchEvent.addTimestampToVtt(vttList: List<WebVTT>) {
        vttList.forEach { vtt ->
            syncMatchEventWithVtt(vtt, TimePart.FIRSTHALF, VttKeyEvents.FIRSTHALF)
            syncMatchEventWithVtt(vtt, TimePart.SECONDHALF, VttKeyEvents.SECONDHALF)
            syncMatchEventWithVtt(vtt, TimePart.FIRSTEXTRATIME, VttKeyEvents.FIRSTEXTRATIME)
            syncMatchEventWithVtt(vtt, TimePart.SECONDEXTRATIME, VttKeyEvents.SECONDEXTRATIME)
            syncMatchEventWithVtt(vtt, TimePart.PENALTY, VttKeyEvents.PENALTY)
        }
    }

    /**
     * If several events match the same chapter, the last one processed sets timestampStart.
     */
    private fun MatchEvent.syncMatchEventWithVtt(vtt: WebVTT, timePart: TimePart, key: VttKeyEvents) {
        if (vtt.timePart == timePart) {
            if (this.key.contains(key.value)) {
                vtt.timestampStart = this.time
            }
        }
    }

    /**
     * A chapter with no known period gets 6 and sorts after penalties.
     */
    private fun WebVTT.sortVtt(): Int {
        return when {
            this.timePart == TimePart.FIRSTHALF -> VttKeyEvents.FIRSTHALF.position
            this.timePart == TimePart.SECONDHALF -> VttKeyEvents.SECONDHALF.position
            this.timePart == TimePart.FIRSTEXTRATIME -> VttKeyEvents.FIRSTEXTRATIME.position
            this.timePart == TimePart.SECONDEXTRATIME -> VttKeyEvents.SECONDEXTRATIME.position
            this.timePart == TimePart.PENALTY -> VttKeyEvents.PENALTY.position
            else -> VttKeyEvents.NO_EVENT.position
        }

    }

    /**
     * The checks run in period order and ignore case. The first key substring found decides the
     * position.
     */
    private fun MatchEvent.sortMatchEvents(): Int {
        return when {
            this.key.contains(VttKeyEvents.FIRSTHALF.value, true) -> VttKeyEvents.FIRSTHALF.position
            this.key.contains(VttKeyEvents.SECONDHALF.value, true) -> VttKeyEvents.SECONDHALF.position
            this.key.contains(VttKeyEvents.FIRSTEXTRATIME.value, true) -> VttKeyEvents.FIRSTEXTRATIME.position
            this.key.contains(VttKeyEvents.SECONDEXTRATIME.value, true) -> VttKeyEvents.SECONDEXTRATIME.position
            this.key.contains(VttKeyEvents.PENALTY.value, true) -> VttKeyEvents.PENALTY.position
            else -> VttKeyEvents.NO_EVENT.position
        }
    }

    /**
     * The time is taken in whole seconds, then multiplied by 1000 and reduced by the live padding.
     * For example, time 120 with 3000 ms padding gives 117000 ms. Any error gives an empty list.
     */
    private fun getLiveMatchEvents(matchId: Int) = endpointProvider.getMiddlewareMatchEventsUrl(matchId.toString())
        .flatMap { url ->
            dataClient
                .getMatchEvents(url)
                .flatMap { items ->
                    items.forEach { event ->
                        event.eventTimeInMs = (event.time.toLong() * 1000) - liveEventSeekLeftPaddingMs
                    }
                    Single.just(items)
                }
        }
        .onErrorReturn { listOf() }
        .subscribeOn(Schedulers.io())

    /**
     * Worked example: time 3000, chapter start 2700, secondsToAdd 60 and padding 5000 ms give (300
     * + 60 - 5) * 1000 = 355000 ms. With no timed chapter, videoTime is 0.
     */
    private fun MatchEvent.addTimeToMatchEvent(vttList: List<WebVTT>) {
        // Prefer the chapter of the event's own period, else any chapter with a known start
        val vtt = vttList.firstOrNull {
            (it.timePart.timePart == this.period && it.timestampStart != null)
        } ?: vttList.firstOrNull { it.timestampStart != null }
        videoTime = vtt?.let {
            val eventTimeInSeconds = this.time - (it.timestampStart ?: 0.0)
            val vttAdjustment = it.secondsToAdd
            // Long integer division, so 1500 ms of padding corrects by only 1 second.
            val timeCorrection = eventSeekLeftPaddingMs/1000
            (eventTimeInSeconds + vttAdjustment - timeCorrection).toLong() * 1000L
        } ?: 0
    }


    /**
     * Reads the text as UTC. DateFormat.parse ignores trailing text after the seconds. Null input
     * or a parse failure returns null, and the caller then uses 0.
     */
    private fun String?.parseUtcToTimeStamp(): Long? {
        if (this == null) return null
        return runCatching {
            val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            utcDateFormat?.parse(this)?.time
        }.getOrNull()
    }

    /**
     * Created on first use from the provider and reused for every request.
     */
    private val dataClient: MiddlewareClient by lazy { middlewareDataProvider.createClient() }
}
