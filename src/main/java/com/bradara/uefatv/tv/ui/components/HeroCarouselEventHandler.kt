/*
 * Relays carousel events to RxJava subjects. Views call the on-methods, and subscribers of the
 * matching subject get the focused position, the focus state or the chosen hero. A PublishSubject
 * only reaches current subscribers, so events sent before subscribing are lost.
 */
package com.bradara.uefatv.tv.ui.components

import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData

import io.reactivex.subjects.PublishSubject

class HeroCarouselEventHandler {

    val focusedItemObserver = PublishSubject.create<Int>()
    val hasFocusObserver = PublishSubject.create<Boolean>()
    val clickObserver = PublishSubject.create<HeroData>()

    fun onFocusedItemChanged(position: Int) {
        focusedItemObserver.onNext(position)
    }

    fun onFocusChanged(hasFocus: Boolean) {
        hasFocusObserver.onNext(hasFocus)
    }

    fun onItemSelected(item: HeroData) {
        clickObserver.onNext(item)
    }
}
