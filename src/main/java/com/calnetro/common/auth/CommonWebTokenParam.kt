/*
 * Gson data model holding a user's uid, puid, JWT and refresh token, each nullable, under JSON
 * keys identical to the property names.
 */
package com.calnetro.common.auth

import com.google.gson.annotations.SerializedName

data class CommonWebTokenParam(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("userJwtToken")
    val userJwtToken: String?,
    @SerializedName("userRefreshToken")
    val userRefreshToken: String?
)
