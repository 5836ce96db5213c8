/*
 * Carries three nullable amount strings keyed btc, bch and bsv, and supports Parcelable. The three
 * strings are written and read back in one fixed order. No presence flags are needed because
 * writeString and readString carry null directly.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmartEarnsEntity(
        @SerializedName("btc") var btc:String?,
        @SerializedName("bch") var bch:String?,
        @SerializedName("bsv") var bsv:String?
):Parcelable{
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
    }

    /**
     * This order must match the constructor's three readString calls, or the values would land in
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(btc)
        parcel.writeString(bch)
        parcel.writeString(bsv)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartEarnsEntity> {
        override fun createFromParcel(parcel: Parcel): SmartEarnsEntity {
            return SmartEarnsEntity(parcel)
        }

        override fun newArray(size: Int): Array<SmartEarnsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
