/*
 * Holds one page of a paged message response read by Gson, with the items in either data or list.
 */
package com.calnetro.app.feature.home.bean

import com.google.gson.annotations.SerializedName

data class MessagePage<T>(
    @SerializedName("page") private var page: Int? = null,
    @SerializedName("pageSize") private var pageSize: String? = null,
    @SerializedName("pageCount") private var pageCount: Int? = null,
    @SerializedName("unreadNum") var unreadNum: Int? = null,
    @SerializedName("totalCount") private var totalCount: Int? = null,
    @SerializedName("data") private var data: List<T>? = null,
    @SerializedName("list") var list: List<T>? = null
) {
    /**
     * Missing counts are taken as zero, so page 2 of 3 reports true, while page 3 of 3 or a
     * missing pageCount reports false.
     */
    fun hasNextPage(): Boolean {
        return (this.pageCount ?: 0) > (this.page ?: 0)
    }
}
