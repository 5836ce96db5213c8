/*
 * Gson wrapper that reads the response's "data" object into a MinerDetailEntity.
 */
package com.calnetro.app.feature.miner.bean

import com.google.gson.annotations.SerializedName

data class MinerDetailBodyEntity(
    @SerializedName("data")
    val entity: MinerDetailEntity
)
