/*
 * Builds the navigation actions that leave the video details screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections. That class reports a fixed
 * action id and copies its fields into a fresh Bundle, keyed by property name, each time
 * getArguments is called. Default values such as -1, 0 and null are written into the Bundle the
 * same way as values the caller passes.
 */
package com.bradara.uefatv.tv.ui.video.details.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.R
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, so callers reach the directions only
 * through the companion factories.
 */
class VideoDetailsFragmentDirections private constructor() {
  private data class WatchRelatedVideo(
    val collectionItemId: Int,
    val bucket: String? = null,
    val relatedPosition: Int = -1,
    val diceSectionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.watch_related_video

    /**
     * Both nullable strings are stored even when null, so the receiver finds every key present.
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

  private data class PlayVideo(
    val collectionItem: CollectionItem? = null,
    val playlistId: Int = -1,
    val startAtMs: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.play_video

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check tests the CollectionItem class, not the instance. If that class is neither
        // Parcelable nor Serializable, the item key is simply left out of the Bundle. The nullable
        // casts let a null item pass through.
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

  private data class VideoEndCard(
    val excludedItem: CollectionItem,
    val nextItem: CollectionItem,
    val playlistId: String? = null,
    val bucketName: String? = null,
    val diceSectionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.video_end_card

    /**
     * Both items are non-null, so the casts here drop the nullable form that PlayVideo uses.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("excludedItem", this.excludedItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("excludedItem", this.excludedItem as Serializable)
        } else {
          // This throws when getArguments runs, not when the directions object is created.
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")}
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("nextItem", this.nextItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("nextItem", this.nextItem as Serializable)
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")}
        // playlistId is stored here as a String, while PlayVideo stores an Int under the same key,
        // so each receiver must read it with the type its own action uses.
        result.putString("playlistId", this.playlistId)
        result.putString("bucketName", this.bucketName)
        result.putString("diceSectionId", this.diceSectionId)
        return result
      }
  }

  companion object {
    public fun watchRelatedVideo(
      collectionItemId: Int,
      bucket: String? = null,
      relatedPosition: Int = -1,
      diceSectionId: String? = null
    ): NavDirections = WatchRelatedVideo(
        collectionItemId = collectionItemId,
        bucket = bucket,
        relatedPosition = relatedPosition,
        diceSectionId = diceSectionId
        )

    /**
     * Called with no arguments, this sends a null item, playlist -1 and start position 0.
     */
    public fun playVideo(
      collectionItem: CollectionItem? = null,
      playlistId: Int = -1,
      startAtMs: Long = 0
    ): NavDirections = PlayVideo(
        collectionItem = collectionItem,
        playlistId = playlistId,
        startAtMs = startAtMs
        )

    /**
     * Both items are required, and the three strings default to null.
     */
    public fun videoEndCard(
      excludedItem: CollectionItem,
      nextItem: CollectionItem,
      playlistId: String? = null,
      bucketName: String? = null,
      diceSectionId: String? = null
    ): NavDirections = VideoEndCard(
        excludedItem = excludedItem,
        nextItem = nextItem,
        playlistId = playlistId,
        bucketName = bucketName,
        diceSectionId = diceSectionId
        )
  }
}
