/*
 * Carries the workerIds string and puid for a delete-workers call as Gson-mapped JSON fields. It
 * is also a Parcelable whose write and read sides handle both strings in the same order.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteWorkersRequest(
        @SerializedName("workerIds")
        private val workerIds: String?,
        @SerializedName("puid")
        private val puid: String?
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * The write order, workerIds then puid, is what the Parcel constructor reads back, and null
     * values pass through because writeString accepts them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(workerIds)
            writeString(puid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteWorkersRequest> = object : Parcelable.Creator<DeleteWorkersRequest> {
            override fun createFromParcel(source: Parcel): DeleteWorkersRequest = DeleteWorkersRequest(source)
            override fun newArray(size: Int): Array<DeleteWorkersRequest?> = arrayOfNulls(size)
        }
    }
}
