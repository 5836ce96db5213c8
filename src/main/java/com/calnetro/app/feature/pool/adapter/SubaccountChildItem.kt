/*
 * Mutable row data keyed by a fixed ChildItemType; for diffing, two items count as the same when
 * type, label, regionName and coinName all match, whatever the other fields hold.
 */
package com.calnetro.app.feature.pool.adapter

import com.calnetro.app.base.DiffItem

class SubaccountChildItem(val type: ChildItemType) : DiffItem<SubaccountChildItem> {

    var label: String? = ""
    var coinName: String? = null
    var regionName: String? = null
    var iconUrl: String? = null
    var note: String? = null
    var hint: String? = null
    var subtitle: String? = null
    var extra: String? = null
    var count: Int? = 0
    var limit: Int? = 0
    var total: Int? = 0


    var detail: String? = null
    var remark: String? = null

    var imageUrl: String? = null


    fun setReserved(reserved: String?) {
        // 忽略传入的值
    }

    /**
     * Fields such as count, note or iconUrl are not compared, so two items that differ only there
     * are still treated as the same item.
     */
    override fun isSameItem(other: SubaccountChildItem?): Boolean {
        return this.type == (other?.type)
                && this.label == other?.label
                && this.regionName == other?.regionName
                && this.coinName == other?.coinName
    }


    override fun hasChangedContent(item: SubaccountChildItem?): Boolean {
        return false
    }
}
