/*
 * Builds the navigation request for the play action out of the upcoming screen. The private Play
 * holder packs an optional item, a playlist id and a start offset into the argument Bundle that
 * the controller hands to the destination. Callers go only through play(), whose defaults are a
 * null item, playlistId -1 and startAtMs 0.
 */
package com.bradara.uefatv.tv.ui.upcoming.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.R
import java.io.Serializable

class UpcomingFragmentDirections private constructor() {
  private data class Play(
    val collectionItem: CollectionItem?,
    val playlistId: Int,
    val startAtMs: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.play

    override fun getArguments(): Bundle {
        val result = Bundle()
        // If CollectionItem implements neither interface, no item entry is written, and only the
        // two numbers are sent.
        if (Parcelable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putParcelable("collectionItem", this.collectionItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CollectionItem::class.java)) {
          result.putSerializable("collectionItem", this.collectionItem as Serializable?)
        }
        result.putInt("playlistId", this.playlistId)
        result.putLong("startAtMs", this.startAtMs)
        return result
      }
  }

  companion object {
    fun play(
      collectionItem: CollectionItem? = null,
      playlistId: Int = -1,
      startAtMs: Long = 0
    ): NavDirections = Play(collectionItem, playlistId, startAtMs)
  }
}
