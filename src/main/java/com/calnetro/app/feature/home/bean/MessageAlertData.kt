/*
 * Carries one alert between Gson-parsed server data and Android screens as a Parcelable. The
 * parcel constructor reads the five constructor values in exactly the order that writeToParcel
 * writes them. unreadNum is a body property and is not written to the parcel, so a copy rebuilt
 * from a parcel has unreadNum 0.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One alert message of a sub-account (puid); isRead is 1 once read. */
data class MessageAlertData(
    @SerializedName("puid") val puid: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("createdAt") val formattedCreatedAt: String?,
    @SerializedName("isRead") var isRead: Int = 0
) : Parcelable {

    /** Unread alerts of this sub-account, from the merged list. */
    @SerializedName("unreadNum") var unreadNum: Int = 0

    /**
     * Four strings, then one int, read positionally. Any change to this order must be made in
     * writeToParcel too.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(puid)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(formattedCreatedAt)
        parcel.writeInt(isRead)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<MessageAlertData> {
        override fun createFromParcel(parcel: Parcel): MessageAlertData = MessageAlertData(parcel)
        override fun newArray(size: Int): Array<MessageAlertData?> = arrayOfNulls(size)
    }
}
