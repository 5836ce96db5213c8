/*
 * Gson maps the jwt_token, meta and next JSON keys onto these nullable fields.
 */
package com.calnetro.common.entity

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("jwt_token")
    val jwtToken: String?="",
    @SerializedName("meta")
    val meta: Meta? = Meta(),
    @SerializedName("next")
    val next: String?=""
)
