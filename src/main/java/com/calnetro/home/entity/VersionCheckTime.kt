/*
 * Pairs a day string with an optional version and makes it Parcelable, writing and reading the two
 * strings in the same order.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VersionCheckTime(
        @SerializedName("day")
        var day: String,
        @SerializedName("version")
        var version: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<VersionCheckTime> {
        override fun createFromParcel(parcel: Parcel): VersionCheckTime {
            return VersionCheckTime(parcel)
        }

        override fun newArray(size: Int): Array<VersionCheckTime?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * day is non-null, so the !! throws if the parcel holds a null string in its place, while
     * version may stay null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()) {
    }


}
