/*
 * Carries the details screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle using the same four string keys. collectionItemId is required when reading
 * either form, while bucket and diceSectionId default to null and relatedPosition defaults to -1,
 * the same defaults as the constructor. Writers and readers must keep the keys in step, because a
 * mismatched key is read as absent and falls back to its default or, for the id, throws.
 */
package com.bradara.uefatv.tv.ui.video.details.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoDetailsFragmentArgs(
  val collectionItemId: Int,
  val bucket: String? = null,
  val relatedPosition: Int = -1,
  val diceSectionId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("collectionItemId", this.collectionItemId)
    result.putString("bucket", this.bucket)
    result.putInt("relatedPosition", this.relatedPosition)
    result.putString("diceSectionId", this.diceSectionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("collectionItemId", this.collectionItemId)
    result.set("bucket", this.bucket)
    result.set("relatedPosition", this.relatedPosition)
    result.set("diceSectionId", this.diceSectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoDetailsFragmentArgs {
      // Sets the class loader before reading, so values stored in the bundle can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(VideoDetailsFragmentArgs::class.java.getClassLoader())
      val __collectionItemId : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would hide
      // an absent required id.
      if (bundle.containsKey("collectionItemId")) {
        __collectionItemId = bundle.getInt("collectionItemId")
      } else {
        throw IllegalArgumentException("Required argument \"collectionItemId\" is missing and does not have an android:defaultValue")
      }
      val __bucket : String?
      if (bundle.containsKey("bucket")) {
        __bucket = bundle.getString("bucket")
      } else {
        __bucket = null
      }
      val __relatedPosition : Int
      if (bundle.containsKey("relatedPosition")) {
        __relatedPosition = bundle.getInt("relatedPosition")
      } else {
        __relatedPosition = -1
      }
      val __diceSectionId : String?
      if (bundle.containsKey("diceSectionId")) {
        __diceSectionId = bundle.getString("diceSectionId")
      } else {
        __diceSectionId = null
      }
      // Example: a bundle holding only collectionItemId 42 yields (42, null, -1, null).
      return VideoDetailsFragmentArgs(__collectionItemId, __bucket, __relatedPosition,
          __diceSectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoDetailsFragmentArgs {
      val __collectionItemId : Int?
      if (savedStateHandle.contains("collectionItemId")) {
        __collectionItemId = savedStateHandle["collectionItemId"]
        // Unlike a Bundle, a SavedStateHandle can hold an explicit null under a key; for integer
        // arguments that null is rejected rather than replaced by a default.
        if (__collectionItemId == null) {
          throw IllegalArgumentException("Argument \"collectionItemId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionItemId\" is missing and does not have an android:defaultValue")
      }
      val __bucket : String?
      if (savedStateHandle.contains("bucket")) {
        __bucket = savedStateHandle["bucket"]
      } else {
        __bucket = null
      }
      val __relatedPosition : Int?
      if (savedStateHandle.contains("relatedPosition")) {
        __relatedPosition = savedStateHandle["relatedPosition"]
        if (__relatedPosition == null) {
          throw IllegalArgumentException("Argument \"relatedPosition\" of type integer does not support null values")
        }
      } else {
        // Only an absent key gets -1, because a key that is present but null has already thrown
        // above.
        __relatedPosition = -1
      }
      val __diceSectionId : String?
      if (savedStateHandle.contains("diceSectionId")) {
        __diceSectionId = savedStateHandle["diceSectionId"]
      } else {
        __diceSectionId = null
      }
      return VideoDetailsFragmentArgs(__collectionItemId, __bucket, __relatedPosition,
          __diceSectionId)
    }
  }
}
