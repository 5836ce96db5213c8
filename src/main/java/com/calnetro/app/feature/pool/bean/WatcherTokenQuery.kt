/*
 * Holds one puid and its watcher token, filled by Gson from the keys "puid" and "watcherToken",
 * and parcels them as two nullable strings.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherTokenQuery(
        @SerializedName("puid") val puid: String?,
        @SerializedName("watcherToken") val watcherToken: String?
): Parcelable {
    /**
     * Reads puid and then watcherToken, the order writeToParcel writes them; swapping one side
     * would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(puid)
        parcel.writeString(watcherToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatcherTokenQuery> {
        override fun createFromParcel(parcel: Parcel): WatcherTokenQuery {
            return WatcherTokenQuery(parcel)
        }

        override fun newArray(size: Int): Array<WatcherTokenQuery?> {
            return arrayOfNulls(size)
        }
    }
}
