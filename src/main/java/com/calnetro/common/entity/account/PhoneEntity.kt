/*
 * Holds a phone number as two nullable strings, country and number, which Gson fills from the JSON
 * keys of the same names and which parcel as two strings in field order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneEntity(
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


    class Creator : Parcelable.Creator<PhoneEntity> {
        /**
         * Reads the strings in the order writeToParcel wrote them, so the constructor arguments
         * must stay country first, then number.
         */
        override fun createFromParcel(parcel: Parcel): PhoneEntity {
            return PhoneEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhoneEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneEntity> = Creator()
    }
}
