/*
 * Holds the list of coin address settings found under the origin key. The list goes into a Parcel
 * as a count followed by each coin's own fields, and the Parcel constructor reads the count and
 * then rebuilds that many coins in order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SettingAccountAddressOrigin(
        @SerializedName("coins")    var coins : List<SettingAccountAddressCoin>)
    : Parcelable{
    /**
     * MutableList runs the lambda once per index in order. A count of 2 therefore reads two
     * consecutive coin records, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
    MutableList(parcel.readInt()) { SettingAccountAddressCoin.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the coins, because the constructor reads it first to size the
        // list.
        parcel.writeInt(coins.size)
        for (coin in coins) {
            coin.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingAccountAddressOrigin> {
        override fun createFromParcel(parcel: Parcel): SettingAccountAddressOrigin {
            return SettingAccountAddressOrigin(parcel)
        }

        override fun newArray(size: Int): Array<SettingAccountAddressOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
