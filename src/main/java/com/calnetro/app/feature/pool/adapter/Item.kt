package com.calnetro.app.feature.pool.adapter

import com.calnetro.app.base.DiffItem

data class Item(
    val type: ItemType,
    var showZero: Boolean? = true,
    var childs: List<SubaccountChildItem>? = null,
    var isSelected: Boolean? = false,
    var id: String? = null,
    var emptyIconRes: Int? = null,
    var emptyText: String? = null,
    var searchKey: String? = null,
    var name: String? = null,
) : DiffItem<Item> {
    /**
     * Matches by id alone, so two items whose id is null count as the same item.
     */
    override fun isSameItem(item: Item?): Boolean = id == item?.id
    /**
     * Always false, so every item matched by id is treated as changed and rebound on each diff.
     */
    override fun isSameContent(item: Item?): Boolean = false

    override fun toString(): String {
        return "Item(type=$type, showZero=$showZero, childs=$childs, isSelected=$isSelected, id=$id, emptyIconRes=$emptyIconRes, emptyText=$emptyText, searchKey=$searchKey, name=$name)"
    }
}
