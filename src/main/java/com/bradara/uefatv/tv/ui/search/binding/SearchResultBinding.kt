/*
 * Binding adapters that fill a leanback VerticalGridView with search results and decide where
 * focus lands. bindSearchResultList builds a multi-type BindingListAdapter once per grid, keeps
 * only the items whose types are allowed, and can restore focus to a previous item or to its
 * category header. View tags carry state between binds: bindRequestFocusOnQuery sets
 * TAG_INPUT_CHANGED, and the next list bind on that view moves focus to the first child. A focus
 * restore sets TAG_FOCUS_RESTORED instead. The private helpers map adapter types to repository
 * type strings, and those strings to category labels.
 */
package com.bradara.uefatv.tv.ui.search.binding

import android.content.res.Resources
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.ex.alignBothEdges
import com.bradara.uefatv.tv.ui.search.adapter.SearchCompetitionAdapter
import com.bradara.uefatv.tv.ui.search.adapter.SearchItemDecoration
import com.bradara.uefatv.tv.ui.search.adapter.SearchResultAdapter
import com.bradara.uefatv.tv.ui.search.adapter.SearchResultHeaderAdapter
import com.bradara.uefatv.tv.ui.search.adapter.SearchSuggestionAdapter

@BindingAdapter(
    value = [
        "searchResults",
        "searchResultEventHandler",
        "searchResultItemLayout",
        "filterTypes",
        "numberOfColumns",
        "restoreSearchFocus"
    ],
    requireAll = false
)
fun bindSearchResultList(
    gridView: VerticalGridView,
    data: List<SearchListItem>?,
    eventHandler: BindingListEventHandler<SearchListItem>,
    @LayoutRes
    searchResultItemLayout: Int,
    filteredTypes: List<SearchListItem.AdapterType> = emptyList(),
    numberOfColumns: Int = 1,
    restoreSearchFocus: SearchListItem? = null
) {

    // The grid is configured and the adapter built only when the grid has no BindingListAdapter
    // yet. Later binds reuse it, so a changed eventHandler, item layout or column count is not
    // applied again.
    val adapter = (gridView.adapter as? BindingListAdapter<SearchListItem>)
        ?: BindingListAdapter<SearchListItem>().apply {
            this.eventHandler = eventHandler
            // The column width, edge alignment, top padding and item decoration are set only for
            // two or more columns; a single column keeps the grid's own settings.
            if (1 < numberOfColumns) {
                gridView.setNumColumns(numberOfColumns)
                gridView.setColumnWidth(
                    gridView.resources.getDimensionPixelSize(R.dimen.search_column_width))
                gridView.alignBothEdges()
                gridView.setPadding(
                    gridView.paddingLeft,
                    gridView.resources.getDimensionPixelSize(R.dimen.search_result_grid_leading_space),
                    gridView.paddingRight,
                    gridView.paddingBottom
                )
                gridView.addItemDecoration(SearchItemDecoration(gridView.context))
            }
            addTypeAdapter(SearchResultAdapter(searchResultItemLayout))
            addTypeAdapter(SearchSuggestionAdapter())
            addTypeAdapter(SearchResultHeaderAdapter())
            addTypeAdapter(SearchCompetitionAdapter())
            gridView.adapter = this
        }
    // Only items whose adapterType is in filteredTypes are kept, so an empty filter empties the
    // list. For example, a filter of [VOD_ITEM] on [header, vod, live] keeps only vod. Null data
    // leaves the previous list in place.
    if (data != null) adapter.list = ArrayList(data.filter { filteredTypes.contains(it.adapterType) })
    if (null != restoreSearchFocus) {
        if (filteredTypes.contains(SearchListItem.AdapterType.CATEGORY_HEADER)) {
            // Focus the category header that matches the type of the item to restore
            val type = convertAdapterTypeToRepositoryType(restoreSearchFocus.adapterType)
            // Headers are matched by title against the repository string. A LIVE_ITEM to restore
            // maps to "LIVE_EVENT", so the header titled LIVE_EVENT is chosen. Other item types
            // find no match unless a header title equals the empty result, which gives -1.
            val index = adapter.list
                .indexOfFirst { it.isHeader && it.adapterType == SearchListItem.AdapterType.CATEGORY_HEADER && it.title == type }
            // Only this branch clears hasHandledDefaultFocus; the item branch below leaves the
            // flag as it was.
            adapter.hasHandledDefaultFocus = false
            // A -1 is stored as is when nothing matches, and selectedItem is set only for a real
            // index.
            adapter.defaultFocusPosition = index
            if (index > -1) {
                adapter.selectedItem = adapter.list[index]
            }
        } else {
            // indexOf relies on SearchListItem equality, so an item removed by the filter gives
            // -1.
            val index = adapter.list.indexOf(restoreSearchFocus)
            adapter.defaultFocusPosition = index
            if (index > -1) {
                adapter.selectedItem = adapter.list[index]
            }
        }
        // This overwrites any pending TAG_INPUT_CHANGED, so a later bind without a restore item
        // will not move focus to the first child.
        gridView.tag = TAG_FOCUS_RESTORED
    }
    // A full refresh is needed because the list and the focus fields may all have been replaced.
    adapter.notifyDataSetChanged()

    // After a query change, move focus to the first child once the grid is laid out
    if (gridView.tag == TAG_INPUT_CHANGED && null == restoreSearchFocus) {
        // The tag is cleared before focusing, so one query change moves focus at most once.
        gridView.tag = 0
        // If the grid is already laid out with no layout pending, its children exist and focus can
        // move now. Otherwise a one-shot listener waits for the next layout.
        if (ViewCompat.isLaidOut(gridView) && !gridView.isLayoutRequested) {
            // Focus moves only when the list holds a CATEGORY_HEADER item; otherwise it stays
            // where it is.
            if (adapter.list.any { searchResult -> searchResult.adapterType == SearchListItem.AdapterType.CATEGORY_HEADER })
                gridView.children.firstOrNull()?.requestFocus()
        } else {
            gridView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed first, so it acts on a single layout pass.
                    v.removeOnLayoutChangeListener(this)
                    // adapter.list is read when the layout happens, so any list assigned in the
                    // meantime is the one checked.
                    if (adapter.list.any { searchResult -> searchResult.adapterType == SearchListItem.AdapterType.CATEGORY_HEADER })
                        gridView.children.firstOrNull()?.requestFocus()
                }
            })
        }
    }
}

