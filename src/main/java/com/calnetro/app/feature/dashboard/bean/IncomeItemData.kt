/*
 * Holds one income entry from JSON: an amount string, a coin string and an optional list of
 * address entries, and passes it between Android components as a Parcelable. writeToParcel and
 * IncomeItemCreator must handle the fields in the same order: value, coin, a presence flag, then
 * the list size and each address entry.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncomeItemData(
    @SerializedName("value") val value: String?,
    @SerializedName("coin") val coin: String?,
    @SerializedName("address") val address: List<IncomeItemAddressData>?
): Parcelable {
    /**
     * True only when the list exists and has at least one entry, so both null and empty give
     * false.
     */
    fun hasAddress(): Boolean {
        return !address.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(coin)
        // The flag of 1 before the size lets the reader tell null from empty. An empty list writes
        // 1 then 0 and reads back as an empty list, while null writes only 0 and reads back as
        // null.
        address?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class IncomeItemCreator : Parcelable.Creator<IncomeItemData> {
        override fun createFromParcel(parcel: Parcel): IncomeItemData {
            return IncomeItemData(
                value = parcel.readString(),
                coin = parcel.readString(),
                address = if (parcel.readInt() != 0) {
                    ArrayList<IncomeItemAddressData>().apply {
                        repeat(parcel.readInt()) {
                            add(IncomeItemAddressData.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<IncomeItemData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeItemData> = IncomeItemCreator()
    }
}
