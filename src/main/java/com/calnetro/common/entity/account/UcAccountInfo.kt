/*
 * Holds one account's profile, filled from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * one field order: six strings, then otpEnabled behind a presence flag. getShowName builds a
 * display label from the phone or email fields.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UcAccountInfo(

        @SerializedName("uid")
        var uid: String?,

        @SerializedName("userName")
        var userName: String?,

        @SerializedName("phoneRegionCode")
        var phoneRegionCode: String?,

        @SerializedName("phoneNumber")
        var phoneNumber: String?,

        @SerializedName("email")
        var email: String?,

        @SerializedName("avatar")
        var avatar: String?,

        @SerializedName("otpEnabled")
        var otpEnabled: Boolean? = null

) : Parcelable {

    fun getShowName(): String {
        // A phone number takes priority over email. Region "86" with number "1380000" gives
        // "86-1380000", and a null region code prints as "null-1380000". With no phone and a null
        // email, the result is "".
        return if (!phoneNumber.isNullOrEmpty())
            "$phoneRegionCode-$phoneNumber"
        else
            email ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uid)
        dest.writeString(this.userName)
        dest.writeString(this.phoneRegionCode)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.email)
        dest.writeString(this.avatar)
        // A presence flag precedes the value; a null value writes only the flag.
        val otpEnabled = this.otpEnabled
        if (otpEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (otpEnabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UcAccountInfo> {
        override fun createFromParcel(parcel: Parcel): UcAccountInfo {
            // Reads the fields in the exact order writeToParcel writes them. For otpEnabled, the
            // first int is the presence flag: a flag of 0 yields null, and a flag of 1 reads the
            // next int as the boolean.
            return UcAccountInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<UcAccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UcAccountInfo> = Creator()
    }
}
