/*
 * Holds TV hero carousel state on top of the shared model as observable fields for binding. It
 * tracks the selected page and hero, the focused collection item, and a background image url
 * derived from that item. setData focuses the first hero's event when nothing is focused yet.
 * selectPage and its next and previous wrappers update page, hero and focus together.
 */
package com.bradara.uefatv.tv.ui.components

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroCTA
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

import timber.log.Timber

class HeroCarouselModel : com.bradara.uefatv.commonui.shared.common.HeroCarouselModel(topLevel = true) {

    val showHeroPager = ObservableBoolean(true)

    val useDefaultBranding = ObservableBoolean(false)

    val focusedItem = ObservableField<CollectionItem?>()

    val backgroundImageUrl = ObservableField<String?>()

    val isHomePage = ObservableBoolean(true)

    val competitionData = ObservableField<CompetitionData?>()

    override fun setData(it: List<HeroData>) {
        // An empty list is ignored, so the previous heroes and focus remain.
        if (it.isEmpty())
            return

        super.setData(it)

        if (it.isNotEmpty() && focusedItem.get() == null) {
            // Focus is seeded only once; later data keeps the current focus.
            setFocusedItem(it.first()?.primaryButton?.link?.event)
        }

    }

    fun setFocusedItem(itemViewModel: CollectionItemViewModel) {
        focusedItem.set(itemViewModel.data)
        // Without data, the background comes from the view model's hero image. With data, the
        // private overload derives the background from the item.
        if (itemViewModel.data == null) {
            backgroundImageUrl.set(itemViewModel.heroImage.get())
        } else {
            setFocusedItem(itemViewModel.data)
        }
    }

    private fun setFocusedItem(item: CollectionItem?) {
        focusedItem.set(item)
        // Priority is static background, then thumbnail, then cover. A null item yields null,
        // which clears the background url.
        val backgroundImage = when {
            item?.staticBackgroundUrl != null -> item.staticBackgroundUrl
            item?.thumbnailUrl != null -> item.thumbnailUrl
            else -> item?.coverUrl
        }

        backgroundImageUrl.set(backgroundImage)
    }

    fun selectPage(page: Int) {

        // Out-of-range pages, including -1 from indexOf for an unknown hero, are only logged.
        if (page >= 0 && page < heroCollection.size) {
            pageSelected.set(page)
            heroSelected.set(heroCollection[page])
            // With the pager hidden, page and hero still change but focus and background do not.
            if(showHeroPager.get()) {
                val primaryButton: HeroCTA? = heroCollection[page].primaryButton
                val event: CollectionItem? = primaryButton?.link?.event
                setFocusedItem(event)
            }
        } else {
            Timber.d("Illegal page: $page, size is: ${heroCollection.size}")
        }

    }

    fun selectPage(heroData: HeroData) {
        selectPage(heroCollection.indexOf(heroData))
    }

    fun selectNextPage() {
        val nextPage = (pageSelected.get() ?: 0) + 1
        // This wraps around: with 3 pages, the page after 2 is 0.
        selectPage(if(nextPage < heroCollection.size) nextPage else 0)
    }

    fun selectPreviousPage() {
        val position = pageSelected.get() ?: 0
        // With 3 pages, going back from 0 uses 3 - 1 = 2. On an empty collection it gives -1,
        // which is logged.
        val nextPageIndex = if (position == 0) heroCollection.size else position
        selectPage(nextPageIndex - 1)
    }

}
