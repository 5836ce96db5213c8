package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Wraps a single base-info object and parcels it by handing off to that object's own writer and
 * creator. It adds no fields of its own, so its parcel layout is exactly that of PoolBaseInfo.
 */
data class PoolData(
    @SerializedName("baseInfo") val baseInfo: PoolBaseInfo
) : Parcelable {
    constructor(parcel: Parcel) : this(
        PoolBaseInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are passed as zero instead of being forwarded from the caller.
        baseInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoolData> {
        override fun createFromParcel(parcel: Parcel): PoolData {
            return PoolData(parcel)
        }

        override fun newArray(size: Int): Array<PoolData?> {
            return arrayOfNulls(size)
        }
    }
}
