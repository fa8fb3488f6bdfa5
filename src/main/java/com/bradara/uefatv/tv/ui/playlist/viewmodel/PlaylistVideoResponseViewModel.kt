/*
 * Drives a playlist screen by feeding the playlist's video page into the paginated base model and
 * keeping the header fields (id, title, description, cover) in sync. updateData applies the last
 * played position before the base update, then refreshes the header fields. updateItems and
 * onPageSelected both pass through updateSelectedItem, so selectedItem and
 * selectedTitleDescription always reflect the model at selectedPosition.
 */
package com.bradara.uefatv.tv.ui.playlist.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistVideoResponse
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.PaginatedViewModel

class PlaylistVideoResponseViewModel : PaginatedViewModel<PlaylistVideoResponse, CollectionItem, CollectionItemViewModel>() {

    var id: Int? = null
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val coverUrl = ObservableField<String>()
    val selectedItem = ObservableField<CollectionItemViewModel?>()
    val selectedTitleDescription = ObservableField<String?>()

    val addedToWatchLater = ObservableBoolean()
    val addToWatchLaterEnabled = ObservableBoolean(true)

    /**
     * The position is set before the base update, so any updateItems call that update makes
     * compares against the new selectedPosition.
     */
    fun updateData(data: PlaylistResponse?, forceUpdatePosition: Boolean = false) {
        // Only move to the last played item on first load or when explicitly forced
        data?.lastPlayed?.let { lastPlayed ->
            if (!isInit || forceUpdatePosition) selectedPosition = lastPlayed
        }
        super.updateData(data?.videos)
        updateFields(data)
    }

    /**
     * The absolute index picks the placeholder model in contents, and the relative index picks the
     * vod inside this response. A missing model or vod leaves the model untouched or clears it
     * with null.
     */
    override fun updateItems(data: PlaylistVideoResponse?, absolutePosition: Int, relativePosition: Int) {
        val model = contents.getOrNull(absolutePosition)
        val newItem = data?.vods?.getOrNull(relativePosition)
        model?.updateData(newItem)

        // The selection fields are refreshed only when the loaded slot is the selected one, so the
        // shown description follows late-arriving data.
        if (absolutePosition == selectedPosition) updateSelectedItem(model)
    }

    override fun onPageSelected(page: Int) {
        super.onPageSelected(page)
        updateSelectedItem(contents.getOrNull(page))
    }

    private fun updateSelectedItem(selectedItem: CollectionItemViewModel?) {
        this.selectedItem.set(selectedItem)
        this.selectedTitleDescription.set(selectedItem?.data?.description)
    }

    override fun getEmptyLazyLoadedModels() = getEmptyCollectionItemViewModels(baseResponse?.totalResults)

    /**
     * Builds count placeholders, each prefilled with the vod at the same index in baseResponse if
     * one exists. Inserting at the front while counting down keeps ascending order: with count 3
     * it adds 2, then 1 in front, then 0, giving [0, 1, 2]. A null count gives an empty list.
     */
    private fun getEmptyCollectionItemViewModels(count: Int?): ArrayList<CollectionItemViewModel> {
        val list = ArrayList<CollectionItemViewModel>()
        if (count != null) {
            (count - 1 downTo 0).forEach { index ->
                val collectionItem = baseResponse?.vods?.getOrNull(index)
                list.add(0, CollectionItemViewModel(collectionItem))
            }
        }
        return list
    }

    private fun updateFields(data: PlaylistResponse?) {
        this.id = data?.id
        this.title.set(data?.title)
        this.description.set(data?.description)
        // Falls back to the static background when no cover URL is given.
        this.coverUrl.set(data?.coverUrl ?: data?.staticBackground)
    }
}
