/*
 * Holds the observable state of a paged hero carousel for data binding: its items, current page,
 * selected item, dot count and branding tints. setData replaces the items and folds the stored
 * page back into range. The callback from heroPageChangeHandler maps pager positions to list
 * indices and pauses or resumes auto-looping as the user drags. autoSelectNext advances one index,
 * wrapping to 0, and asks the adapter which pager position to show.
 */
package com.bradara.uefatv.commonui.shared.common

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding
import kotlin.math.max

open class HeroCarouselModel(topLevel: Boolean) {

  val heroCollection = ObservableArrayList<HeroData>()
  val heroEventHandler = BindingListEventHandler<HeroData>()
  val pageSelected = ObservableField<Int>(0)
  val heroSelected = ObservableField<HeroData?>(HeroData())
  val numDots = ObservableField<Int>(0)
  val isTopLevel = ObservableBoolean(topLevel)
  val tintColorDark = ObservableInt(0)
  val tintColorLight = ObservableField<Int>(0)
  /**
   * Each call builds a new callback around the two looping actions it is given.
   */
  val heroPageChangeHandler =
    { enableAutoLooping: () -> Unit, disableAutoLooping: () -> Unit ->
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          // Pager positions can exceed the list size. With 3 items, position 7 maps to index 1.
          val normalizedPosition = normalizedIndexFor(position)
          if (position != pageSelected.get()) {
            pageSelected.set(normalizedPosition)
            if (!heroCollection.isEmpty()) {
              heroSelected.set(heroCollection[normalizedPosition])
            }
          }
        }

        override fun onPageScrollStateChanged(state: Int) {
          when (state) {
            // Only the idle and dragging states are handled, so settling leaves looping as it is.
            ViewPager2.SCROLL_STATE_IDLE -> enableAutoLooping()
            ViewPager2.SCROLL_STATE_DRAGGING -> disableAutoLooping()
          }
        }
      }
    }

  /**
   * Kotlin's % keeps the sign of the dividend, so -1 % 3 gives -1, and max turns it into 0. An
   * empty list always yields 0.
   */
  internal fun normalizedIndexFor(position: Int) = max(
      0, if (heroCollection.isEmpty()) {
    0
  } else {
    position % heroCollection.size
  }
  )

  open fun setData(it: List<HeroData>) {
    heroCollection.clear()
    heroCollection.addAll(it)
    numDots.set(heroCollection.size)
    if (!heroCollection.isEmpty()) {
      // The previous page is kept when it still fits. Page 4 with a new list of 3 items becomes 1.
      pageSelected.set(normalizedIndexFor(pageSelected.get() ?: 0))
      heroSelected.set(heroCollection[pageSelected.get() ?: 0])
    }
  }

  open fun setup(branding: Branding) {
    // Null colors leave the tint unchanged, while an unparsable string makes parseColor throw
    // IllegalArgumentException.
    branding.backgroundDark?.run {
      tintColorDark.set(Color.parseColor(this))
    }
    branding.backgroundLight?.run {
      tintColorLight.set(Color.parseColor(this))
    }
  }

  fun autoSelectNext(viewPager2: ViewPager2) {
    with(viewPager2) {
      val bindingAdapter = adapter as? BindingListAdapter<*>
      val numItems = heroCollection.size
      val selectionIndex = pageSelected.get() ?: 0
      val nextIndex = selectionIndex + 1
      var newIndex = 0
      // With 3 items and page 2, nextIndex is 3, which is not below 3, so the page wraps to 0. An
      // empty list also gives 0.
      if (nextIndex < numItems) {
        newIndex = nextIndex
      }
      // Without a BindingListAdapter the pager does not move, but pageSelected is still updated
      // below.
      bindingAdapter?.let { adapter ->
        this.setCurrentItem(adapter.calculatePositionForSelection(newIndex))
      }
      pageSelected.set(newIndex)
    }
  }
}
