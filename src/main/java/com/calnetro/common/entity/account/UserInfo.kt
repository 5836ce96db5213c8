/*
 * Holds a user's mail address, phone number and avatar value, mapped from JSON by Gson and made
 * Parcelable; the parcel constructor reads mail, a phone presence flag with the optional phone,
 * then avatar, matching writeToParcel's order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfo(
        @SerializedName("mail") var mailAddress: String?,
        @SerializedName("phone") var phone: PhoneNumber?,
        @SerializedName("avatar_pic") var avatar: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) PhoneNumber.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mailAddress)
        // A null phone writes only 0; otherwise 1 is followed by the phone's own fields, which the
        // constructor decodes only after reading a nonzero flag.
        phone?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }


}
