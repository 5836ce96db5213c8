/*
 * Carries a country and a number as nullable strings, filled by Gson from the keys country and
 * number and parcelled as two strings.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("country")
    var country: String?,
    @SerializedName("number")
    var number: String?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(number)
    }


    class Creator : Parcelable.Creator<PhoneNumber> {
        /**
         * The two reads match the two writes in writeToParcel one to one, so changing the order on
         * only one side would swap the values.
         */
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = Creator()
    }
}
