/*
 * Holds a coin's settings parsed by Gson, with miner items keyed by their JSON object keys.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys keep it, while an explicit JSON null still yields
 * null.
 */
data class IndexCoinEntity(
    @SerializedName("algorithm")
    val algorithm: String? = "",
    @SerializedName("enable_computation")
    val enableComputation: Boolean? = false,
    @SerializedName("enable_computation_text")
    val enableComputationText: String? = "",
    @SerializedName("miner")
    val miner: HashMap<String, IndexCoinMineItemEntity>? = hashMapOf(),
    @SerializedName("mode")
    val mode: String? = "",
    @SerializedName("pay_limit")
    val payLimit: String? = "",
    @SerializedName("symbol")
    val symbol: String? = "",
    @SerializedName("text")
    val text: String? = ""
)
