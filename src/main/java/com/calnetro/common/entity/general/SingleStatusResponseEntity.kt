/*
 * Carries a status flag and a message from a JSON reply, and lets them move between Android
 * components as a Parcelable. writeToParcel and the parcel constructor must agree on the order: a
 * presence int, the status int if present, then the message string.
 */
package com.calnetro.common.entity.general

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SingleStatusResponseEntity(

        @SerializedName("status")
        var status: Boolean?,

        @SerializedName("msg")
        var msg: String ? = ""

): Parcelable {

    // A leading flag marks whether the nullable status follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()) {
    }

    /**
     * True is written as 1,1, false as 1,0 and null as a single 0, so the reader skips the second
     * int for null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it to Boolean.
        val status = status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleStatusResponseEntity> {
        override fun createFromParcel(parcel: Parcel): SingleStatusResponseEntity {
            return SingleStatusResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<SingleStatusResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

}
