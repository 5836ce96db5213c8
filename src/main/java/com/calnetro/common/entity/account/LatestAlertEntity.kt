/*
 * Holds one alert record from Gson JSON, six strings and a nullable timestamp, and moves it
 * through a Parcel. Its fields are immutable vals, so the parcel path builds instances only
 * through the Parcel constructor. That constructor must mirror writeToParcel's order, including
 * the flag that comes before the timestamp.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LatestAlertEntity(
        @SerializedName("actual")
        val actual: String? = "",
        @SerializedName("expect")
        val expect: String? = "",
        @SerializedName("trans")
        val trans: String? = "",
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("unit")
        val unit: String? = "",
        @SerializedName("created_timestamp")
        val createdTimeStamp: Long? = 0L,
        @SerializedName("created_at")
        val createdAt: String? = ""
) : Parcelable {
    /**
     * Every argument is passed explicitly, so the "" and 0L defaults never apply here, and a null
     * that was written stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actual)
        parcel.writeString(expect)
        parcel.writeString(trans)
        parcel.writeString(type)
        parcel.writeString(unit)
        // Writes the flag 1 and then the long, or just 0. A timestamp of 0L therefore round-trips
        // as 0 rather than null.
        if (createdTimeStamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdTimeStamp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestAlertEntity> {
        override fun createFromParcel(parcel: Parcel): LatestAlertEntity {
            return LatestAlertEntity(parcel)
        }

        override fun newArray(size: Int): Array<LatestAlertEntity?> {
            return arrayOfNulls(size)
        }
    }
}
