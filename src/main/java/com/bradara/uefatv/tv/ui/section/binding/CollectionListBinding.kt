/*
 * Binding adapters for the horizontal rows of a section screen and its hero carousel.
 * bindContentList and bindHeroPages each create a list adapter on the first call, capturing the
 * event handler only then. Later calls just swap in new items and notify a full refresh.
 * bindSelectedPage moves both the adapter's selected hero and the grid position.
 * bindHeroPageIndicatorImage picks a marker drawable and margins for one carousel indicator from
 * its focus and selection state.
 */
package com.bradara.uefatv.tv.ui.section.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.HorizontalGridView
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.common.adapter.CollectionListAdapter
import com.bradara.uefatv.tv.ui.common.adapter.HiddenCollectionListAdapter
import com.bradara.uefatv.tv.ui.common.decoration.CollectionItemDecoration
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.components.HeroPageListTypeAdapter
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

/**
 * With requireAll false this runs when only some attributes are set, and absent ones arrive as
 * null or false.
 */
@BindingAdapter(
    value = ["bucket", "bucketContents", "collectionEventHandler", "isVideoDetails"],
    requireAll = false
)
fun bindContentList(
    horizontalGridView: HorizontalGridView,
    bucket: BucketDataViewModel?,
    bucketContents: ArrayList<CollectionItemViewModel>?,
    itemEventHandler: BindingListEventHandler<CollectionItemViewModel>,
    isVideoDetails: Boolean? = false
) {
    // get the adapter, or create a new one if it does not exist yet
    var contentListAdapter = horizontalGridView.adapter as? BindingListAdapter<CollectionItemViewModel>
    if (contentListAdapter == null) {
        contentListAdapter = BindingListAdapter<CollectionItemViewModel>()
        contentListAdapter.setHasStableIds(false)
        contentListAdapter.eventHandler = itemEventHandler

        // The decoration is added only together with a new adapter; adding it on every call would
        // stack the spacing.
        val collectionItemDecoration = CollectionItemDecoration(horizontalGridView.context)
        horizontalGridView.addItemDecoration(collectionItemDecoration)

        contentListAdapter.addTypeAdapter(CollectionListAdapter())
        contentListAdapter.addTypeAdapter(HiddenCollectionListAdapter())

        horizontalGridView.adapter = contentListAdapter
    }

    // A null contents list leaves the current items and selection untouched.
    bucketContents?.let { newItems ->
        contentListAdapter.list.clear()
        contentListAdapter.list.addAll(newItems)
        bucket?.let { currentBucket ->
            horizontalGridView.selectedPosition = if (isVideoDetails == true) {
                currentBucket.selectedPosition - 1
            } else {
                currentBucket.selectedPosition
            }
        }
        // No diff is computed, so every row is redrawn; the selection is set before this refresh.
        contentListAdapter.notifyDataSetChanged()
    }
}

@BindingAdapter("heroPages", "heroPageEventHandler")
fun bindHeroPages(
    view: HorizontalGridView,
    items: List<HeroData>?,
    eventHandler: BindingListEventHandler<HeroData>?
) {
    // Without a handler nothing is set up, and items passed in this call are dropped until a call
    // brings both.
    if (eventHandler == null) return

    var heroPageListAdapter = view.adapter as? BindingListAdapter<HeroData>
    if (heroPageListAdapter == null) {
        heroPageListAdapter = BindingListAdapter<HeroData>()
        heroPageListAdapter.eventHandler = eventHandler

        val heroPageTypeAdapter = HeroPageListTypeAdapter()
        heroPageListAdapter.addTypeAdapter(heroPageTypeAdapter)

        view.adapter = heroPageListAdapter
    }

    if (items != null) {
        val list = heroPageListAdapter.list
        // This is list equality, so an equal new list skips the refresh and keeps the selection. A
        // changed list resets the selection to its first item, or to null when the list is empty.
        if (list != items) {
            // Copied into a new ArrayList, so later changes to the caller's list do not reach the
            // adapter.
            heroPageListAdapter.list = ArrayList(items)
            heroPageListAdapter.selectedItem = items.firstOrNull()
            heroPageListAdapter.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("pageSelected")
fun bindSelectedPage(view: HorizontalGridView, selectedPage: Int) {
    // Page 2 with 3 items proceeds, page 3 does not. With no adapter the count is 0, so nothing
    // happens.
    if (selectedPage < (view.adapter?.itemCount ?: 0)) {
        val heroPageListAdapter = view.adapter as? BindingListAdapter<HeroData>
        // If the adapter is another type, only the grid position moves.
        heroPageListAdapter?.let { it.selectedItem = it.list[selectedPage] }
        view.selectedPosition = selectedPage
        view.adapter?.notifyDataSetChanged()
    }
}

@BindingAdapter("requestFocus")
fun bindRequestFocus(view: View, requestFocus: Boolean) {
    // Only true acts; false never clears focus.
    if (requestFocus) {
        view.requestFocus()
    }
}

@BindingAdapter("heroPageIndicatorImage", "isFocused", "isSelected")
fun bindHeroPageIndicatorImage(
    view: ImageView,
    item: HeroData,
    isFocused: Boolean,
    isSelected: Boolean
) {
    val marginFocus = view.resources.getDimensionPixelSize(R.dimen.hero_indicator_item_margin_focused)
    val marginNotFocus = view.resources.getDimensionPixelSize(R.dimen.hero_indicator_item_margin_not_focused)

    // A missing button, link or event counts as not a playlist and gets the video marker.
    val isPlaylist = item.primaryButton?.link?.event?.isPlaylist ?: false

    val resId = if (isPlaylist) {
        R.drawable.selector_hero_playlist_marker
    } else {
        R.drawable.selector_hero_video_marker
    }

    val layoutParams = view.layoutParams as FrameLayout.LayoutParams

    val parent = view.parent as ViewGroup

    val parentInFocus = parent.hasFocus()
    val noSelected = isSelected.not()

    // Focus margins are withheld while the indicator row itself has focus or this item is not
    // selected.
    val notUseFocusMargin = parentInFocus || noSelected

    // Unfocused items always get the normal margin. A focused item gets the focus margin only when
    // it is selected and its parent lacks focus; otherwise its margins keep their previous values.
    if (isFocused.not()) {
        layoutParams.marginEnd = marginNotFocus
        layoutParams.marginStart = marginNotFocus
    } else if (notUseFocusMargin.not()) {
        layoutParams.marginEnd = marginFocus
        layoutParams.marginStart = marginFocus
    }

    // Reassigning the params makes the view take up the changed margins.
    view.layoutParams = layoutParams
    view.setImageResource(resId)
    view.requestLayout() // TODO check if really needed
}
