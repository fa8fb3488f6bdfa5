/*
 * Lets DiffUtil compare two bucket lists: rows count as the same item when their ids hold equal
 * values, and as unchanged only when the models are equal.
 */
package com.bradara.uefatv.tv.ui.section.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

class BucketViewModelItemDiffCallback(
    val oldList: List<BucketDataViewModel>,
    val newList: List<BucketDataViewModel>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]

        // Compares the values read from id, not the holders, so a rebuilt model with the same id
        // still matches its old row.
        return oldModel.id.get() == newModel.id.get()
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
