/*
 * Turns a BucketData response into observable fields for binding and a list of collection item
 * view models, with an optional section-link entry first. updateData hands the response to the
 * parent, then refreshes the fields from baseResponse. Placeholders are sized by totalResults and
 * filled from contentList where present; later pages are written into them in place by
 * updateItems. Parceling stores only the response and rebuilds the model through updateData.
 */
package com.bradara.uefatv.tv.ui.section.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.SectionLink
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class BucketDataViewModel : PaginatedViewModel<BucketData, CollectionItem, CollectionItemViewModel>(),
    Parcelable {

    companion object : Parceler<BucketDataViewModel> {

        /**
         * Replaying updateData rebuilds the observable fields from the restored response.
         */
        override fun create(parcel: Parcel): BucketDataViewModel {
            val vm = BucketDataViewModel()
            try {
                vm.updateData(parcel.readParcelable(BucketData::class.java.classLoader))
            } catch (e: Throwable) {
                // An unreadable parcel leaves the model empty
            }
            return vm
        }

        override fun BucketDataViewModel.write(parcel: Parcel, flags: Int) {
            baseResponse?.let {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    /**
     * Read only when placeholders are built, so later changes affect new placeholders only.
     */
    var logosVisible = true

    val id: ObservableField<Int> = ObservableField()

    val logo: ObservableField<String> = ObservableField()

    val title: ObservableField<String> = ObservableField()

    val hasSmallVerticalLogo = ObservableBoolean()

    val bucketName
        get() = baseResponse?.name

    /**
     * Both placeholder building and updateItems use this to place the section-link entry at slot
     * 0.
     */
    var enableSectionLink = true

    private val sectionLink: SectionLink?
        get() = baseResponse?.sectionLink

    fun has(collectionItem: CollectionItemViewModel): Boolean {
        return contentsSet.contains(collectionItem)
    }

    override fun getEmptyLazyLoadedModels(): List<CollectionItemViewModel> {
        return getEmptyCollectionItemViewModels(baseResponse?.totalResults)
    }

    /**
     * Example: count 3 with two content items gives i = 2, 1, 0; slot 2 gets null data, and
     * inserting at 0 keeps them in order. A section link then makes four entries. A null count
     * yields an empty list with no link.
     */
    private fun getEmptyCollectionItemViewModels(count: Int?): ArrayList<CollectionItemViewModel> {
        val returnList = arrayListOf<CollectionItemViewModel>()
        count?.let {
            for (i in it - 1 downTo 0) {
                val collectionItem = baseResponse?.contentList?.getOrNull(i)
                val vm: CollectionItemViewModel =
                    CollectionItemViewModel(collectionItem).apply { logoVisible = logosVisible }
                returnList.add(0, vm)
            }
        }
        if (enableSectionLink && (count ?: 0) > 0) {
            sectionLink?.let {
                returnList.add(0, CollectionItemViewModel.fromSectionLink(it))
            }
        }
        return returnList
    }

    override fun updateData(data: BucketData?) {
        super.updateData(data)
        updateFields()
    }

    override fun updateItems(data: BucketData?, absolutePosition: Int, relativePosition: Int) {
        val newItem =
            data?.contentList?.getOrNull(relativePosition)
        // Example: absolutePosition 5 with an enabled section link updates contents[6], skipping
        // the link entry.
        contents.getOrNull(absolutePosition + if (data?.sectionLink == null || !enableSectionLink) 0 else 1)
            ?.updateData(newItem)
    }

    private fun updateFields() {
        title.set(baseResponse?.rowTypeData?.title)
        logo.set(baseResponse?.competition?.getSmallRectLogo())
        totalPages.set(baseResponse?.totalPages ?: 0)
        id.set(baseResponse?.bucketId)
        hasSmallVerticalLogo.set(baseResponse?.competition?.getSmallVerticalLogo() != null)
    }

    /**
     * A null id returns the contents list itself; otherwise a new list without items whose data id
     * matches. Items with null data are kept.
     */
    fun contentsExcludingItemWithId(collectionItemId: Int?) =
        if (collectionItemId == null) {
            contents
        } else {
            ArrayList(contents.filter { it.data?.id != collectionItemId })
        }

    override fun describeContents() = 0
}
