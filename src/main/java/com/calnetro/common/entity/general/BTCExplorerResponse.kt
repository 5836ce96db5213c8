package com.calnetro.common.entity.general

import com.google.gson.annotations.SerializedName

/**
 * T代表需要的数据结构对象。
 * BTC服务器返回的数据
 */
data class BTCExplorerResponse<T>(
    /**
     * 单个对象的对象。
     */
    @SerializedName("data") var data: T? = null,
    /**
     * 错误提示信息。
     */
    @SerializedName("message") var errorMessage: String? = "",
    /**
     * 错误编码。
     */
    @SerializedName("err_code") var errorNumber: Int? = 0
)
