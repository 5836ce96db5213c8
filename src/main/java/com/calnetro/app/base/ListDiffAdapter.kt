/*
 * RecyclerView adapter base whose setData replaces the items and diffs them with DiffUtil against
 * a copy of the previous list, sending item-level updates instead of a full refresh. Stable IDs
 * are forced on and equal the position. Items must implement DiffItem.
 */
package com.calnetro.app.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持DiffUtil的基本Adapter
 *
 * @param VH RecyclerView.ViewHolder的类型
 * @param T 泛型类型
 */
abstract class ListDiffAdapter<VH : RecyclerView.ViewHolder, T : DiffItem<T>> :
    RecyclerView.Adapter<VH>() {

    val items = mutableListOf<T>()

    /**
     * Copy of the list from the last setData call; it is the old side of the next diff and is then
     * replaced.
     */
    private val oldItems = mutableListOf<T>()

    /**
     * 以位置作为稳定ID
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 始终开启稳定ID，忽略传入的参数
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * 设置数据
     */
    fun setData(list: List<T>?) {
        items.clear()
        items.addAll(list ?: listOf())

        if (oldItems != null) {
            val diffCallback = DiffCallback(oldItems, items)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)

            oldItems.clear()
            oldItems.addAll(list ?: mutableListOf())
        } else {
            notifyDataSetChanged()
        }

    }
}
