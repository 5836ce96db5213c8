package com.calnetro.app.feature.home.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unread counts of the message centre: alerts and push messages.
 */
@Parcelize
data class MessageUnreadData(
    @SerializedName("alertUnreadNum") var alertUnreadNum: Int,
    @SerializedName("pushdUnreadNum") var pushdUnreadNum: Int
) : Parcelable
