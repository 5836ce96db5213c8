/*
 * Gson-mapped page of a paged response, carrying paging counters and items under either a data key
 * or a list key; only list can be read from outside. hasNext compares page with pageCount, and
 * equality, hashing and toString cover all six fields.
 */
package com.calnetro.app.base

import com.google.gson.annotations.SerializedName

class PageResult<T> {
    @SerializedName("page")
    private val page: Int? = null

    /**
     * Unlike the other counters, pageSize is mapped as a String.
     */
    @SerializedName("pageSize")
    private val pageSize: String? = null

    @SerializedName("pageCount")
    private val pageCount: Int? = null

    @SerializedName("totalCount")
    private val totalCount: Int? = null

    @SerializedName("data")
    private val data: List<T>? = null

    @SerializedName("list")
    val list: List<T>? = null


    /**
     * Nulls count as 0: page 2 with pageCount 3 gives true, page 3 of 3 gives false, and a missing
     * pageCount always gives false.
     */
    fun hasNext() = (pageCount ?: 0) > (page ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageResult<*>) return false

        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (pageCount != other.pageCount) return false
        if (totalCount != other.totalCount) return false
        if (data != other.data) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = page ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (pageCount ?: 0)
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Page(page=$page, pageSize=$pageSize, pageCount=$pageCount, totalCount=$totalCount, data=$data, list=$list)"
    }


}
