/*
 * Carries a region id and a puids string as a Gson-mapped request object that can also be
 * parceled. The Parcel constructor reads the two strings in the same order that writeToParcel
 * writes them, and CREATOR only delegates to that constructor.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubaccountRegionPuidQuery(

    @SerializedName("regionId")
    val regionId: String?,

    @SerializedName("puids")
    val puids: String?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so either field may be null and is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeString(puids)
    }

    companion object CREATOR : Parcelable.Creator<SubaccountRegionPuidQuery> {
        override fun createFromParcel(parcel: Parcel): SubaccountRegionPuidQuery {
            return SubaccountRegionPuidQuery(parcel)
        }

        override fun newArray(size: Int): Array<SubaccountRegionPuidQuery?> {
            return arrayOfNulls(size)
        }
    }
}
