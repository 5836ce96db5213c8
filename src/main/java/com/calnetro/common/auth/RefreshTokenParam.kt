/*
 * Gson data model that serializes one nullable refresh token under the hyphenated JSON key
 * user-refresh-token.
 */
package com.calnetro.common.auth

import com.google.gson.annotations.SerializedName

data class RefreshTokenParam(
    @SerializedName("user-refresh-token")
    val tokenParam: String?
)
