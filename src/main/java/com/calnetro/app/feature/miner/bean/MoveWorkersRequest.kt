/*
 * Request object holding workerIds, groupId, puid and accessKey as strings, mapped to JSON keys by
 * Gson and passed between Android components as a Parcelable.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MoveWorkersRequest(
    @SerializedName("workerIds")
    val workerIds: String?,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("accessKey")
    val accessKey: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoveWorkersRequest> = object : Parcelable.Creator<MoveWorkersRequest> {
            override fun createFromParcel(parcel: Parcel): MoveWorkersRequest {
                // The four strings are read back in the exact order writeToParcel writes them, and
                // a null written by writeString comes back as null.
                return MoveWorkersRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MoveWorkersRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workerIds)
        parcel.writeString(groupId)
        parcel.writeString(puid)
        parcel.writeString(accessKey)
    }
}
