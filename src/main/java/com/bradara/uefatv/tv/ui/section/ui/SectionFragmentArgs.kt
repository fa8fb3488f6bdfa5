/*
 * Holds the optional section id for SectionFragment and converts it to and from a Bundle or
 * SavedStateHandle under the key diceSectionId. A missing key and a stored null both read back as
 * null, which isHome treats as the home screen.
 */
package com.bradara.uefatv.tv.ui.section.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SectionFragmentArgs(
    val diceSectionId: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null id is still written under the key, so a round trip keeps it null.
        result.putString("diceSectionId", this.diceSectionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("diceSectionId", this.diceSectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its values.
            bundle.classLoader = SectionFragmentArgs::class.java.classLoader
            val __diceSectionId : String? 
            if (bundle.containsKey("diceSectionId")) {
                __diceSectionId = bundle.getString("diceSectionId")
            } else {
                __diceSectionId = null
            }
            return SectionFragmentArgs(__diceSectionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionFragmentArgs {
            val __diceSectionId : String? 
            if (savedStateHandle.contains("diceSectionId")) {
                __diceSectionId = savedStateHandle["diceSectionId"]
            } else {
                __diceSectionId = null
            }
            return SectionFragmentArgs(__diceSectionId)
        }
    }
}
