/*
 * Carries a mail string and an optional nested PhoneEntity from Gson JSON and flattens both into a
 * Parcel, with the phone's own parcel data written inline after a presence flag.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactEntity(
        @SerializedName("mail")
        var mail: String?,
        @SerializedName("phone")
        var phone: PhoneEntity?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) PhoneEntity.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mail)
        // The local copy lets the mutable var be smart-cast to non-null for the calls below.
        val phone = this.phone
        if (phone != null) {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            return ContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }
}
