/*
 * Holds the result of a hashrate switch: destination puid and name, destination region id, switch
 * mode, region name and URL, destination coin type and account text. All eight are nullable
 * strings parceled by position, so the Parcel constructor and writeToParcel list them in matching
 * order. destCoinType and destAccountText are var, so they can be reassigned after parsing, and
 * the reassigned values are the ones that get parceled.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwitchHashrateResponse(

    @SerializedName("destPuid")
    val destPuid: String?,

    @SerializedName("destPuidName")
    val destPuidName: String?,

    @SerializedName("destRegionId")
    val destRegionId: String?,

    @SerializedName("switchMode")
    val switchMode: String?,

    @SerializedName("regionName")
    val regionName: String?,

    @SerializedName("regionUrl")
    val regionUrl: String?,

    @SerializedName("destCoinType")
    var destCoinType: String?,

    @SerializedName("destAccountText")
    var destAccountText: String?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * To add a field, insert its write here and its read in the Parcel constructor at the same
     * position, otherwise every later field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destPuid)
        parcel.writeString(destPuidName)
        parcel.writeString(destRegionId)
        parcel.writeString(switchMode)
        parcel.writeString(regionName)
        parcel.writeString(regionUrl)
        parcel.writeString(destCoinType)
        parcel.writeString(destAccountText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchHashrateResponse> {
        override fun createFromParcel(parcel: Parcel): SwitchHashrateResponse {
            return SwitchHashrateResponse(parcel)
        }

        override fun newArray(size: Int): Array<SwitchHashrateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
