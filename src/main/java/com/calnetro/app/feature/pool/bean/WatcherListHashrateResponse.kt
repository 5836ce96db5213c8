/*
 * Carries a watcher hashrate result: a list of successful subaccount entries and an optional
 * failed query. Gson fills these from the JSON keys "success" and "failed", and the object travels
 * between Android components as a Parcelable. The parcel constructor reads in exactly the order
 * writeToParcel writes: list flag, list size, each entry, then query flag and query. Changing one
 * side without the other makes every later field read from the wrong position.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherListHashrateResponse(
        @SerializedName("success") val subaccountList: List<SubaccountListHashrateData>?,
        @SerializedName("failed") val failedQuery: WatcherHashrateQuery?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // The count written before the entries decides how many records are read, so an
                // empty list comes back as present with size 0, not as null.
                val size = parcel.readInt()
                ArrayList<SubaccountListHashrateData>(size).apply {
                    repeat(size) { add(SubaccountListHashrateData.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            if (parcel.readInt() != 0) WatcherHashrateQuery.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = subaccountList
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (data in list) {
                data.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val query = failedQuery
        if (query != null) {
            parcel.writeInt(1)
            query.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "WatcherListHashrateResponse(success=$subaccountList, failed=$failedQuery)"
    }

    companion object CREATOR : Parcelable.Creator<WatcherListHashrateResponse> {
        override fun createFromParcel(parcel: Parcel): WatcherListHashrateResponse {
            return WatcherListHashrateResponse(parcel)
        }

        override fun newArray(size: Int): Array<WatcherListHashrateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
