/*
 * Holds the result of a verification-code request (uuid, retries left, success flag, status) read
 * from JSON via Gson, and is Parcelable so it can move between Android components, with the
 * constructor reading fields in writeToParcel's order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifyCodeResponseEntity(
        @SerializedName("uuid") var uuid: String?,
        @SerializedName("retries_left") var retriesLeft: Int?,
        @SerializedName("success") var success: Boolean?,
        @SerializedName("status") var status: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // Each nullable value is written as a presence flag and then the value: retriesLeft 3
        // writes 1 then 3, while null writes just 0.
        retriesLeft?.let { parcel.writeInt(1); parcel.writeInt(retriesLeft!!) } ?: parcel.writeInt(0)
        // The Boolean is written as 1 or 0 after its own flag, so true becomes 1, 1 and false
        // becomes 1, 0.
        success?.let { parcel.writeInt(1); parcel.writeInt(if(success!!) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeResponseEntity> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeResponseEntity {
            return VerifyCodeResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<VerifyCodeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }


}
