/*
 * Holds one coin's mining income and price figures, all kept as nullable strings, so that Gson can
 * fill it from JSON through the `SerializedName` keys and Android can pass it between components
 * as a `Parcelable`. `writeToParcel` and `CREATOR.createFromParcel` form a matched pair: the first
 * writes the 22 fields in constructor order, and the second reads them back by position in that
 * same order. Nothing is stored with a key, so the two lists must stay aligned.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 币种收益信息实体
 */
data class CoinIncomeEntity(
    @SerializedName("diff")
    val diff: String? = "0",
    @SerializedName("diff_adjust_time")
    val diffAdjustTime: String? = "0",
    @SerializedName("hashrate")
    val hashrate: String? = "0",
    @SerializedName("income_cny")
    val incomeCny: String? = "0",
    @SerializedName("income_usd")
    val incomeUsd: String? = "0",
    @SerializedName("income_coin")
    val incomeCoin: String? = "0",
    @SerializedName("income_real_cny")
    val incomeRealCny: String? = "0",
    @SerializedName("income_real_usd")
    val incomeRealUsd: String? = "0",
    @SerializedName("income_real_coin")
    val incomeRealCoin: String? = "0",
    @SerializedName("income_hashrate_unit")
    val incomeHashrateUnit: String? = "",
    @SerializedName("income_hashrate_unit_suffix")
    val incomeHashrateUnitSuffix: String? = "",
    @SerializedName("income_optimize_cny")
    val incomeOptimizeCny: String? = "0",
    @SerializedName("income_optimize_coin")
    val incomeOptimizeCoin: String? = "0",
    @SerializedName("income_optimize_usd")
    val incomeOptimizeUsd: String? = "0",
    @SerializedName("next_diff")
    val nextDiff: String? = "0",
    @SerializedName("next_income_cny")
    val nextIncomeCny: String? = "0",
    @SerializedName("next_income_coin")
    val nextIncomeCoin: String? = "0",
    @SerializedName("next_income_usd")
    val nextIncomeUsd: String? = "0",
    @SerializedName("payment_mode")
    val paymentMode: String? = "PPS",
    @SerializedName("price")
    val price: String? = "0",
    @SerializedName("price_cny")
    val priceCny: String? = "0",
    @SerializedName("price_usd")
    val priceUsd: String? = "0"
) : Parcelable {

    // Every field is written with `writeString`, in the exact order of the constructor parameters.
    // Adding, removing or reordering a field needs the same change in `createFromParcel`, or each
    // value after that point shifts into its neighbouring field. For example, dropping `hashrate`
    // here only would put the `incomeCny` value into `hashrate` when it is read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(diff)
            writeString(diffAdjustTime)
            writeString(hashrate)
            writeString(incomeCny)
            writeString(incomeUsd)
            writeString(incomeCoin)
            writeString(incomeRealCny)
            writeString(incomeRealUsd)
            writeString(incomeRealCoin)
            writeString(incomeHashrateUnit)
            writeString(incomeHashrateUnitSuffix)
            writeString(incomeOptimizeCny)
            writeString(incomeOptimizeCoin)
            writeString(incomeOptimizeUsd)
            writeString(nextDiff)
            writeString(nextIncomeCny)
            writeString(nextIncomeCoin)
            writeString(nextIncomeUsd)
            writeString(paymentMode)
            writeString(price)
            writeString(priceCny)
            writeString(priceUsd)
        }
    }

    // Returns 0 because the parcel carries only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named `CREATOR` to rebuild `Parcelable` objects, and naming
    // the companion object `CREATOR` exposes it under that name.
    companion object CREATOR : Parcelable.Creator<CoinIncomeEntity> {
        override fun createFromParcel(parcel: Parcel): CoinIncomeEntity {
            // The 22 `readString` results fill the constructor parameters by position, so the
            // defaults such as "0" or "PPS" never apply on this path. A null that was written
            // comes back as null.
            return CoinIncomeEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for `Parcel` to fill when
         * it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<CoinIncomeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
