/*
 * Holds one page of a paged JSON response read by Gson: page position, page size as text, page and
 * item counts, and the items under "list".
 */
package com.calnetro.common.entity.general

import com.google.gson.annotations.SerializedName

data class Page<T> (
        @SerializedName("page")
        var page: Int?,

        @SerializedName("page_size")
        var pageSize: String?,

        @SerializedName("page_count")
        var pageCount: Int?,

        @SerializedName("total_count")
        var totalCount: Int?,

        @SerializedName("list")
        var list: List<T> ?
)
