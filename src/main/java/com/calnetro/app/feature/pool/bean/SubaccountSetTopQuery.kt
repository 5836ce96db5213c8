/*
 * Wraps a single nullable topName string, sent under the JSON key "topName", and parcels it as one
 * string.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubaccountSetTopQuery(

    @SerializedName("topName")
    val topName: String?

) : Parcelable {

    /**
     * Reads the single string written by writeToParcel. A null written there is read back as null,
     * so no presence flag is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topName)
    }

    companion object CREATOR : Parcelable.Creator<SubaccountSetTopQuery> {
        override fun createFromParcel(parcel: Parcel): SubaccountSetTopQuery {
            return SubaccountSetTopQuery(parcel)
        }

        override fun newArray(size: Int): Array<SubaccountSetTopQuery?> {
            return arrayOfNulls(size)
        }
    }
}
