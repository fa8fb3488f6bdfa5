/*
 * Carries the player screen's navigation arguments: an optional collection item, a playlist id
 * defaulting to -1 and a start offset in milliseconds defaulting to 0. toBundle and
 * toSavedStateHandle write each field under its property name, and fromBundle and
 * fromSavedStateHandle read the fields back, using the defaults for absent keys. The collection
 * item is stored as Parcelable or as Serializable depending on which interface CollectionItem
 * implements, checked at runtime through reflection.
 */
package com.bradara.uefatv.tv.ui.player.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import java.io.Serializable

/**
 * The defaults match those the readers use for missing keys, so args built with no parameters
 * equal args read from an empty bundle.
 */
public data class VideoPlayerFragmentArgs(
  public val collectionItem: CollectionItem? = null,
  public val playlistId: Int = -1,
  public val startAtMs: Long = 0,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable; a type
    // implementing neither is left out and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.putSerializable("collectionItem", this.collectionItem as Serializable?)
    }
    // Both primitives are always written, even at their defaults, so their keys are present when
    // read back.
    result.putInt("playlistId", this.playlistId)
    result.putLong("startAtMs", this.startAtMs)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same interface choice and order as toBundle.
    if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.set("collectionItem", this.collectionItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.set("collectionItem", this.collectionItem as Serializable?)
    }
    result.set("playlistId", this.playlistId)
    result.set("startAtMs", this.startAtMs)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
      // Sets the class loader so that a parcelled CollectionItem can be resolved when it is read.
      bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
      val __collectionItem : CollectionItem?
      if (bundle.containsKey("collectionItem")) {
        // A key that is present while CollectionItem implements neither interface throws
        // UnsupportedOperationException instead of being ignored.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          // A stored null comes back as null; a value of another type would fail this cast with
          // ClassCastException.
          __collectionItem = bundle.get("collectionItem") as CollectionItem?
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name + " must implement " +
              "Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __collectionItem = null
      }
      val __playlistId : Int
      if (bundle.containsKey("playlistId")) {
        // getInt is only reached when the key exists, so -1 appears only for an absent key.
        __playlistId = bundle.getInt("playlistId")
      } else {
        __playlistId = -1
      }
      val __startAtMs : Long
      if (bundle.containsKey("startAtMs")) {
        __startAtMs = bundle.getLong("startAtMs")
      } else {
        __startAtMs = 0
      }
      return VideoPlayerFragmentArgs(__collectionItem, __playlistId, __startAtMs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPlayerFragmentArgs {
      val __collectionItem : CollectionItem?
      if (savedStateHandle.contains("collectionItem")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          __collectionItem = savedStateHandle.get<CollectionItem?>("collectionItem")
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name + " must implement " +
              "Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __collectionItem = null
      }
      val __playlistId : Int?
      if (savedStateHandle.contains("playlistId")) {
        // Example: a handle holding playlistId = null throws here, whereas a handle without the
        // key yields -1.
        __playlistId = savedStateHandle["playlistId"]
        if (__playlistId == null) {
          throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
        }
      } else {
        __playlistId = -1
      }
      val __startAtMs : Long?
      if (savedStateHandle.contains("startAtMs")) {
        __startAtMs = savedStateHandle["startAtMs"]
        if (__startAtMs == null) {
          throw IllegalArgumentException("Argument \"startAtMs\" of type long does not support null values")
        }
      } else {
        __startAtMs = 0
      }
      return VideoPlayerFragmentArgs(__collectionItem, __playlistId, __startAtMs)
    }
  }
}
