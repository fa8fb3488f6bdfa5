/*
 * Turns navigation callbacks into RxJava PublishSubject emissions; PublishSubject keeps no
 * history, so subscribers receive only events emitted after they subscribe.
 */
package com.bradara.uefatv.tv.ui.navigation

import io.reactivex.subjects.PublishSubject

class NavigationViewEventHandler {
    val visibilityObserver : PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Emits the adapter item each time a different entry becomes selected.
     */
    val onItemSelected : PublishSubject<Any> = PublishSubject.create<Any>()

    val itemFocusChangeObserver : PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    fun onItemFocusChange(hasFocus: Boolean) {
        itemFocusChangeObserver.onNext(hasFocus)
    }

    fun onVisibilityChanged(visible: Boolean) {
        visibilityObserver.onNext(visible)
    }

    fun onItemSelected(item: Any) {
        onItemSelected.onNext(item)
    }
}
