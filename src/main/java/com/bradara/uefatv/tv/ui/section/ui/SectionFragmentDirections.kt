/*
 * Builds the NavDirections objects for the navigation actions that leave the section screen.
 * Callers use the companion factory functions, each of which returns a private data class for one
 * action. The Navigation component reads getActionId to pick the action and getArguments for a
 * Bundle the destination reads by these same keys. Defaults in the factories match those in the
 * data classes, so an omitted argument is still written into the Bundle with its default value.
 */
package com.bradara.uefatv.tv.ui.section.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion object is
 * used.
 */
class SectionFragmentDirections private constructor() {
    private data class SectionToVideoDetails(
        val collectionItemId: Int,
        val bucket: String? = null,
        val relatedPosition: Int = -1,
        val diceSectionId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.section_to_video_details

        /**
         * Every argument is always put, so a null bucket or diceSectionId is stored as a key with
         * a null value rather than left out.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("collectionItemId", this.collectionItemId)
                result.putString("bucket", this.bucket)
                result.putInt("relatedPosition", this.relatedPosition)
                result.putString("diceSectionId", this.diceSectionId)
                return result
            }
    }

    private data class OpenSection(
        val diceSectionId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_section

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("diceSectionId", this.diceSectionId)
                return result
            }
    }

    private data class OpenPlaylist(
        val playlistId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_playlist

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("playlistId", this.playlistId)
                return result
            }
    }

    private data class OpenUpcoming(
        val collectionItem: CollectionItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_upcoming

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is made on the CollectionItem class, not on the value, with Parcelable
                // tried first, so whichever interface the type implements decides how it is
                // stored.
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    result.putParcelable("collectionItem", this.collectionItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    result.putSerializable("collectionItem", this.collectionItem as Serializable)
                } else {
                    // If the type implements neither interface, the failure comes when the Bundle
                    // is built at navigation time, not when the directions object is created.
                    throw UnsupportedOperationException(CollectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class PlayVideo(
        val collectionItem: CollectionItem? = null,
        val playlistId: Int = -1,
        val startAtMs: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.play_video

        /**
         * Unlike OpenUpcoming, the item may be null, and no exception is thrown if neither
         * interface matches; the item is then simply absent from the Bundle.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    // Casting a null item to Parcelable? gives null, so the key is stored with a
                    // null value.
                    result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    result.putSerializable("collectionItem", this.collectionItem as Serializable?)
                }
                // playlistId is written as -1 and startAtMs as 0 when the caller does not supply
                // them.
                result.putInt("playlistId", this.playlistId)
                result.putLong("startAtMs", this.startAtMs)
                return result
            }
    }

    /**
     * The data classes are private, so these factories are the only way to obtain them, and each
     * returns them only as NavDirections.
     */
    companion object {
        fun sectionToVideoDetails(
            collectionItemId: Int,
            bucket: String? = null,
            relatedPosition: Int = -1,
            diceSectionId: String? = null
        ): NavDirections = SectionToVideoDetails(collectionItemId, bucket, relatedPosition, diceSectionId)

        fun openSection(diceSectionId: String? = null): NavDirections =
            OpenSection(diceSectionId)

        fun openPlaylist(playlistId: Int): NavDirections = OpenPlaylist(playlistId)

        fun openUpcoming(collectionItem: CollectionItem): NavDirections =
            OpenUpcoming(collectionItem)

        fun playVideo(
            collectionItem: CollectionItem? = null,
            playlistId: Int = -1,
            startAtMs: Long = 0L
        ): NavDirections = PlayVideo(collectionItem, playlistId, startAtMs)
    }
}
