/*
 * Builds the navigation action from the watch-later screen to video details. The companion factory
 * is the only way in, since the constructor is private. It wraps the values in a private data
 * class whose getArguments packs them into a Bundle under fixed keys.
 */
package com.bradara.uefatv.tv.ui.watch_later.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.bradara.uefatv.tv.R

class WatchLaterFragmentDirections private constructor() {
    /**
     * The defaults mean "unset": relatedPosition -1 and a null bucket and diceSectionId.
     */
    private data class WatchLaterToVideoDetails(
        val collectionItemId: Int,
        val bucket: String? = null,
        val relatedPosition: Int = -1,
        val diceSectionId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.watch_later_to_video_details

        /**
         * Each call builds a new Bundle, and null strings are stored as null. For example,
         * watchLaterToVideoDetails(42) yields collectionItemId 42, relatedPosition -1, and null
         * bucket and diceSectionId.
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

    companion object {
        fun watchLaterToVideoDetails(
            collectionItemId: Int,
            bucket: String? = null,
            relatedPosition: Int = -1,
            diceSectionId: String? = null,
        ): NavDirections =
            WatchLaterToVideoDetails(
                collectionItemId,
                bucket,
                relatedPosition,
                diceSectionId,
            )
    }
}
