/*
 * Carries the single required item argument of the upcoming screen and converts it to and from a
 * Bundle or a SavedStateHandle. Every path uses the key "collectionItem", so writers and readers
 * must agree on it. For each container, the item is stored as Parcelable if its class implements
 * that, else as Serializable, and an UnsupportedOperationException is thrown if it is neither.
 * Readers reject two cases separately with IllegalArgumentException: a missing key and a key
 * holding null.
 */
package com.bradara.uefatv.tv.ui.upcoming.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import java.io.Serializable

data class UpcomingFragmentArgs(
  val collectionItem: CollectionItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a class implementing both interfaces is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.putParcelable("collectionItem", this.collectionItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.putSerializable("collectionItem", this.collectionItem as Serializable)
    } else {
      throw UnsupportedOperationException(CollectionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.set("collectionItem", this.collectionItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.set("collectionItem", this.collectionItem as Serializable)
    } else {
      throw UnsupportedOperationException(CollectionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpcomingFragmentArgs {
      // Sets the Bundle's class loader to the app's own so the stored item can be rebuilt as a
      // CollectionItem when it is read.
      bundle.setClassLoader(UpcomingFragmentArgs::class.java.classLoader)
      val __collectionItem : CollectionItem?
      if (bundle.containsKey("collectionItem")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          __collectionItem = bundle.get("collectionItem") as CollectionItem?
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value fails here, apart from the missing-key case below.
        if (__collectionItem == null) {
          throw IllegalArgumentException("Argument \"collectionItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionItem\" is missing and does not have an android:defaultValue")
      }
      return UpcomingFragmentArgs(__collectionItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpcomingFragmentArgs {
      val __collectionItem : CollectionItem?
      if (savedStateHandle.contains("collectionItem")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          __collectionItem = savedStateHandle.get<CollectionItem?>("collectionItem")
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__collectionItem == null) {
          throw IllegalArgumentException("Argument \"collectionItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionItem\" is missing and does not have an android:defaultValue")
      }
      return UpcomingFragmentArgs(__collectionItem)
    }
  }
}
