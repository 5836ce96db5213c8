package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds one chart sample, a hashrate and a timestamp kept as strings, and parcels both in
 * declaration order. PoolChartData embeds these entries inline, so this order also shapes the
 * layout of its parcel.
 */
data class PoolChartHistory(
    @SerializedName("hashrate") val hashrate: String,
    @SerializedName("timestamp") val timestamp: String
) : Parcelable {
    /**
     * Throws if either string was written as null, since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashrate)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoolChartHistory> {
        override fun createFromParcel(parcel: Parcel): PoolChartHistory {
            return PoolChartHistory(parcel)
        }

        override fun newArray(size: Int): Array<PoolChartHistory?> {
            return arrayOfNulls(size)
        }
    }
}
