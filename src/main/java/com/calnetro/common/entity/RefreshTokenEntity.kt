/*
 * Maps a response's data object and err_no code, which default when absent.
 */
package com.calnetro.common.entity

import com.google.gson.annotations.SerializedName

data class RefreshTokenEntity(
    @SerializedName("data") val data: Data? = Data(),
    @SerializedName("err_no") val errNo: Int? = 0,
)
