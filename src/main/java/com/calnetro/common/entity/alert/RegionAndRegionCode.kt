/*
 * Carries a nullable region and region code as a Parcelable, so the pair can be written into a
 * Parcel and rebuilt from it.
 */
package com.calnetro.common.entity.alert

import android.os.Parcel
import android.os.Parcelable

data class RegionAndRegionCode(val region: String?, val regionCode: String?) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, region then regionCode; swapping
     * either side swaps the values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(region)
        writeString(regionCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionAndRegionCode> = object : Parcelable.Creator<RegionAndRegionCode> {
            override fun createFromParcel(source: Parcel): RegionAndRegionCode = RegionAndRegionCode(source)
            override fun newArray(size: Int): Array<RegionAndRegionCode?> = arrayOfNulls(size)
        }
    }
}
