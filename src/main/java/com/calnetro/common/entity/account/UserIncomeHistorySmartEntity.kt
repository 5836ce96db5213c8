/*
 * Holds an extra-earnings amount and ratio as nullable strings plus a list of coin entries, filled
 * from JSON through the Gson field names and passed between Android components as a Parcelable.
 * The parcel constructor must read fields in exactly the order writeToParcel writes them: the two
 * strings, the coin count, then each coin.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserIncomeHistorySmartEntity(
        @SerializedName("extra_earnings") var extraEarnings: String?,
        @SerializedName("extra_earnings_ratio") var extraEarningsRatio: String?,
        @SerializedName("coins") var coins: MutableList<UserIncomeHistorySmartCoinEntity>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // The count read just before drives repeat, so a list written empty comes back as
                // an empty mutable list rather than null.
                mutableListOf<UserIncomeHistorySmartCoinEntity>().apply {
                    repeat(it) {
                        add(UserIncomeHistorySmartCoinEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraEarnings)
        parcel.writeString(extraEarningsRatio)
        coins.also {
            parcel.writeInt(it.size)
            it.forEach { coin -> coin.writeToParcel(parcel, 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIncomeHistorySmartEntity> {
        override fun createFromParcel(parcel: Parcel): UserIncomeHistorySmartEntity {
            return UserIncomeHistorySmartEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserIncomeHistorySmartEntity?> {
            return arrayOfNulls(size)
        }
    }
}
