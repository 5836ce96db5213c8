/*
 * Wraps the list of authority strings returned for a watcher under the JSON key "authorities", and
 * parcels it as a string list.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherAuthResponse(

    @SerializedName("authorities")
    var authorities: List<String>?

) : Parcelable {

    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing list
     * round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()) {
    }

    override fun toString(): String {
        return "WatcherAuthResponse(authorites=$authorities)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(authorities)
    }

    companion object CREATOR : Parcelable.Creator<WatcherAuthResponse> {
        override fun createFromParcel(parcel: Parcel): WatcherAuthResponse {
            return WatcherAuthResponse(parcel)
        }

        override fun newArray(size: Int): Array<WatcherAuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
