/*
 * Holds a nullable list of page authority strings and two required strings from Gson JSON. It
 * parcels them as the list followed by the two strings, and the Parcel constructor reads them back
 * in that same order.
 */
package com.calnetro.common.entity.watcher

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherAuthorites(@SerializedName("page_authorities") var authorites: List<String>?,
                             @SerializedName("earning_download") var earningDownload: String,
                             @SerializedName("miner_export_auth") var minerExportAuth: String) : Parcelable {
    /**
     * The !! on each readString needs a non-null string in that slot, and writeToParcel supplies
     * one from the non-null fields.
     */
    constructor(source: Parcel) : this(
        source.createStringArrayList(),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(authorites)
        writeString(earningDownload)
        writeString(minerExportAuth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatcherAuthorites> = object : Parcelable.Creator<WatcherAuthorites> {
            override fun createFromParcel(source: Parcel): WatcherAuthorites = WatcherAuthorites(source)
            override fun newArray(size: Int): Array<WatcherAuthorites?> = arrayOfNulls(size)
        }
    }
}
