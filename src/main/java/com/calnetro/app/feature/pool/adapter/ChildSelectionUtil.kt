/*
 * Decides checkbox state for sub-account child rows by comparing entries with isSameItem rather
 * than list equality, so rows from a freshly built list can still match earlier selections.
 * hasMatch is the shared test; isAllSelected applies it to the selectable rows, and removeMatch
 * uses the same comparison to drop one selection.
 */
package com.calnetro.app.feature.pool.adapter

/**
 * 选中状态判断：用 SubaccountChildItem.isSameItem() 进行比较
 */
object ChildSelectionUtil {
    /**
     * Returns false for a null list or a null item; otherwise it returns true as soon as any
     * selected entry satisfies isSameItem against item.
     */
    fun hasMatch(selectedChildren: List<SubaccountChildItem>?, item: SubaccountChildItem?): Boolean {
        selectedChildren?.forEach { selected ->
            if (item != null && selected.isSameItem(item)) {
                return true
            }
        }
        return false
    }

    /**
     * An empty list gives false, but a null list gives true because the size check only matches a
     * real size of 0. Title rows are skipped, so for [Title, A, B] with only A selected the result
     * is false.
     */
    fun isAllSelected(items: List<SubaccountChildItem>?, selectedList: List<SubaccountChildItem>): Boolean {
        if (items?.size == 0) return false

        items?.forEach { item ->
            if (item.type == ChildItemType.ItemBottom || item.type == ChildItemType.Item) {
                if (!hasMatch(selectedList, item)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Removes at most the first selected entry that matches item; a null list or a null item
     * leaves everything unchanged.
     */
    fun removeMatch(selectedChildren: MutableList<SubaccountChildItem>?, item: SubaccountChildItem?) {
        if (selectedChildren == null) return

        val iterator = selectedChildren.iterator()
        while (iterator.hasNext()) {
            val selected = iterator.next()
            if (item != null && selected.isSameItem(item)) {
                // Breaking right after the removal means the iterator is never advanced over the
                // changed list.
                selectedChildren.remove(selected)
                break  // 移除第一个匹配的项后立即退出循环
            }
        }
    }
}
