/*
 * Keeps per-video playback resume positions in SharedPreferences as one JSON object holding two
 * maps keyed by video id: position in milliseconds and an expiry timestamp. At construction it
 * subscribes to the signed-in user stream, and when the user id differs from the stored one it
 * wipes all positions before storing the new id. updatePosition uses the remote resume settings to
 * either clear the entry, when playback is too early or near the end, or save it, but only once
 * the position has moved far enough from the stored value. The read methods combine guest status
 * and the server-side watch progress with the local entry, and most public streams deliver on the
 * main thread.
 */
package com.bradara.uefatv.logic.manager.playback

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.model.ResumeServiceSettings
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ResumeManagerImpl(
        private val configDataRepository: ConfigDataRepository,
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson,
        private val authDataRepository: AuthDataRepository,
        private val metadataDataRepository: MetadataDataRepository
) : ResumeManager {

    private var disposable: Disposable

    init {
        // Emissions without a user are dropped, but a user whose userId is null makes the
        // double-bang throw, which reaches onError and ends this subscription, so later user
        // changes are no longer seen.
        disposable = authDataRepository.gigyaUserObservable()
                .filter { it.value != null }
                .map { it.value!! }
                .map { it.userId }
                .map { it!! }
                .flatMapCompletable(::updateUser)
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onComplete = { }
                )
    }

    /**
     * True when the position is under saveAfterMs or at or past the reset point. For example, with
     * a 600 s duration and resetBeforeMs 30000 the reset point is 570000, so 580000 resets. A
     * missing saveAfterMs counts as 0, so only negative positions count as too early.
     */
    private fun shouldResetPosition(collectionItem: CollectionItem, positionMs: Long): Single<Boolean> {
        return resumeServiceSettings
                .map {
                    (positionMs < (it.saveAfterMs ?: 0)) || (positionMs >= getResetPosition(collectionItem, it))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Live items are never saved. For example, with saveFrequencyMs 10000, a stored 20000 and a
     * new 28000, the gap of 8000 is under the frequency, so nothing is saved. A missing frequency
     * of 0 saves on every call.
     */
    private fun shouldSavePosition(collectionItem: CollectionItem, positionMs: Long): Single<Boolean> {
        val vodId = collectionItem.id ?: 0
        return Single.zip(
                resumeServiceSettings.map { it.saveFrequencyMs ?: 0 },
                getResumePositionForLocalSave(vodId),
                BiFunction<Long, Long, Boolean> { savedFrequency, currentResumePosition ->
                    (collectionItem.live != true) &&
                            (savedFrequency <= abs(positionMs - currentResumePosition))
                }
        )
    }

    /**
     * Positions are cleared only when an earlier user was stored and differs, so the first login
     * keeps existing positions.
     */
    private fun shouldClearAll(userId: String): Boolean {
        return (playerUser != null) && (playerUser != userId)
    }

    /**
     * Duration is in seconds and is scaled to milliseconds before subtracting resetBeforeMs; a
     * missing duration gives a negative reset point, so every position resets.
     */
    private fun getResetPosition(collectionItem: CollectionItem, resumeServiceSettings: ResumeServiceSettings): Long {
        return (collectionItem.duration ?: 0) * 1000L - (resumeServiceSettings.resetBeforeMs ?: 0)
    }

    /**
     * Reloads the configuration on every access rather than caching it.
     */
    private val resumeServiceSettings: Single<ResumeServiceSettings>
        get() = configDataRepository
                .load()
                .map { it.playerSettings }
                .map { it.resumeService }

    override fun updateUser(userId: String): Completable {
        return Completable.fromAction {
            // The check must run before savePlayerUser, because it compares against the previously
            // stored id.
            if (shouldClearAll(userId))
                clearAllPositions()
            savePlayerUser(userId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updatePosition(positionMs: Long, collectionItem: CollectionItem): Completable {
        // A null id falls back to 0, so all items without an id share one slot.
        val id = collectionItem.id ?: 0
        return shouldResetPosition(collectionItem, positionMs)
                .flatMapCompletable { resetPosition ->
                    if (resetPosition) {
                        clearPosition(id)
                    } else {
                        shouldSavePosition(collectionItem, positionMs)
                                .flatMapCompletable { shouldSave ->
                                    if (shouldSave) {
                                        // The expiry period is read from the configuration at the
                                        // moment of each save.
                                        configDataRepository
                                                .load()
                                                .map { it.localResumePointExpiryInSeconds }
                                                .flatMapCompletable {
                                                    storePosition(positionMs, id, it)
                                                }
                                    } else {
                                        Completable.complete()
                                    }
                                }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the whole stored object, adds one entry and writes the whole object back.
     */
    private fun storePosition(position: Long, videoId: Int, expiresAfterSeconds: Long): Completable {
        return Completable.fromAction {
            savePlayerSettings(
                    addResumeInfo(
                            playerSettings,
                            videoId,
                            position,
                            expiresAfterSeconds
                    )
            )
        }
    }

    private fun parsePlayerSettings(rawString: String?): SavedPlayerSettings {
        // A null or empty string gives default settings instead of going to Gson.
        return if (!TextUtils.isEmpty(rawString)) {
            gson.fromJson<SavedPlayerSettings>(rawString, object : TypeToken<SavedPlayerSettings>() {}.rawType)
        } else {
            SavedPlayerSettings()
        }
    }

    /**
     * An existing entry for the id is overwritten. The expiry becomes now plus the period in
     * milliseconds, so 86400 s gives now + 86,400,000.
     */
    private fun addResumeInfo(savedPlayerSettings: SavedPlayerSettings, videoId: Int, position: Long, expiresAfterSeconds: Long): SavedPlayerSettings {
        return savedPlayerSettings.copy(
                resumeInfo = savedPlayerSettings.resumeInfo
                        .toMutableMap()
                        .apply {
                            put(videoId, position)
                        }
                        .toMap(),
                resumeExpiry = savedPlayerSettings.resumeExpiry
                        .toMutableMap()
                        .apply {
                            put(videoId, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresAfterSeconds))
                        }
                        .toMap()
        )
    }

    private val playerSettings: SavedPlayerSettings
        get() = parsePlayerSettings(sharedPreferences.getString(KEY_PLAYER_SETTINGS, null))

    private fun savePlayerSettings(savedPlayerSettings: SavedPlayerSettings) {
        // commit writes synchronously and blocks the calling thread; its success result is not
        // checked.
        sharedPreferences.edit().putString(KEY_PLAYER_SETTINGS, gson.toJson(savedPlayerSettings).toString()).commit()
    }

    /**
     * The id of the user whose positions are currently stored; it is null before any user has been
     * seen.
     */
    private val playerUser: String?
        get() = sharedPreferences.getString(KEY_PLAYER_USER, null)

    private fun savePlayerUser(userId: String) {
        sharedPreferences.edit().putString(KEY_PLAYER_USER, userId).commit()
    }

    /**
     * Empties both maps and keeps every other field of the stored settings.
     */
    private fun clearAllPositions() {
        val settings = playerSettings
        savePlayerSettings(
                settings.copy(
                        resumeInfo = settings.resumeInfo
                                .toMutableMap()
                                .apply {
                                    clear()
                                }
                                .toMap(),
                        resumeExpiry = settings.resumeExpiry
                                .toMutableMap()
                                .apply {
                                    clear()
                                }
                                .toMap()
                )
        )
    }

    /**
     * Removing an id with no entry still rewrites the unchanged settings.
     */
    private fun clearPosition(videoId: Int): Completable {
        return Completable.fromAction {
            val settings = playerSettings
            savePlayerSettings(
                    settings.copy(
                            resumeInfo = settings.resumeInfo
                                    .toMutableMap()
                                    .apply {
                                        remove(videoId)
                                    }
                                    .toMap(),
                            resumeExpiry = settings.resumeExpiry
                                    .toMutableMap()
                                    .apply {
                                        remove(videoId)
                                    }
                                    .toMap()
                    )
            )
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun findResumeInfo(videoId: Int): ResumeInfo? {
        return playerSettings.getResumeInfo(videoId)
    }

    override fun canResumePlayback(collectionItem: CollectionItem): Single<Boolean> {
        // Playlists and live items never resume, and these return without any repository calls.
        return if (collectionItem.isPlaylist || collectionItem.isTypeLive) {
            Single.just(false)
        } else {
            // Guest status and the VoD metadata are fetched in parallel, and the VoD is requested
            // even for guests.
            Single.zip(
                    authDataRepository.isGuestLogin(),
                    metadataDataRepository.getVoD(collectionItem.id ?: 0),
                    BiFunction<Boolean, CollectionItem, Pair<Boolean, CollectionItem>> { isGuest, vod -> Pair(isGuest, vod)}
            )
                    .flatMap { Single.fromCallable {
                        // Guests depend only on a local entry. Signed-in users can also resume
                        // from a server watchProgress greater than 0.
                        if (it.first) {
                            findResumeInfo(collectionItem.id ?: 0) != null
                        } else {
                            ((it.second.watchProgress ?: 0) > 0) || (findResumeInfo(collectionItem.id ?: 0) != null)
                        }
                    } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun getResumePositionForLocalSave(videoId: Int): Single<Long> {
        return Single.fromCallable {
             // Returns 0 when there is no local entry, so the first save is measured from the
             // start of the video.
             findResumeInfo(videoId)?.resumePositionMs ?: 0
        }
    }

    override fun getResumePositionMs(videoId: Int): Single<Long> {
        return Single.zip(
                authDataRepository.isGuestLogin(),
                metadataDataRepository.getVoD(videoId),
                BiFunction<Boolean, CollectionItem, Pair<Boolean, CollectionItem>> { isGuest, vod -> Pair(isGuest, vod)}
        )
                .flatMap { Single.fromCallable {
                    val el = findResumeInfo(videoId)
                    // The order matters. An unexpired local entry wins. Next comes the server
                    // watchProgress, in seconds scaled to milliseconds, for signed-in users. Last
                    // is the local entry even if it has expired, or 0. For example, with an
                    // expired local 42000, a signed-in user and a watchProgress of 90, the result
                    // is 90000.
                    when {
                        (el != null) && el.isNotExpired -> el.resumePositionMs
                        (!it.first) && (it.second.watchProgress != null) -> (it.second.watchProgress ?: 0) * 1000L
                        else -> el?.resumePositionMs ?: 0
                    }
                } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The preference keys under which the user id and the JSON settings are stored.
     */
    companion object {
        @Deprecated("Not needed anymore")
        private const val KEY_PLAYER_USER = "player.resume.user"
        @Deprecated("Not needed anymore")
        private const val KEY_PLAYER_SETTINGS = "player.resume.info"
    }
}
