/*
 * Carries five nullable strings under the JSON keys nmc, rsk, doge, ela and vcash, filled by Gson
 * through @SerializedName and moved between Android components as a Parcelable. writeToParcel and
 * the parcel constructor must keep the same field order, because a parcel holds values with no
 * names.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MergeMiningAddressesEntity(

    @SerializedName("nmc") var nmc: String?,
    @SerializedName("rsk") var rsk: String?,
    @SerializedName("doge") var doge: String?,
    @SerializedName("ela") var ela: String?,
    @SerializedName("vcash") var vcash: String?

) : Parcelable {
    /**
     * Reads the values back in writeToParcel's order nmc, rsk, doge, ela, vcash, and a null
     * written by writeString reads back as null.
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

    companion object CREATOR : Parcelable.Creator<MergeMiningAddressesEntity> {
        override fun createFromParcel(parcel: Parcel): MergeMiningAddressesEntity {
            return MergeMiningAddressesEntity(parcel)
        }

        override fun newArray(size: Int): Array<MergeMiningAddressesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
