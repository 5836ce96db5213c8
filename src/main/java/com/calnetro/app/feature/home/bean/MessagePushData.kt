/*
 * Pushed notice that Gson fills from server JSON and that moves between screens as a Parcelable.
 * writeToParcel writes six strings and then isRead. The parcel constructor reads them back in the
 * same positional order, so adding or reordering a property means changing both sides together.
 * time is a getter derived from formattedSentAt and is never stored.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One pushed notice; isRead is 1 once read, url is opened from the detail screen. */
data class MessagePushData(
    @SerializedName("pushid") val pushid: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("sentAt") val formattedSentAt: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("isRead") var isRead: Int = 0
) : Parcelable {

    /** The time shown on the detail screen. */
    val time: String? get() = formattedSentAt

    /**
     * Six readString calls map, in order, to pushid, type, title, content, formattedSentAt and
     * url; readInt restores isRead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pushid)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(formattedSentAt)
        parcel.writeString(url)
        parcel.writeInt(isRead)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR supplies the static field that Android uses to rebuild this
     * class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MessagePushData> {
        override fun createFromParcel(parcel: Parcel): MessagePushData = MessagePushData(parcel)
        override fun newArray(size: Int): Array<MessagePushData?> = arrayOfNulls(size)
    }
}
