/*
 * Builds the navigation action that opens a section. It packs the optional section id into the
 * argument Bundle under the key diceSectionId, and a null id is stored as null.
 */
package com.bradara.uefatv.tv.ui.browse.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradara.uefatv.tv.R

class BrowseFragmentDirections private constructor() {
  private data class OpenSection(
    val diceSectionId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_section

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("diceSectionId", this.diceSectionId)
        return result
      }
  }

  companion object {
    fun openSection(diceSectionId: String? = null): NavDirections = OpenSection(diceSectionId)
  }
}
