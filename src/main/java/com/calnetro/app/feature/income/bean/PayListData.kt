/*
 * Holds one payout record parsed by Gson and passed between components as a Parcelable, with
 * helpers that format payTimestamp for display. The timestamp is taken as seconds since the epoch,
 * parsed from its string form and scaled to milliseconds. The Parcel constructor must read the
 * nine strings in the order writeToParcel writes them.
 */
package com.calnetro.app.feature.income.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class PayListData(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("paymentAddress")
    val paymentAddress: String?,
    @SerializedName("fullPaymentAddress")
    val fullPaymentAddress: String?,
    @SerializedName("payTimestamp")
    val payTimestamp: String?,
    @SerializedName("payTime")
    val payTime: String?,
    @SerializedName("payIncome")
    val payIncome: String?,
    @SerializedName("payIncomeUnit")
    val payIncomeUnit: String?,
    @SerializedName("hashRateUnit")
    val hashRateUnit: String?,
    @SerializedName("hashUrl")
    val hashUrl: String?,
) : Parcelable {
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
    )

    /**
     * Formats the date in the device's default time zone and locale; a null payTimestamp falls
     * back to 0, the epoch, and a non-numeric one throws NumberFormatException.
     */
    fun getPayDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Date((payTimestamp?.toLong() ?: 0) * 1000))
    }

    /**
     * Uses the same conversion as getPayDate but keeps only the 24-hour time, still in the
     * device's time zone, so it can differ from getUtcTimeText.
     */
    fun getPayClock(): String {
        return SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            .format(Date((payTimestamp?.toLong() ?: 0) * 1000))
    }

    /**
     * Forces UTC on this formatter only and wraps the result, so a payTimestamp of 3600 becomes
     * 3,600,000 ms and reads (UTC 01:00:00).
     */
    fun getUtcTimeText(): String {
        return SimpleDateFormat("HH:mm:ss").also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date((payTimestamp?.toLong() ?: 0) * 1000)).toString().let {
            "(UTC $it)"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(paymentAddress)
        parcel.writeString(fullPaymentAddress)
        parcel.writeString(payTimestamp)
        parcel.writeString(payTime)
        parcel.writeString(payIncome)
        parcel.writeString(payIncomeUnit)
        parcel.writeString(hashRateUnit)
        parcel.writeString(hashUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PayListDataCreator()

        class PayListDataCreator : Parcelable.Creator<PayListData> {
            override fun createFromParcel(parcel: Parcel): PayListData {
                return PayListData(parcel)
            }

            override fun newArray(size: Int): Array<PayListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
