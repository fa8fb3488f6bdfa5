/*
 * Looks up and deletes calendar events through the content resolver, matching an event to a
 * collection item by exact start, end and title. Both operations share one selection string and
 * argument builder, and run only when the returned Rx type is subscribed.
 */
package com.bradara.uefatv.logic.manager.events

import android.content.ContentResolver
import android.database.Cursor
import android.provider.CalendarContract
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import io.reactivex.Completable
import io.reactivex.Single

class CalendarEventsManagerImpl(
    val contentResolver: ContentResolver
) : CalendarEventsManager {

    val eventSelection = "(dtstart = ?) AND(dtend = ?) AND (title = ?) AND (deleted != 1)"

    /**
     * Argument order must follow the placeholders: start, end, title.
     */
    val selectionArgs = { programme: CollectionItem ->
        arrayOf(programme.startDate.toString(), programme.endDate.toString(), programme.title.toString())
    }

    override fun isAddedToCalendar(collectionItem: CollectionItem): Single<Boolean> {
        return Single.fromCallable {
            val cursor = getCursor(collectionItem)
            // A null cursor counts as zero, so the result is false.
            val size = cursor?.count ?: 0
            cursor?.close()
            return@fromCallable size > 0
        }
    }


    override fun removeFromCalendar(collectionItem: CollectionItem): Completable {
        return Completable.fromCallable {
            contentResolver.delete(
                CalendarContract.Events.CONTENT_URI,
                eventSelection,
                selectionArgs(collectionItem))
        }
    }


    /**
     * Only title is projected, since the caller uses just the row count.
     */
    private fun getCursor(collectionItem: CollectionItem): Cursor? {
        return contentResolver
            .query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf("title"),
                eventSelection,
                selectionArgs(collectionItem),
                null)
    }
}
