package com.calnetro.app.feature.home.bean

import com.google.gson.annotations.SerializedName

/** One alert of a sub-account (puid) in the alert detail list. */
data class MessageAlertDetailData(
    @SerializedName("content") val content: String?,
    @SerializedName("createdAt") val formattedCreatedAt: String?
)
