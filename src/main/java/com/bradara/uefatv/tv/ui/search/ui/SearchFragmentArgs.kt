/*
 * Carries the optional "keyword" navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle under the key "keyword". A missing key reads back as a null keyword.
 */
package com.bradara.uefatv.tv.ui.search.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SearchFragmentArgs(
  public val keyword: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("keyword", this.keyword)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["keyword"] = this.keyword
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = SearchFragmentArgs::class.java.classLoader
      val __keyword : String?
      if (bundle.containsKey("keyword")) {
        __keyword = bundle.getString("keyword")
      } else {
        __keyword = null
      }
      return SearchFragmentArgs(
        __keyword
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __keyword : String?
      if (savedStateHandle.contains("keyword")) {
        // The stored value is cast to String?, so a non-string value under "keyword" would fail
        // here.
        __keyword = savedStateHandle["keyword"]
      } else {
        __keyword = null
      }
      return SearchFragmentArgs(
        __keyword
      )
    }
  }
}
