package com.calnetro.app.feature.home.bean

import com.google.gson.annotations.SerializedName

/** One coin's public pool data: its global net status, the latest blocks and the pool ranking. */
data class LinkData(
    @SerializedName("coinInfo") val coinInfo: HomeCoin?,
    @SerializedName("blocks") val blocks: List<PoolBlock>?,
    @SerializedName("poolRank") val poolRank: List<HomePoolRank>?,
    @SerializedName("poolRank24Show") val poolRank24Show: Boolean?
) {
    /** The newest block, or null when there is none. */
    fun getFirstBlock(): PoolBlock? = blocks?.firstOrNull()
}
