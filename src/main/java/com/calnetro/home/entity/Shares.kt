/*
 * Gson model mapping four snake_case share keys to nullable string properties, plus a nullable
 * unit string.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

data class Shares(
    @SerializedName("shares_15m")
    val shares15m: String? = "0",
    @SerializedName("shares_1h")
    val shares1h: String? = "0",
    @SerializedName("shares_1m")
    val shares1m: String? = "0",
    @SerializedName("shares_5m")
    val shares5m: String? = "0",
    @SerializedName("shares_unit")
    val sharesUnit: String? = ""
)
