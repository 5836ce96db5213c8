/*
 * Holds the hashrate unit and rows of ticker strings from a JSON reply, and passes them between
 * Android components as a Parcelable. Both fields may be null, and the nested list is written as a
 * presence flag and a row count, followed by each row in order. The parcel constructor must read
 * the same sequence back.
 */
package com.calnetro.common.entity.hashrate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HashrateHistoryEntity(

        @SerializedName("sharesUnit")
        var sharesUnit: String ?,

        @SerializedName("tickers")
        var tickers: List<List<String>> ?
): Parcelable {
        /**
         * The order of reads is unit string, presence flag, row count, then one string list per
         * row; List(n) runs its lambda once per row, in index order.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else  List<List<String>>(parcel.readInt()) { parcel.createStringArrayList() }){
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(sharesUnit)
                // For example, [["a","b"],["c"]] writes 1, then 2, then two string lists, while
                // null writes only 0, so the reader skips the count and rows.
                if(tickers != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(tickers?.size ?: 0)
                        tickers?.forEach {
                                parcel.writeStringList(it)
                        }
                } else {
                        parcel.writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR exposes it under the name Android's Parcelable machinery
         * looks up.
         */
        companion object CREATOR : Parcelable.Creator<HashrateHistoryEntity> {
                override fun createFromParcel(parcel: Parcel): HashrateHistoryEntity {
                        return HashrateHistoryEntity(parcel)
                }

                override fun newArray(size: Int): Array<HashrateHistoryEntity?> {
                        return arrayOfNulls(size)
                }
        }


}
