/*
 * Holds a group name and a puid, which Gson serializes under the JSON keys "groupName" and "puid"
 * for the body of IHomeApi.createGroup. The parcel form writes name and then puid, and the creator
 * reads them back in that order.
 */
package com.calnetro.home.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupCreateParam(
    @SerializedName("groupName")
    private val name: String?,
    @SerializedName("puid")
    private val puid: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCreateParam> = GroupCreateParamCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(puid)
    }

    class GroupCreateParamCreator : Parcelable.Creator<GroupCreateParam> {
        /**
         * The reads must stay in the same order as writeToParcel, or name and puid swap without
         * any error.
         */
        override fun createFromParcel(`in`: Parcel): GroupCreateParam =
            GroupCreateParam(`in`.readString(), `in`.readString())

        override fun newArray(size: Int): Array<GroupCreateParam?> = arrayOfNulls(size)
    }
}
