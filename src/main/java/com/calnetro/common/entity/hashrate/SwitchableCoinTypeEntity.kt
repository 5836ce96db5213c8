/*
 * Describes a coin that can be switched to, with its code, display text, a first flag, and the
 * coins that must be created, as read from JSON. It also passes the coin between Android
 * components as a Parcelable. writeToParcel and the parcel constructor must keep the same field
 * order, and the nullable isFirst is written as a presence int followed by its value.
 */
package com.calnetro.common.entity.hashrate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SwitchableCoinTypeEntity(

        @SerializedName("currency")
        var currency: String ?,

        @SerializedName("currency_text")
        var currencyText: String ?,

        @SerializedName("is_first")
        var isFirst: Boolean ?,

        @SerializedName("need_create_coins")
        var needCreateCoins: MutableList<String> ?

): Parcelable {
    // A leading flag marks whether the nullable isFirst follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.createStringArrayList()) {
    }

    /**
     * Writes currency, then currencyText, then the isFirst flag pair, then the coin list, which is
     * the exact order the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(currencyText)
        // The local copy lets the null check smart-cast the mutable property to Boolean.
        val isFirst = isFirst
        if (isFirst != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFirst) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // A null list is written with a length marker that createStringArrayList turns back into
        // null, so the list needs no separate presence flag.
        parcel.writeStringList(needCreateCoins)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchableCoinTypeEntity> {
        override fun createFromParcel(parcel: Parcel): SwitchableCoinTypeEntity {
            return SwitchableCoinTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<SwitchableCoinTypeEntity?> {
            return arrayOfNulls(size)
        }
    }




}
