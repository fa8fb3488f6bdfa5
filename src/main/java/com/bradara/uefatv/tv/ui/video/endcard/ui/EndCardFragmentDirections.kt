/*
 * Builds the navigation request for the play_video action out of the end card. The companion's
 * playVideo wraps an optional item, a playlist id and a start offset in a private NavDirections
 * whose getArguments packs them into a Bundle.
 */
package com.bradara.uefatv.tv.ui.video.endcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.R
import java.io.Serializable

/**
 * The private constructor leaves the companion's playVideo as the only entry point.
 */
class EndCardFragmentDirections private constructor() {
    private data class PlayVideo(
        val collectionItem: CollectionItem? = null,
        val playlistId: Int = -1,
        val startAtMs: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.play_video

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // If CollectionItem implements neither interface, no collectionItem key is written
                // at all; a null item is stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    result.putSerializable("collectionItem", this.collectionItem as Serializable?)
                }
                // Callers that omit playlistId send -1 here, and EndCardRouterImpl always omits
                // it.
                result.putInt("playlistId", this.playlistId)
                result.putLong("startAtMs", this.startAtMs)
                return result
            }
    }

    companion object {
        fun playVideo(
            collectionItem: CollectionItem? = null,
            playlistId: Int = -1,
            startAtMs: Long = 0L
        ): NavDirections = PlayVideo(collectionItem, playlistId, startAtMs)
    }
}
