/*
 * Holds one coin's address settings as Gson parses them from the JSON keys shown, and formats some
 * of them for display. It is passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the five fields in the same order, and both use a 0/1 flag
 * before the nullable timestamp.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.StringRes
import com.calnetro.common.helper.getCoinIconRes
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import java.math.BigDecimal

data class SettingAccountAddressCoin(
        @SerializedName("coin")                 var coin : String?,
        @SerializedName("address")              var address : String?,
        @SerializedName("address_updated_at")   var addressUpdatedAt : Long?,
        @SerializedName("paylimit")              var paylimit : String?,
        @SerializedName("puid")          var puid : String?)
    : Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them. For addressUpdatedAt, a flag
     * of 0 means null and nothing more is read; any other flag is followed by the Long.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readString(),
    parcel.readString()) {
    }

    fun getCoinIcon():Int{
        // The !! throws a NullPointerException when coin is null, so callers need a coin set
        // before asking for the icon.
        return getCoinIconRes(coin!!)
    }

    fun getCoinLabel():String{
        // The coin is upper-cased, then a space and the suffix string resource are added. A null
        // coin is appended as the text "null".
        return StringBuilder().append(coin?.toUpperCase()).append(" ").append(ResHelper.getString(StringRes.coin_label_suffix)).toString()
    }

    fun getPayLimit():String{
        // BigDecimal throws on a null or non-numeric paylimit. toPlainString writes the number
        // without an exponent, so "1E+3" becomes "1000".
        return BigDecimal(paylimit).toPlainString()
    }

    fun isShowArrow():Boolean{
        // The match ignores case, so "BTC" and "btc" both give true. A null coin gives false.
        return coin?.toLowerCase() == "btc"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeString(address)
        // presence flag followed by the value
        val addressUpdatedAt = addressUpdatedAt
        if (addressUpdatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(addressUpdatedAt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paylimit)
        parcel.writeString(puid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingAccountAddressCoin> {
        override fun createFromParcel(parcel: Parcel): SettingAccountAddressCoin {
            return SettingAccountAddressCoin(parcel)
        }

        override fun newArray(size: Int): Array<SettingAccountAddressCoin?> {
            return arrayOfNulls(size)
        }
    }
}
