/*
 * Contract for checking and removing a collection item's calendar event, exposed as deferred Rx
 * types.
 */
package com.bradara.uefatv.logic.manager.events

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import io.reactivex.Completable
import io.reactivex.Single

interface CalendarEventsManager {
    fun isAddedToCalendar(collectionItem: CollectionItem): Single<Boolean>
    fun removeFromCalendar(collectionItem: CollectionItem): Completable
}
