/*
 * Carries the login screen's single optional navigation argument, a CollectionItem, and converts
 * it to and from a Bundle or SavedStateHandle under the key "collectionItem". Each conversion
 * checks at runtime whether CollectionItem is Parcelable or Serializable, and Parcelable is tried
 * first. A missing key yields a null item rather than an error.
 */
package com.bradara.uefatv.tv.ui.login.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import java.io.Serializable

public data class LoginFragmentArgs(
  public val collectionItem: CollectionItem? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If CollectionItem were neither Parcelable nor Serializable, nothing would be stored and an
    // empty bundle returned, so fromBundle would later give null.
    if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.putSerializable("collectionItem", this.collectionItem as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.set("collectionItem", this.collectionItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
      result.set("collectionItem", this.collectionItem as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own CollectionItem class.
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __collectionItem : CollectionItem?
      if (bundle.containsKey("collectionItem")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          // A present key with a null value gives null; a non-null value of another type throws
          // ClassCastException at this cast.
          __collectionItem = bundle.get("collectionItem") as CollectionItem?
        } else {
          // Reached only when the key exists but CollectionItem implements neither interface.
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __collectionItem  = null
      }
      return LoginFragmentArgs(__collectionItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __collectionItem : CollectionItem?
      if (savedStateHandle.contains("collectionItem")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          // Unlike fromBundle, no class-loader step is taken before reading from the handle.
          __collectionItem = savedStateHandle.get<CollectionItem?>("collectionItem")
        } else {
          throw UnsupportedOperationException(CollectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __collectionItem  = null
      }
      return LoginFragmentArgs(__collectionItem)
    }
  }
}
