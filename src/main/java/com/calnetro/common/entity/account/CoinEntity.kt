/*
 * Holds one Gson-mapped record of five strings and one nullable Int, and lets it cross Android
 * Parcel boundaries. Parcel data carries no field names, so writeToParcel and the Parcel
 * constructor must keep the same field order. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinEntity(
        @SerializedName("region_name")
        var regionName: String?,
        @SerializedName("default_url")
        var defaultUrl: String?,
        @SerializedName("ping_url")
        var pingUrl: String?,
        @SerializedName("user_enabled")
        var userEnabled: Int?,
        @SerializedName("text")
        var text: String?,
        @SerializedName("region")
        var region: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. The nullable Int arrives as a
     * presence flag, followed by the value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionName)
        parcel.writeString(defaultUrl)
        parcel.writeString(pingUrl)
        // The lambda writes the flag 1 before the outer call writes the value, so 5 is stored as
        // 1,5 and null as a single 0.
        parcel.writeInt(userEnabled?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeString(text)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinEntity> {
        override fun createFromParcel(parcel: Parcel): CoinEntity {
            return CoinEntity(parcel)
        }

        override fun newArray(size: Int): Array<CoinEntity?> {
            return arrayOfNulls(size)
        }
    }
}
