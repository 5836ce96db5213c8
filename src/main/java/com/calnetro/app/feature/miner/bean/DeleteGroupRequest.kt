/*
 * Carries the group id and puid sent to delete a group. Gson serialises them to JSON through the
 * SerializedName keys, and the class can pass between Android components as a Parcelable.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 删除组
 */
data class DeleteGroupRequest(
        @SerializedName("gid")
        private val gid: String?,
        @SerializedName("puid")
        private val puid: String?
) : Parcelable {
    /**
     * Reads gid then puid, the same order writeToParcel writes them, and swapping either side
     * would silently exchange the two values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(gid)
            writeString(puid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteGroupRequest> = object : Parcelable.Creator<DeleteGroupRequest> {
            override fun createFromParcel(source: Parcel): DeleteGroupRequest = DeleteGroupRequest(source)
            override fun newArray(size: Int): Array<DeleteGroupRequest?> = arrayOfNulls(size)
        }
    }
}
