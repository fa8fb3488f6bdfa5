/*
 * Binding adapters for the video details screen, used from data-binding layouts. One shows or
 * hides the related-content container based on a flag and whether any related item other than the
 * one on screen remains. The other sets the play button's start drawable according to whether
 * playback can resume.
 */
package com.bradara.uefatv.tv.ui.video.details

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

@BindingAdapter(
    "relatedVisibility",
    "relatedItems",
    "relatedDisplayedItem"
)
fun bindRelatedVisibility(
    view: ConstraintLayout,
    showRelated: Boolean?,
    contents: List<CollectionItemViewModel?>?,
    displayedItemId: Int?
) {
    // Removes the item currently on screen by comparing each entry's dataId value with
    // displayedItemId. If displayedItemId is null, entries whose id is null are removed instead. A
    // null list stays null.
    val relatedContents = contents?.filter { it?.dataId?.get() != displayedItemId }
    // The container is VISIBLE only when the flag is explicitly true and at least one item
    // survives the filter. Example: a list holding only the displayed item gives an empty result,
    // so the container is GONE; a null flag or a null list also gives GONE.
    if (showRelated == true && relatedContents?.isNotEmpty() == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@Suppress("DEPRECATION")
@BindingAdapter("playButtonDrawable")
fun bindPlayButtonDrawable(view: AppCompatButton, canResumePlayback: Boolean) {
    // The drawable goes in the start slot, so it follows layout direction. When playback can
    // resume, the button shows the play-from-beginning icon; otherwise it shows the play-now icon.
    if (canResumePlayback) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.resources.getDrawable(R.drawable.selector_play_from_beginning, null),
            null,
            null,
            null
        )
    } else {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.resources.getDrawable(R.drawable.selector_play_now, null),
            null,
            null,
            null
        )
    }
}
