/*
 * Describes one payout record for an address: earnings, OTC conversion details, payment status and
 * transaction, and the reason a payment is unpaid. Two helpers map paymentStatus to a background
 * drawable and a text colour for display. The Parcelable code writes every field in declaration
 * order and flags only the nullable Int isOtc. The creator then reads the values back by position.
 */
package com.calnetro.app.feature.income.bean

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.calnetro.app.android.R
import com.google.gson.annotations.SerializedName

import io.galvafen.utils.common.ResHelper

data class IncomeListAddressData(
    @SerializedName("address")
    val address: String?,
    @SerializedName("addressHashRedirect")
    val addressHashRedirect: String?,
    @SerializedName("earnings")
    val earnings: String?,
    @SerializedName("isOtc")
    val isOtc: Int?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("otcAmount")
    val otcAmount: String?,
    @SerializedName("otcName")
    val otcName: String?,
    @SerializedName("otcQuoteCoin")
    val otcQuoteCoin: String?,
    @SerializedName("otcRate")
    val otcRate: String?,
    @SerializedName("payType")
    val payType: String?,
    @SerializedName("payable")
    val payable: String?,
    @SerializedName("paymentDesc")
    val paymentDesc: String?,
    @SerializedName("paymentRedirect")
    val paymentRedirect: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?, //PAID:已支付  PAYING：支付中 UNPAID:未支付（未支付原因unpaidReason）
    @SerializedName("paymentTime")
    val paymentTime: String?,
    @SerializedName("paymentTx")
    val paymentTx: String?,
    @SerializedName("ratio")
    val ratio: String?,
    @SerializedName("stats")
    val stats: String?,
    @SerializedName("unpaidReason")
    val unpaidReason: String,
) : Parcelable {
    /**
     * Matches paymentStatus exactly and case-sensitively. "UNPAID" and "PAYING" each get their own
     * background, while "PAID", null or any other value falls to the third drawable.
     */
    fun getStatusDrawable(): Drawable {
        return when (paymentStatus) {
            "UNPAID" -> ResHelper.getDrawable(R.drawable.bg_1ff7931a_left_round10_0)
            "PAYING" -> ResHelper.getDrawable(R.drawable.bg_1a26b547_left_round10_0)
            else -> ResHelper.getDrawable(R.drawable.bg_ffeaf0f7_left_round10_0)
        }
    }

    /**
     * Uses the same split of statuses as getStatusDrawable, so a lower-case "paying" gets the
     * default colour. Keep both when lists in step when a status is added.
     */
    fun getStatusColor(): Int {
        return when (paymentStatus) {
            "UNPAID" -> ResHelper.getColor(R.color.color_F7931A)
            "PAYING" -> ResHelper.getColor(R.color.color_26B547)
            else -> ResHelper.getColor(R.color.color_3C4651)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout. The creator reads the same nineteen
     * values by position, so adding or moving a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressHashRedirect)
        parcel.writeString(earnings)
        // writeInt has no null form, so isOtc is written with a presence flag. A value of 0 writes
        // 1, 0 and null writes a single 0, which keeps 0 and null distinct.
        isOtc?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeString(note)
        parcel.writeString(otcAmount)
        parcel.writeString(otcName)
        parcel.writeString(otcQuoteCoin)
        parcel.writeString(otcRate)
        parcel.writeString(payType)
        parcel.writeString(payable)
        parcel.writeString(paymentDesc)
        parcel.writeString(paymentRedirect)
        parcel.writeString(paymentStatus)
        parcel.writeString(paymentTime)
        parcel.writeString(paymentTx)
        parcel.writeString(ratio)
        parcel.writeString(stats)
        parcel.writeString(unpaidReason)
    }

    /**
     * The constructor call here is positional. Two adjacent String parameters swapped in the class
     * would still compile and quietly exchange their values after a round trip.
     */
    class IncomeListAddressDataCreator : Parcelable.Creator<IncomeListAddressData> {
        override fun createFromParcel(parcel: Parcel): IncomeListAddressData {
            // Arguments follow the write order exactly, with the fourth being the flagged isOtc.
            // The last read falls back to an empty string because unpaidReason is declared
            // non-null, while records without a reason may write null there.
            return IncomeListAddressData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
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
                parcel.readString() ?: "",
                )

        }

        /**
         * Returns an array of the requested size with every slot null, for reading arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<IncomeListAddressData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeListAddressData> = IncomeListAddressDataCreator()
    }
}
