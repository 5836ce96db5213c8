/*
 * Holds one income record parsed by Gson from the JSON keys named in the annotations, and carries
 * it between Android components as a Parcelable. Its helper methods turn raw fields into display
 * text, status colors and backgrounds through ResHelper. The Parcel constructor must read values
 * in exactly the order writeToParcel writes them: seventeen strings, then the nullable showMore
 * flag, then the nullable addrs list. Adding or moving a field therefore means changing both sides
 * together.
 */
package com.calnetro.app.feature.income.bean

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.android.R
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper

data class IncomeListData(
    @SerializedName("date")
    val date: String?,
    @SerializedName("diff")
    val diff: String?,
    @SerializedName("diffUnit")
    val diffUnit: String?,
    @SerializedName("diffRate")
    val diffRate: String?,
    @SerializedName("earnings")
    val earnings: String?,
    @SerializedName("hashRate")
    val hashRate: String?,
    @SerializedName("hashRateUnit")
    val hashRateUnit: String?,
    @SerializedName("moreThanPps")
    val moreThanPps: String?,
    @SerializedName("moreThanPpsRate")
    val moreThanPpsRate: String?,
    @SerializedName("moreThanPpsDesc")
    val moreThanPpsDesc: String?,
    @SerializedName("paymentMode")
    val paymentMode: String?,
    @SerializedName("ppsEarn")
    val ppsEarn: String?,
    @SerializedName("recordAddressDesc")
    val recordAddressDesc: String?,
    @SerializedName("recordPaymentDesc")
    val recordPaymentDesc: String?,
    @SerializedName("recordPaymentStatus")
    val recordPaymentStatus: String?,
    @SerializedName("shareAccept")
    val shareAccept: String?,
    @SerializedName("shareReject")
    val shareReject: String?,
    @SerializedName("showMore")
    val showMore: Boolean?,
    @SerializedName("addrs")
    val addrs: List<IncomeListAddressData>?
) : Parcelable {

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, with each readString paired to
     * the writeString in the same position; a mismatch shifts every later field. showMore is read
     * as a presence int followed by a value int, so null, false and true come back from 0,
     * 1-then-0 and 1-then-1.
     */
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) {
            // Reached only when the presence flag was 1: the next int is the element count, and
            // each element is then read by IncomeListAddressData.CREATOR, which has to consume
            // exactly what that class's writeToParcel wrote.
            val size = parcel.readInt()
            mutableListOf<IncomeListAddressData>().apply {
                for (i in 0 until size) {
                    add(IncomeListAddressData.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            // A 0 flag restores addrs as null, while an empty list was written as flag 1 and size
            // 0 and comes back empty, so null and empty stay distinct.
            null
        }
    )

    /**
     * Joins the localized label, the rate and its unit with single spaces; a null hashRate or
     * hashRateUnit is inserted as the literal text null.
     */
    fun getHashRateText(): String {
        return ResHelper.getString(R.string.str_income_settlement_hashrate) + " " + hashRate + " " + hashRateUnit
    }

    /**
     * Returns the localized income label and reads no field of the record.
     */
    fun getIncomeTitle(): String {
        return ResHelper.getString(R.string.str_income)
    }

    /**
     * Picks a background by exact, case-sensitive match on recordPaymentStatus: Paying gets one
     * drawable, Unpaid and Partially paid share a second, and every other value, including null,
     * gets the third.
     */
    fun getStatusBackground(): Drawable {
        return when (recordPaymentStatus) {
            "Paying" -> ResHelper.getDrawable(R.drawable.bg_1a26b547_left_round10_0)

            "Unpaid", "Partially paid" -> ResHelper.getDrawable(R.drawable.bg_1ff7931a_left_round10_0)

            else -> ResHelper.getDrawable(R.drawable.bg_ffeaf0f7_left_round10_0)
        }
    }

    /**
     * Uses the same three status groups as getStatusBackground, so text color and background stay
     * paired; a new status string must be added to both when blocks.
     */
    fun getStatusColor(): Int {
        return when (recordPaymentStatus) {
            "Paying" -> ResHelper.getColor(R.color.color_26B547)

            "Unpaid", "Partially paid" -> ResHelper.getColor(R.color.color_F7931A)

            else -> ResHelper.getColor(R.color.color_3C4651)
        }
    }

    /**
     * Returns true when currency, lowercased with Kotlin's locale-independent lowercase, is not
     * one of three codes: DOGE gives false, BTC gives true, and null also gives true because null
     * is never in the list.
     */
    fun isNotSupportedCurrency(currency: String?): Boolean {
        return currency?.lowercase() !in listOf("ela", "nmc", "doge")
    }

    /**
     * Parses moreThanPpsRate as a Double and treats null as 0.0, so null gives false and 0.5 gives
     * true; a blank or non-numeric string throws NumberFormatException instead of returning false.
     */
    fun isMoreThanPpsRatePositive(): Boolean {
        return (moreThanPpsRate?.toDouble() ?: 0.0) > 0.0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(diff)
        parcel.writeString(diffUnit)
        parcel.writeString(diffRate)
        parcel.writeString(earnings)
        parcel.writeString(hashRate)
        parcel.writeString(hashRateUnit)
        parcel.writeString(moreThanPps)
        parcel.writeString(moreThanPpsRate)
        parcel.writeString(moreThanPpsDesc)
        parcel.writeString(paymentMode)
        parcel.writeString(ppsEarn)
        parcel.writeString(recordAddressDesc)
        parcel.writeString(recordPaymentDesc)
        parcel.writeString(recordPaymentStatus)
        parcel.writeString(shareAccept)
        parcel.writeString(shareReject)
        // Writes a presence int before the value so the constructor can restore null separately
        // from false.
        if (showMore != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showMore) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Writes presence, then size, then each element in list order, which is the order the
        // constructor reads them back.
        if (addrs != null) {
            parcel.writeInt(1)
            parcel.writeInt(addrs.size)
            addrs.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = IncomeListDataCreator()

        class IncomeListDataCreator : Parcelable.Creator<IncomeListData> {
            override fun createFromParcel(parcel: Parcel): IncomeListData {
                return IncomeListData(parcel)
            }

            override fun newArray(size: Int): Array<IncomeListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
