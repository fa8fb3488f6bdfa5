/*
 * Holds the end card's navigation arguments, two required CollectionItem values and three optional
 * strings, and converts them to and from a Bundle or a SavedStateHandle under the same five keys.
 * The write methods store each item as Parcelable or Serializable, depending on what
 * CollectionItem implements at runtime. The read methods reject a missing or null item with
 * IllegalArgumentException and turn an absent string into null. Because writers and readers share
 * the literal key names, a key changed in one place breaks the round trip. EndCardFragment obtains
 * an instance through navArgs.
 */
package com.bradara.uefatv.tv.ui.video.endcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * excludedItem and nextItem must be non-null; the three strings default to null when the caller
 * omits them.
 */
data class EndCardFragmentArgs(
    val excludedItem: CollectionItem,
    val nextItem: CollectionItem,
    val playlistId: String? = null,
    val bucketName: String? = null,
    val diceSectionId: String? = null
) : NavArgs {
    /**
     * Decides the storage form on every call by reflection on CollectionItem, trying Parcelable
     * before Serializable, so a class implementing both is stored as Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.putParcelable("excludedItem", this.excludedItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.putSerializable("excludedItem", this.excludedItem as Serializable)
        } else {
            // Reached only if CollectionItem implements neither interface, so the Bundle is never
            // built.
            throw UnsupportedOperationException(CollectionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // nextItem follows the same Parcelable-then-Serializable rule as excludedItem.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.putParcelable("nextItem", this.nextItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.putSerializable("nextItem", this.nextItem as Serializable)
        } else {
            throw UnsupportedOperationException(CollectionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are still written as keys with null values; fromBundle reads them back as
        // null, so both forms give equal args.
        result.putString("playlistId", this.playlistId)
        result.putString("bucketName", this.bucketName)
        result.putString("diceSectionId", this.diceSectionId)
        return result
    }

    /**
     * Mirrors toBundle but writes into a SavedStateHandle, with the same key names and the same
     * interface order.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.set("excludedItem", this.excludedItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.set("excludedItem", this.excludedItem as Serializable)
        } else {
            // Thrown on the same condition as in toBundle, before anything is stored in the
            // handle.
            throw UnsupportedOperationException(CollectionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.set("nextItem", this.nextItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
            result.set("nextItem", this.nextItem as Serializable)
        } else {
            throw UnsupportedOperationException(CollectionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional strings are set even when null, so fromSavedStateHandle sees the key and
        // reads null back.
        result.set("playlistId", this.playlistId)
        result.set("bucketName", this.bucketName)
        result.set("diceSectionId", this.diceSectionId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EndCardFragmentArgs {
            // Points the bundle at this class's loader so that a parcelled CollectionItem can be
            // resolved when the bundle is unpacked.
            bundle.classLoader = EndCardFragmentArgs::class.java.classLoader
            val __excludedItem : CollectionItem?
            if (bundle.containsKey("excludedItem")) {
                // The interface check only guards; the value itself comes from the untyped
                // Bundle.get, which is why DEPRECATION is suppressed.
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    __excludedItem = bundle.get("excludedItem") as CollectionItem?
                } else {
                    throw UnsupportedOperationException(CollectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value fails here, separately from the
                // missing-key case below.
                if (__excludedItem == null) {
                    throw IllegalArgumentException("Argument \"excludedItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excludedItem\" is missing and does not have an android:defaultValue")
            }
            // nextItem is validated exactly like excludedItem: it must be present and non-null.
            val __nextItem : CollectionItem?
            if (bundle.containsKey("nextItem")) {
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    __nextItem = bundle.get("nextItem") as CollectionItem?
                } else {
                    throw UnsupportedOperationException(CollectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__nextItem == null) {
                    throw IllegalArgumentException("Argument \"nextItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nextItem\" is missing and does not have an android:defaultValue")
            }
            // For the optional strings, a missing key and a stored null both give null, while an
            // empty string is kept as it is.
            val __playlistId : String?
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getString("playlistId")
            } else {
                __playlistId = null
            }
            val __bucketName : String?
            if (bundle.containsKey("bucketName")) {
                __bucketName = bundle.getString("bucketName")
            } else {
                __bucketName = null
            }
            val __diceSectionId : String?
            if (bundle.containsKey("diceSectionId")) {
                __diceSectionId = bundle.getString("diceSectionId")
            } else {
                __diceSectionId = null
            }
            // Only reached once both required items have passed their checks, so the non-null
            // constructor parameters are satisfied.
            return EndCardFragmentArgs(__excludedItem, __nextItem,
                __playlistId, __bucketName, __diceSectionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EndCardFragmentArgs {
            val __excludedItem : CollectionItem?
            if (savedStateHandle.contains("excludedItem")) {
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    __excludedItem = savedStateHandle.get<CollectionItem?>("excludedItem")
                } else {
                    throw UnsupportedOperationException(CollectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present-but-null item and a missing item each raise
                // IllegalArgumentException with their own message.
                if (__excludedItem == null) {
                    throw IllegalArgumentException("Argument \"excludedItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excludedItem\" is missing and does not have an android:defaultValue")
            }
            val __nextItem : CollectionItem?
            if (savedStateHandle.contains("nextItem")) {
                if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
                    __nextItem = savedStateHandle.get<CollectionItem?>("nextItem")
                } else {
                    throw UnsupportedOperationException(CollectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__nextItem == null) {
                    throw IllegalArgumentException("Argument \"nextItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nextItem\" is missing and does not have an android:defaultValue")
            }
            // An absent optional key yields null, which is also what a null written by
            // toSavedStateHandle reads back as.
            val __playlistId : String?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle.get<String?>("playlistId")
            } else {
                __playlistId = null
            }
            val __bucketName : String?
            if (savedStateHandle.contains("bucketName")) {
                __bucketName = savedStateHandle.get<String?>("bucketName")
            } else {
                __bucketName = null
            }
            val __diceSectionId : String?
            if (savedStateHandle.contains("diceSectionId")) {
                __diceSectionId = savedStateHandle.get<String?>("diceSectionId")
            } else {
                __diceSectionId = null
            }
            return EndCardFragmentArgs(__excludedItem, __nextItem,
                __playlistId, __bucketName, __diceSectionId)
        }
    }
}
