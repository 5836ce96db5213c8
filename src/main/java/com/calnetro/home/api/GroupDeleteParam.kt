/*
 * Wraps one group id, which Gson serializes as "group_id" and which serves as the JSON body of
 * IHomeApi.deleteGroup. The parcel form holds this single nullable string.
 */
package com.calnetro.home.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupDeleteParam(@SerializedName("group_id") private val id: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDeleteParam> = GroupDeleteParamCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
    }

    class GroupDeleteParamCreator : Parcelable.Creator<GroupDeleteParam> {
        /**
         * Reads back the one string that writeToParcel wrote, so a null id stays null.
         */
        override fun createFromParcel(`in`: Parcel): GroupDeleteParam =
            GroupDeleteParam(`in`.readString())

        override fun newArray(size: Int): Array<GroupDeleteParam?> = arrayOfNulls(size)
    }
}
