package com.calnetro.app.base

import androidx.recyclerview.widget.DiffUtil

/** Compares the list before and after ListDiffAdapter.setData through the items' own DiffItem rules. */
class DiffCallback<T : DiffItem<T>>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].isSameItem(newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].isSameContent(newList[newItemPosition])
}
