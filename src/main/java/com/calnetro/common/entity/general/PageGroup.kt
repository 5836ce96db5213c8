/*
 * Has the same shape as Page, except that Gson fills list from the "data" key; every field stays
 * null when its key is absent.
 */
package com.calnetro.common.entity.general

import com.google.gson.annotations.SerializedName

data class PageGroup<T> (
        @SerializedName("page")
        var page: Int?,

        @SerializedName("page_size")
        var pageSize: String?,

        @SerializedName("page_count")
        var pageCount: Int?,

        @SerializedName("total_count")
        var totalCount: Int?,

        @SerializedName("data")
        var list: List<T> ?
)
