/*
 * Wraps a server reply around a generic payload with message fields and an error number; only an
 * error number of 0 counts as success, so a null number fails.
 */
package com.calnetro.common.entity.general

import com.google.gson.annotations.SerializedName

/**
 * T代表需要的数据结构对象。
 * BTC服务器返回的数据
 */
data class BTCResponse<T>(
    /**
     * 单个对象的对象。
     */
    @SerializedName("data") var data: T? = null,
    /**
     * 错误提示信息。
     */
    @SerializedName("message") var errorMessage: String? = "",

    @SerializedName("err_msg") var errorMsg: String? = null,
    /**
     * 错误编码。
     */
    @SerializedName("err_no") var errorNumber: Int? = 0
) {
    val errMsg: String
        get() {
            // Prefers err_msg, then message, else an empty string, so the result is never null.
            return errorMsg ?: (errorMessage ?: "")
        }

    fun isSuccess(): Boolean {
        return errorNumber == 0
    }
}

/**
 * 密钥失效
 */
fun BTCResponse<*>.unAuthWatcher(): Boolean {
    return errorNumber == 10010 || errorNumber == 10020
}
