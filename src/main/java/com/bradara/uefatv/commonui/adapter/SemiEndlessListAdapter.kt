/*
 * Reports Int.MAX_VALUE items once a list of more than LOOP_THRESHOLD items is assigned, so the
 * list can scroll as if endless; shorter lists report their real size.
 */
package com.bradara.uefatv.commonui.adapter

open class SemiEndlessListAdapter<T> : BindingListAdapter<T>() {
    override var list: ArrayList<T> = arrayListOf()
        set(value) {
        list.clear()
        isLoopingEnabled = value.size > LOOP_THRESHOLD
        list.addAll(value)
    }

    override fun getItemCount() = if (isLoopingEnabled && list.isNotEmpty()) Int.MAX_VALUE else list.size

    companion object {
        const val LOOP_THRESHOLD = 4
    }

    override var isLoopingEnabled = false
}
