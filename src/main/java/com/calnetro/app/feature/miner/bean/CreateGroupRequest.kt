/*
 * Carries the values sent to create a group. Gson maps them to JSON through the SerializedName
 * keys, and the class is also a Parcelable, so it can pass between Android components.
 * writeToParcel and the Parcel constructor handle the two strings in the same order.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 创建组
 */
data class CreateGroupRequest(
        @SerializedName("puid")
        private val puid: String? = null,
        @SerializedName("groupName")
        private val groupName: String? = null
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(puid)
            writeString(groupName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateGroupRequest> = object : Parcelable.Creator<CreateGroupRequest> {
            override fun createFromParcel(source: Parcel): CreateGroupRequest = CreateGroupRequest(source)
            override fun newArray(size: Int): Array<CreateGroupRequest?> = arrayOfNulls(size)
        }
    }
}
