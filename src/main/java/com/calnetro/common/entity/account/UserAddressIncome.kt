/*
 * Pairs an address with a value string, read from JSON under the keys "address" and "value" and
 * passed between Android components as a Parcelable.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *
 * @property address 用户地址
 */
data class UserAddressIncome(
        @SerializedName("address")
        var address: String?,

        @SerializedName("value")
        var value: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<UserAddressIncome> {
        /**
         * Reads address first and then value, matching the order writeToParcel writes them.
         * Changing the order on either side would swap the two fields.
         */
        override fun createFromParcel(source: Parcel): UserAddressIncome {
            return UserAddressIncome(
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<UserAddressIncome?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddressIncome> = Creator()
    }
}
