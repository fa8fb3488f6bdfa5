/*
 * Contract for reading and saving per-user playback positions as Rx results.
 */
package com.bradara.uefatv.logic.manager.playback

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

import io.reactivex.Completable
import io.reactivex.Single

interface ResumeManager {

    fun canResumePlayback(collectionItem: CollectionItem): Single<Boolean>

    /**
     * The Single itself may be null, so callers must check before subscribing.
     */
    fun getResumePositionMs(videoId: Int): Single<Long>?

    fun updatePosition(positionMs: Long, collectionItem: CollectionItem): Completable

    fun updateUser(userId: String): Completable
}
