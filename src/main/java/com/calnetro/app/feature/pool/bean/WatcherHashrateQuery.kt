/*
 * Bundles an optional retry count with an optional list of WatcherRegionPuidQuery items for a
 * watcher hashrate request. Both nullable fields are parceled behind a 1/0 presence flag, and the
 * list also carries its size before the items. The Parcel constructor rebuilds the list with
 * MutableList(size), calling the item CREATOR once per element.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherHashrateQuery(

    @SerializedName("retryTimes")
    val retryTimes: Int?,

    @SerializedName("datas")
    val datas: List<WatcherRegionPuidQuery>?

) : Parcelable {

    // Items are stored without per-item markers, so they are read one by one
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { WatcherRegionPuidQuery.CREATOR.createFromParcel(parcel) } else null
    ) {

    }

    override fun describeContents(): Int = 0
    /**
     * retryTimes is a nullable Int, so a flag is written first; without it, a stored 0 and a null
     * could not be told apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (retryTimes != null) {
            parcel.writeInt(1)
            parcel.writeInt(retryTimes)
        } else {
            parcel.writeInt(0)
        }

        // For example, a three-item list writes 1, 3, then three item bodies, while null writes
        // only 0.
        if (datas != null) {
            parcel.writeInt(1)
            parcel.writeInt(datas.size)
            datas.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WatcherHashrateQuery> {
        override fun createFromParcel(parcel: Parcel): WatcherHashrateQuery {
            return WatcherHashrateQuery(parcel)
        }

        override fun newArray(size: Int): Array<WatcherHashrateQuery?> {
            return arrayOfNulls(size)
        }
    }
}
