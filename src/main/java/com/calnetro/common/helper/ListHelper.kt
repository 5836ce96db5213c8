/*
 * Compares two nullable lists, where two nulls count as a match.
 */
package com.calnetro.common.helper

/**
 * 比较两个数组是否完全相同
 */
fun <T> containsSameElements(list1: List<T>?, list2: List<T>?): Boolean {
    if (list1 == null && list2 == null) {
        return true
    }
    // This check compares elements in order, so only lists that are equal in order get past it.
    if (list1 == null || list1 != list2) {
        return false
    }
    if (list2 == null || list1.size != list2.size) {
        return false
    }

    for (item in list2) {
        if (!list1.contains(item)) {
            return false
        }
    }
    return true
}
