package com.bradara.uefatv.commonui.adapter

open class SemiEndlessListAdapter<T> : BindingListAdapter<T>() {
    private var list: ArrayList<T> = arrayListOf()
    override fun getList(): ArrayList<T> = list

    override fun setList(value: ArrayList<T>) {
        getList().clear()
        // Looping turns on only above LOOP_THRESHOLD, so at five or more items.
        setLoopingEnabled(value.size > LOOP_THRESHOLD)
        getList().addAll(value)
    }

    /**
     * With looping on, reports Int.MAX_VALUE so scrolling never ends; an empty list still reports
     * zero.
     */
    override fun getItemCount() = if (isLoopingEnabled() && getList().isNotEmpty()) Int.MAX_VALUE else getList().size

    companion object {
        const val LOOP_THRESHOLD = 4
    }

    private var isLoopingEnabled = false

    override fun isLoopingEnabled(): Boolean {
        return isLoopingEnabled
    }

    override fun setLoopingEnabled(isLoopingEnabled: Boolean) {
        this.isLoopingEnabled = isLoopingEnabled
    }
}
