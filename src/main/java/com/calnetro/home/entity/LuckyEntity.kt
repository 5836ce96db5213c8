/*
 * Holds four lucky values received as strings under keys lucky_3, lucky_7, lucky_30 and lucky_90.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

data class LuckyEntity(
    @SerializedName("lucky_3")
    val lucky3: String? = "",
    @SerializedName("lucky_30")
    val lucky30: String? = "",
    @SerializedName("lucky_7")
    val lucky7: String? = "",
    @SerializedName("lucky_90")
    val lucky90: String? = ""
)
