/*
 * Holds an optional tip and an optional list of URL strings, parcelled in declaration order.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoolRegionAddress(
    @SerializedName("tip") val tip: String?,
    @SerializedName("urls") val urls: List<String>?
) : Parcelable {

    /**
     * Both fields are nullable, so nulls pass through. writeStringList writes a null list as a
     * marker that createStringArrayList reads back as null, and there are no non-null asserts as
     * in the other entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeStringList(urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoolRegionAddress> {
        override fun createFromParcel(parcel: Parcel): PoolRegionAddress {
            return PoolRegionAddress(parcel)
        }

        override fun newArray(size: Int): Array<PoolRegionAddress?> {
            return arrayOfNulls(size)
        }
    }
}
