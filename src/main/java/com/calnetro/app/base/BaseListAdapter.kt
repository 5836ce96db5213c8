package com.calnetro.app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over one list of items.
 * @param <VH> ViewHolder Type.
 * @param <T>  Data Type.
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    /** The rows; empty until [setData] is called, and when it was given null. */
    var items: MutableList<T> = mutableListOf()

    /** The rows, for callers that call them data. */
    var data: MutableList<T>?
        @JvmName("getDataList") get() = items
        @JvmName("setDataList") set(value) = setData(value)

    /** Replaces the rows and redraws the list. */
    @SuppressLint("NotifyDataSetChanged")
    open fun setData(list: MutableList<T>?) {
        items = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
