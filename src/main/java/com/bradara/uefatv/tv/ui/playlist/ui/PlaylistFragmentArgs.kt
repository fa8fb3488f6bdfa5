/*
 * Carries the single integer playlistId argument for the playlist screen and converts it to and
 * from a Bundle or a SavedStateHandle, both under the key "playlistId". Each of the two companion
 * factories throws IllegalArgumentException when that key is absent.
 */
package com.bradara.uefatv.tv.ui.playlist.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PlaylistFragmentArgs(
  val playlistId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("playlistId", this.playlistId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("playlistId", this.playlistId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlaylistFragmentArgs {
      // Sets the class loader before reading, so values in the bundle resolve against this class's
      // loader.
      bundle.classLoader = PlaylistFragmentArgs::class.java.classLoader
      val __playlistId : Int
      if (bundle.containsKey("playlistId")) {
        __playlistId = bundle.getInt("playlistId")
      } else {
        throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
      }
      return PlaylistFragmentArgs(__playlistId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaylistFragmentArgs {
      val __playlistId : Int?
      if (savedStateHandle.contains("playlistId")) {
        __playlistId = savedStateHandle["playlistId"]
        // A key that is present but holds null is rejected, since the id is a non-null Int.
        if (__playlistId == null) {
          throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
      }
      return PlaylistFragmentArgs(__playlistId)
    }
  }
}
