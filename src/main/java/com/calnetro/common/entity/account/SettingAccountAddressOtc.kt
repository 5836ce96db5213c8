/*
 * Holds the otc quote-coin value and its list of coin address settings. For parcelling, the
 * nullable string is written first, then the list size, then each coin's fields. The Parcel
 * constructor reads them back in that exact order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SettingAccountAddressOtc(
        @SerializedName("quote_coin_all")  var quoteCoinAll : String?,
        @SerializedName("coins")           var coins : List<SettingAccountAddressCoin>)
    :Parcelable{
    /**
     * The order is the string, then the count, then the coins built one by one. Any change to
     * writeToParcel's order has to be made here as well.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    MutableList(parcel.readInt()) { SettingAccountAddressCoin.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteCoinAll)
        parcel.writeInt(coins.size)
        for (coin in coins) {
            coin.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingAccountAddressOtc> {
        override fun createFromParcel(parcel: Parcel): SettingAccountAddressOtc {
            return SettingAccountAddressOtc(parcel)
        }

        override fun newArray(size: Int): Array<SettingAccountAddressOtc?> {
            return arrayOfNulls(size)
        }
    }
}
