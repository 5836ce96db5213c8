/*
 * Holds the JSON reply to a sub-account creation request, with status, message, puid, region id,
 * region base URL and watcher key, and carries it through a Parcel.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubAccountCreationResponseEntity(
        @SerializedName("status")
        var status: String?,
        @SerializedName("msg")
        var msg: String?,
        @SerializedName("puid")
        var puid: String?,
        @SerializedName("regionId")
        var regionId: Int?,
        @SerializedName("regionBaseUrl")
        var regionBaseUrl: String?,
        @SerializedName("watcherKey")
        var watcherKey: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        parcel.writeString(puid)
        // writeInt cannot take null, so a 0/1 flag goes first and the value follows only when
        // present; regionId 5 is stored as 1 then 5.
        if (regionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionId!!)
        }
        parcel.writeString(regionBaseUrl)
        parcel.writeString(watcherKey)
    }

    companion object CREATOR : Parcelable.Creator<SubAccountCreationResponseEntity> {
        override fun createFromParcel(parcel: Parcel): SubAccountCreationResponseEntity {
            // Reads in the same order writeToParcel writes, because any mismatch would shift every
            // later read; the flag decides whether a region Int follows.
            return SubAccountCreationResponseEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SubAccountCreationResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

}
