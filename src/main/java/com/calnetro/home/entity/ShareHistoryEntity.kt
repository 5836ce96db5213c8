/*
 * Gson model holding nullable rows of strings under tickers, plus a nullable unit string.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

data class ShareHistoryEntity(
    @SerializedName("tickers")
    val tickers: List<List<String>?>? = listOf(),
    @SerializedName("unit")
    val unit: String? = ""
)
