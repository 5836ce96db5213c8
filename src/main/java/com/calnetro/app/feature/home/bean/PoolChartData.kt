/*
 * Pairs a unit string with a list of chart history points and makes them Parcelable. The list is
 * written as a count followed by each entry's own fields, and it is rebuilt by calling the entry
 * creator that many times on the same parcel.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoolChartData(
    @SerializedName("unit") val unit: String,
    @SerializedName("histories") val histories: List<PoolChartHistory>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<PoolChartHistory>().apply {
            // The count must come right after the unit string, because the entries are read inline
            // from the current parcel position; a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(PoolChartHistory.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeInt(histories.size)
        histories.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoolChartData> {
        override fun createFromParcel(parcel: Parcel): PoolChartData {
            return PoolChartData(parcel)
        }

        override fun newArray(size: Int): Array<PoolChartData?> {
            return arrayOfNulls(size)
        }
    }
}
