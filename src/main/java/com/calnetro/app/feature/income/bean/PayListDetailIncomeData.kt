/*
 * Holds one paid-income detail row parsed by Gson from the JSON keys in its annotations, with all
 * seven values kept as nullable strings. It is Parcelable so it can be passed between Android
 * components.
 */
package com.calnetro.app.feature.income.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayListDetailIncomeData(
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("paymentTx")
    val paymentTx: String?,
    @SerializedName("payAt")
    val payAt: String?,
    @SerializedName("billingDate")
    val billingDate: String?,
    @SerializedName("paymentAddress")
    val paymentAddress: String?,
) : Parcelable {
    /**
     * Reads the seven strings back in the order writeToParcel wrote them; a null written by
     * writeString reads back as null, and reordering either side shifts values into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(puid)
        parcel.writeString(amount)
        parcel.writeString(unit)
        parcel.writeString(paymentTx)
        parcel.writeString(payAt)
        parcel.writeString(billingDate)
        parcel.writeString(paymentAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PayListDetailIncomeDataCreator()

        class PayListDetailIncomeDataCreator : Parcelable.Creator<PayListDetailIncomeData> {
            override fun createFromParcel(parcel: Parcel): PayListDetailIncomeData {
                return PayListDetailIncomeData(parcel)
            }

            override fun newArray(size: Int): Array<PayListDetailIncomeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
