/*
 * Lets the wheel view read a plain list: item lookup, count and index search all delegate to the
 * list.
 */
package com.calnetro.common.dialog

import com.contrarywind.adapter.WheelAdapter

class ListWheelAdapter<T>(private val dataSet: List<T>) : WheelAdapter<T> {
    override fun getItem(index: Int): T  = dataSet[index]

    override fun getItemsCount(): Int {
        return dataSet.size
    }

    /**
     * Uses equals matching and returns -1 when the item is absent.
     */
    override fun indexOf(o: T): Int {
        return dataSet.indexOf(o)
    }
}
