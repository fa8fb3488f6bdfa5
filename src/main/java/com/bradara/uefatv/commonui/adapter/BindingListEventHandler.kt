/*
 * Hands adapter events to subscribers through RxJava subjects; the adapter pushes into them
 * through the on and notify methods. Every subject is a PublishSubject, so subscribers get only
 * later events. The one exception is defaultFocusHandledObserver, a BehaviorSubject that starts at
 * INVALID_POSITION and replays its latest value to each new subscriber.
 */
package com.bradara.uefatv.commonui.adapter

import android.view.View
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class BindingListEventHandler<T> {
    /**
     * The position is list-relative as computed by the adapter, or INVALID_POSITION for an empty
     * list.
     */
    class ItemData<T>(val item: T, val position: Int)

    val clickObserver = PublishSubject.create<ClickEvent<T>>()
    val focusLostObserver = PublishSubject.create<ItemData<T>>()
    val focusObserver = PublishSubject.create<ItemData<T>>()
    val selectionObserver = PublishSubject.create<ItemData<T>>()
    val secondaryClickObserver = PublishSubject.create<T>()
    val defaultFocusHandledObserver = BehaviorSubject.createDefault(BindingListAdapter.INVALID_POSITION)
    val nextPageObserver = PublishSubject.create<Int>()
    val itemLoadedObserver = PublishSubject.create<ItemData<T>>()
    val itemRecycledObserver = PublishSubject.create<T>()

    data class ClickEvent<T>(
        val view: View,
        val item: T,
        val position: Int = BindingListAdapter.INVALID_POSITION,
    )

    fun onClick(clickEvent: ClickEvent<T>) {
        clickObserver.onNext(clickEvent)
    }

    fun onFocus(itemData: ItemData<T>) {
        focusObserver.onNext(itemData)
    }

    fun onFocusLost(itemData: ItemData<T>) {
        focusLostObserver.onNext(itemData)
    }

    fun onSelected(itemData: ItemData<T>) {
        selectionObserver.onNext(itemData)
    }

    fun onSecondaryClick(item: T) {
        // A null item throws here before reaching the subject.
        secondaryClickObserver.onNext(item!!)
    }

    fun onDefaultFocusedHandled(position: Int) {
        defaultFocusHandledObserver.onNext(position)
    }

    /**
     * Internal, so only code in this module, such as the adapter's paging check, can request a
     * next page.
     */
    internal fun onNextPage(position: Int) {
        nextPageObserver.onNext(position)
    }

    fun onItemLoaded(itemData: ItemData<T>) {
        itemLoadedObserver.onNext(itemData)
    }

    fun notifyItemRecycled(item: T) {
        itemRecycledObserver.onNext(item!!)
    }
}