@BindingAdapter("searchCategory")
fun bindCategoryName(view: AppCompatTextView, type: String) {
    // An unknown type string sets an empty label.
    view.text = bindSearchTypeToLabel(view.resources, type)
}

/**
 * Produces the strings compared with header titles in bindSearchResultList. Every other adapter
 * type gives an empty string.
 */
private fun convertAdapterTypeToRepositoryType(itemType: SearchListItem.AdapterType): String {
    return when (itemType) {
        SearchListItem.AdapterType.VOD_ITEM -> "VOD_VIDEO"
        SearchListItem.AdapterType.LIVE_ITEM -> "LIVE_EVENT"
        SearchListItem.AdapterType.PLAYLIST_ITEM -> "VOD_PLAYLIST"
        SearchListItem.AdapterType.COMPETITION_ITEM -> "TYPE_COMPETITION"
        else -> ""
    }
}

/**
 * Accepts the four strings that convertAdapterTypeToRepositoryType can return; any other string
 * gives an empty label.
 */
private fun bindSearchTypeToLabel(resources: Resources, type: String): String {
    return when (type) {
        "VOD_VIDEO" -> {
            resources.getString(R.string.search_category_video)
        }
        "VOD_PLAYLIST" -> {
            resources.getString(R.string.search_category_playlist)
        }
        "TYPE_COMPETITION" -> {
            resources.getString(R.string.search_category_competition)
        }
        "LIVE_EVENT" -> {
            resources.getString(R.string.search_category_live)
        }
        else -> ""
    }
}

@BindingAdapter("requestFocusOnQuery")
fun bindRequestFocusOnQuery(recyclerView: RecyclerView, query: String) {
    // The query value itself is not used; each query change only tags the view for the next
    // bindSearchResultList on it.
    recyclerView.tag = TAG_INPUT_CHANGED
}

/**
 * Values stored in a grid's tag; bindSearchResultList sets the tag back to 0 after handling
 * TAG_INPUT_CHANGED.
 */
const val TAG_FOCUS_RESTORED = 1
const val TAG_INPUT_CHANGED = 2
