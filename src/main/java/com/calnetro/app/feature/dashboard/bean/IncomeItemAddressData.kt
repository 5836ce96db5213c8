/*
 * Holds an address and its value as two nullable strings, parsed by Gson and parceled address
 * first, then value. CREATOR reads them in the same order, and null passes through without a
 * presence flag because Parcel's string calls keep null.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncomeItemAddressData(
    @SerializedName("address")
    val address: String?,

    @SerializedName("value")
    val value: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeItemAddressData> = object :
            Parcelable.Creator<IncomeItemAddressData> {
            override fun createFromParcel(parcel: Parcel): IncomeItemAddressData =
                IncomeItemAddressData(
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<IncomeItemAddressData?> =
                Array(size) { null }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeString(value)
        }
    }

    override fun describeContents(): Int = 0

}
