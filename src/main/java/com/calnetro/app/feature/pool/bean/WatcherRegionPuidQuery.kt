/*
 * Describes one region's query: a region id plus a list of puid and token pairs, filled by Gson
 * from the keys "regionId" and "tokenList". It is parcelled as the region string, then a list
 * flag, the size and each WatcherTokenQuery. The constructor reads back in that same order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherRegionPuidQuery(
        @SerializedName("regionId") val regionId: String?,
        @SerializedName("tokenList") val tokenList: List<WatcherTokenQuery>?
): Parcelable {
    // The list is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The count written ahead of the entries sets how many WatcherTokenQuery records
            // follow, so an empty list comes back as present with size 0, not as null.
            val size = parcel.readInt()
            ArrayList<WatcherTokenQuery>(size).apply {
                repeat(size) { add(WatcherTokenQuery.CREATOR.createFromParcel(parcel)) }
            }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        val list = tokenList
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (query in list) {
                query.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatcherRegionPuidQuery> {
        override fun createFromParcel(parcel: Parcel): WatcherRegionPuidQuery {
            return WatcherRegionPuidQuery(parcel)
        }

        override fun newArray(size: Int): Array<WatcherRegionPuidQuery?> {
            return arrayOfNulls(size)
        }
    }
}
