/*
 * Groups four income figures as nested IncomeItemData objects: paid, today, yesterday and unpaid.
 * The whole group is parsed by Gson and parceled inside DashboardData. Each figure is written as a
 * presence int, either 0 for null or 1 followed by the item's own fields. CREATOR reads them back
 * in the same fixed order, and reordering either side would make a later flag be read from item
 * data.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncomeData(
    @SerializedName("incomePaid")
    val incomePaid: IncomeItemData?,

    @SerializedName("incomeToday")
    val incomeToday: IncomeItemData?,

    @SerializedName("incomeYesterday")
    val incomeYesterday: IncomeItemData?,

    @SerializedName("incomeUnpaid")
    val incomeUnpaid: IncomeItemData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeData> = object : Parcelable.Creator<IncomeData> {
            // Arguments are evaluated top to bottom, matching the write order. Each IncomeItemData
            // consumes its own fields before the next flag is read.
            override fun createFromParcel(parcel: Parcel): IncomeData =
                IncomeData(
                    incomePaid = when (parcel.readInt()) {
                        // A flag of 0 gives null and reads nothing more for that figure.
                        0 -> null
                        else -> IncomeItemData.CREATOR.createFromParcel(parcel)
                    },
                    incomeToday = when (parcel.readInt()) {
                        0 -> null
                        else -> IncomeItemData.CREATOR.createFromParcel(parcel)
                    },
                    incomeYesterday = when (parcel.readInt()) {
                        0 -> null
                        else -> IncomeItemData.CREATOR.createFromParcel(parcel)
                    },
                    incomeUnpaid = when (parcel.readInt()) {
                        0 -> null
                        else -> IncomeItemData.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int): Array<IncomeData?> =
                Array(size) { null }
        }
    }

    /**
     * With only incomeToday set, the parcel holds 0, then 1 and that item's fields, then 0 and 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (incomePaid != null) {
                writeInt(1)
                incomePaid.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (incomeToday != null) {
                writeInt(1)
                incomeToday.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (incomeYesterday != null) {
                writeInt(1)
                incomeYesterday.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (incomeUnpaid != null) {
                writeInt(1)
                incomeUnpaid.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

}
