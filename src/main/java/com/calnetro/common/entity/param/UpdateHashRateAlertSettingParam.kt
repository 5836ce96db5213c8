/*
 * Request body for changing a hash-rate alert; hashRate is sent under the JSON key "hashrate".
 */
package com.calnetro.common.entity.param

import com.google.gson.annotations.SerializedName

data class UpdateHashRateAlertSettingParam(
    val puid: Int,
    @SerializedName("hashrate") val hashRate: Int,
    val enabled: Int,
    val unit: String
)
