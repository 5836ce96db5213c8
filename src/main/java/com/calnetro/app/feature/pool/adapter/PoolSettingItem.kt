/*
 * A row of the pool settings list, diffed by itemId alone, with its content always reported as
 * changed.
 */
package com.calnetro.app.feature.pool.adapter

import com.calnetro.app.base.DiffItem

data class PoolSettingItem(
    val type: ItemType,
    var showZero: Boolean? = true,
    var childs: MutableList<SubaccountChildItem>? = null,
    var selected: Boolean? = false,
    var itemId: String? = null,
    var emptyIconRes: Int? = null,
    var emptyText: String? = null,
    var searchKey: String? = null,
    var itemName: String? = null,
) : DiffItem<PoolSettingItem> {
    /**
     * Null ids match: two items without an itemId count as the same, as does an item without an id
     * against a null item.
     */
    override fun isSameItem(item: PoolSettingItem?): Boolean = itemId == item?.itemId
    override fun isSameContent(item: PoolSettingItem?): Boolean = false

    override fun toString(): String {
        return "PoolSettingItem(type=$type, showZero=$showZero, childs=$childs, selected=$selected, itemId=$itemId, emptyIconRes=$emptyIconRes, emptyText=$emptyText, searchKey=$searchKey, itemName=$itemName)"
    }
}
