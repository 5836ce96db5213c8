/*
 * Describes one coin as decoded from JSON by the SerializedName keys, with counts and limits kept
 * as strings and a nested IndexCoinEntity and CoinStatusEntity that default to fresh instances.
 * Only indexCoin is a var, so it alone can be replaced after decoding.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

data class CoinEntity(
    @SerializedName("blocks_count")
    val blocksCount: String? = "0",
    @SerializedName("coin_pay_limit")
    val coinPayLimit: String? = "0",
    @SerializedName("coin_pay_mode")
    val coinPayMode: String? = "",
    @SerializedName("coin_suffix")
    val coinSuffix: String? = "",
    @SerializedName("coin_type")
    val coinType: String? = "",
    @SerializedName("index_coin")
    var indexCoin: IndexCoinEntity? = IndexCoinEntity(),
    @SerializedName("realtime_api_endpoint")
    val realtimeApiEndpoint: String? = "",
    @SerializedName("rest_api_endpoint")
    val restApiEndpoint: String? = "",
    @SerializedName("rewards_count")
    val rewardsCount: String? = "",
    @SerializedName("stats")
    val stats: CoinStatusEntity? = CoinStatusEntity()
)
