/*
 * Holds five nullable strings keyed nmc, rsk, doge, ela and vcash for Gson and implements
 * Parcelable so instances can pass between Android components. The parcel constructor and
 * writeToParcel share one field order, and reordering either one alone would shift values into the
 * wrong fields.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MergeMiningCoinsEntity(

    @SerializedName("nmc") var nmc: String?,
    @SerializedName("rsk") var rsk: String?,
    @SerializedName("doge") var doge: String?,
    @SerializedName("ela") var ela: String?,
    @SerializedName("vcash") var vcash: String?

): Parcelable{
    /**
     * Five readString calls in the order nmc, rsk, doge, ela, vcash, and null strings come back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nmc)
        parcel.writeString(rsk)
        parcel.writeString(doge)
        parcel.writeString(ela)
        parcel.writeString(vcash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MergeMiningCoinsEntity> {
        override fun createFromParcel(parcel: Parcel): MergeMiningCoinsEntity {
            return MergeMiningCoinsEntity(parcel)
        }

        override fun newArray(size: Int): Array<MergeMiningCoinsEntity?> {
            return arrayOfNulls(size)
        }
    }

}
