/*
 * Orders GroupEntity values ascending by their sortId, parsed as an integer.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.miner.GroupEntity

import java.util.Comparator

class GroupComparator : Comparator<GroupEntity> {
    override fun compare(o1: GroupEntity?, o2: GroupEntity?): Int {
        return try {
            // A null entity or null sortId counts as 0, and a non-numeric sortId makes the pair
            // compare equal. For example, "3" against "10" gives -7, so "3" sorts first.
            val leftWeight = Integer.parseInt(o1?.sortId ?: "0")
            val rightWeight = Integer.parseInt(o2?.sortId ?: "0")
            leftWeight - rightWeight
        } catch (e: Exception) {
            0
        }
    }
}
