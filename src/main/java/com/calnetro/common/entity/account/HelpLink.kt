/*
 * Wraps one Gson-mapped link string so it can be passed between Android components as a Parcelable
 * holding a single string.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpLink(
        @SerializedName("helper_link")
        var helpLink: String?
) : Parcelable {
    /**
     * A null link is written and read back as null, since readString returns what writeString
     * stored.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(helpLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpLink> {
        override fun createFromParcel(parcel: Parcel): HelpLink {
            return HelpLink(parcel)
        }

        override fun newArray(size: Int): Array<HelpLink?> {
            return arrayOfNulls(size)
        }
    }
}
