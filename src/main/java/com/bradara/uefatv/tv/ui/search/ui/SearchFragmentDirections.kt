/*
 * Builds navigation actions that start from the search screen. Each companion factory wraps its
 * arguments in a private data class implementing NavDirections. The navigation library reads the
 * destination action id from that object and unpacks its fields from a Bundle stored under fixed
 * string keys. The receiving destinations must read the same key names and types.
 */
package com.bradara.uefatv.tv.ui.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.R
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class SearchFragmentDirections private constructor() {
  companion object {
    /**
     * Default values are still written into the Bundle. For example, searchToVideoDetails(5)
     * yields collectionItemId=5, bucket=null, relatedPosition=-1 and diceSectionId=null.
     */
    fun searchToVideoDetails(
      collectionItemId: Int,
      bucket: String? = null,
      relatedPosition: Int = -1,
      diceSectionId: String? = null
    ): NavDirections = SearchToVideoDetails(collectionItemId, bucket, relatedPosition, diceSectionId)

    fun openPlaylist(playlistId: Int): NavDirections = OpenPlaylist(playlistId)

    fun searchToSection(diceSectionId: String? = null): NavDirections = SearchToSection(diceSectionId)

    fun playVideo(
      collectionItem: CollectionItem? = null,
      playlistId: Int = -1,
      startAtMs: Long = 0L
    ): NavDirections = PlayVideo(collectionItem, playlistId, startAtMs)

    fun openUpcoming(collectionItem: CollectionItem): NavDirections =
        OpenUpcoming(collectionItem)
  }

  private data class SearchToVideoDetails(
    val collectionItemId: Int,
    val bucket: String? = null,
    val relatedPosition: Int = -1,
    val diceSectionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.search_to_video_details

    /**
     * putString with a null value still creates the key, so a receiver sees the key as present
     * with a null value.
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

  private data class SearchToSection(
    val diceSectionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.search_to_section

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("diceSectionId", this.diceSectionId)
        return result
      }
  }

  /**
   * The suppression covers casts that the compiler thinks cannot succeed. The branch that actually
   * runs is chosen at runtime from the class hierarchy of CollectionItem.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  private data class PlayVideo(
    val collectionItem: CollectionItem? = null,
    val playlistId: Int = -1,
    val startAtMs: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.play_video

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so it wins if CollectionItem implements both interfaces. If
        // it implements neither, no collectionItem key is written and the method does not throw.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          // The cast is to a nullable type, so a null collectionItem is stored as a null entry
          // instead of failing.
          result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("collectionItem", this.collectionItem as Serializable?)
        }
        result.putInt("playlistId", this.playlistId)
        result.putLong("startAtMs", this.startAtMs)
        return result
      }
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  private data class OpenUpcoming(
    val collectionItem: CollectionItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_upcoming

    override fun getArguments(): Bundle {
        val result = Bundle()
        // collectionItem is non-null here, so the casts are to non-null types.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("collectionItem", this.collectionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("collectionItem", this.collectionItem as Serializable)
        } else {
          // The exception is raised only when getArguments is called, not when openUpcoming builds
          // the object.
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
