/*
 * Keeps three Gson-mapped strings, size, unit and pure, and copies them through a Parcel as three
 * strings in a fixed order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HashrateEntity(
        @SerializedName("size")
        var size: String?,
        @SerializedName("unit")
        var unit: String?,
        @SerializedName("pure")
        var pure: String?
) : Parcelable {
    /**
     * Must read size, unit and pure in the order writeToParcel writes them. Swapping either side
     * silently swaps the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(unit)
        parcel.writeString(pure)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashrateEntity> {
        override fun createFromParcel(parcel: Parcel): HashrateEntity {
            return HashrateEntity(parcel)
        }

        override fun newArray(size: Int): Array<HashrateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
