/*
 * Holds one coin type and its address, read from JSON under the Gson keys shown and passed between
 * Android components as a Parcelable that writes and reads the two strings in a fixed order.
 */
package com.calnetro.app.feature.income.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncomeCoinTypesData(
    @SerializedName("coinType")
    val coinType: String?,
    @SerializedName("address")
    val address: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes coinType and then address, and createFromParcel reads them back in that same order,
     * so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinType)
        parcel.writeString(address)
    }

    class IncomeCoinTypesDataCreator : Parcelable.Creator<IncomeCoinTypesData> {
        override fun createFromParcel(parcel: Parcel): IncomeCoinTypesData {
            return IncomeCoinTypesData(
                coinType = parcel.readString(),
                address = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IncomeCoinTypesData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeCoinTypesData> = IncomeCoinTypesDataCreator()
    }
}
