/*
 * Request object holding gid, puid and groupName as strings, mapped to JSON keys by Gson and
 * passed between Android components as a Parcelable.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateGroupRequest(
    @SerializedName("gid")
    val gid: String?,
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("groupName")
    val groupName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateGroupRequest> = object : Parcelable.Creator<UpdateGroupRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateGroupRequest {
                // Reads the three strings in the order writeToParcel writes them, so reordering
                // either side would swap values such as gid and puid.
                return UpdateGroupRequest(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<UpdateGroupRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gid)
        parcel.writeString(puid)
        parcel.writeString(groupName)
    }
}
