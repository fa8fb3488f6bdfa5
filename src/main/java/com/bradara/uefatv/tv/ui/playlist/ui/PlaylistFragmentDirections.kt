/*
 * Builds NavDirections for two actions that leave the playlist screen: playing a video and showing
 * an end card between playlist items. Callers use the companion factories, which wrap private data
 * classes, and the navigation component reads the action id and the argument Bundle from them.
 * Each argument is stored under its own name as the key. The playlist id is an Int in the play
 * action but a nullable String in the end-card action.
 */
package com.bradara.uefatv.tv.ui.playlist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.R
import java.io.Serializable

class PlaylistFragmentDirections private constructor() {
  private data class PlayVideo(
    val collectionItem: CollectionItem? = null,
    val playlistId: Int = -1,
    val startAtMs: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.play_video

    override fun getArguments(): Bundle {
        val result = Bundle()
        // CollectionItem is written as Parcelable if it implements that interface, otherwise as
        // Serializable. The Parcelable check comes first, so a type implementing both is
        // parcelled. A null item is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("collectionItem", this.collectionItem as Serializable?)
        }
        result.putInt("playlistId", this.playlistId)
        result.putLong("startAtMs", this.startAtMs)
        return result
      }
  }

  private data class PlaylistEndCard(
    val excludedItem: CollectionItem,
    val nextItem: CollectionItem,
    val playlistId: String? =
        null,
    val bucketName: String? =
        null,
    val diceSectionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.playlist_end_card

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both items are required here. A CollectionItem type that is neither Parcelable nor
        // Serializable makes this method throw UnsupportedOperationException when the arguments
        // are read.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("excludedItem", this.excludedItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("excludedItem", this.excludedItem as Serializable)
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("nextItem", this.nextItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("nextItem", this.nextItem as Serializable)
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are stored as null entries, so these keys are present even when unset.
        result.putString("playlistId", this.playlistId)
        result.putString("bucketName", this.bucketName)
        result.putString("diceSectionId", this.diceSectionId)
        return result
      }
  }

  companion object {
    fun playVideo(
      collectionItem: CollectionItem? = null,
      playlistId: Int = -1,
      startAtMs: Long = 0L
    ): NavDirections = PlayVideo(collectionItem, playlistId, startAtMs)

    fun playlistEndCard(
      excludedItem: CollectionItem,
      nextItem: CollectionItem,
      playlistId: String? = null,
      bucketName: String? = null,
      diceSectionId: String? = null
    ): NavDirections = PlaylistEndCard(excludedItem, nextItem, playlistId, bucketName, diceSectionId)
  }
}
