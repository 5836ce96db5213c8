/*
 * Describes the coin types available for an algorithm, as a nullable list of SubaccountCoinType
 * and an algorithm name. Parceling writes a presence flag and the list size before the items, then
 * the algorithm string. createFromParcel must read them in exactly that sequence.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SupportCoin(

    @SerializedName("coins")
    val coins: List<SubaccountCoinType>?,

    @SerializedName("algorithm")
    val algorithm: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (coins != null) {
            parcel.writeInt(1)
            parcel.writeInt(coins.size)
            coins.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // Written after the list, so the reader reaches it only after consuming every coin item.
        parcel.writeString(algorithm)
    }

    companion object CREATOR : Parcelable.Creator<SupportCoin> {
        override fun createFromParcel(parcel: Parcel): SupportCoin {

            var coinList: MutableList<SubaccountCoinType>? = null
            if (parcel.readInt() != 0) {
                coinList = ArrayList()
                var size = parcel.readInt()
                while (size != 0) {
                    coinList.add(SubaccountCoinType.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            // The algorithm string is read last, after the loop has consumed all coin entries,
            // which matches the write order.
            return SupportCoin(coinList, parcel.readString())
        }

        override fun newArray(size: Int): Array<SupportCoin?> {
            return arrayOfNulls(size)
        }
    }
}
