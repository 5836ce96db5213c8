/*
 * Holds one item from a coin's miner map, where hash rate and power each pair a value with a unit
 * string.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

data class IndexCoinMineItemEntity(
    @SerializedName("amount")
    val amount: Int? = 0,
    @SerializedName("buy_link")
    val buyLink: String? = "",
    @SerializedName("hash_rate_size")
    val hashRateSize: String? = "0",
    @SerializedName("hash_rate_unit")
    val hashRateUnit: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("power_consumption")
    val powerConsumption: Int? = 0,
    @SerializedName("power_consumption_unit")
    val powerConsumptionUnit: String? = "",
    @SerializedName("text")
    val text: String? = ""
)
