/*
 * Holds one smart-coin income settlement record parsed from JSON through the Gson SerializedName
 * keys, and derives display text and a payment status from it. getPayStatus picks one of two rule
 * sets based on isOtc. getChargeStat maps exchange stage codes in stats, and getPayStat checks
 * paymentTime, stats and paidAmount in that order. incomeStatusText turns the chosen status into a
 * string resource. writeToParcel and Creator.createFromParcel must keep the same field order, with
 * isOtc written as a presence flag followed by its value.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.R
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import java.util.Locale

/**
 * 描述：用户 smart-coin 收益历史记录
 */
data class UserIncomeHistorySmartCoinEntity(
    /**
     * 结算日期
     */
    @SerializedName("date")
    var date: String?,

    /**
     * 币种
     */
    @SerializedName("coin")
    var coin: String?,

    /**
     * otc名称
     */
    @SerializedName("otc_name")
    var otcName: String?,

    /**
     * otc 汇率，以此进行法币折算
     */
    @SerializedName("otc_rate")
    var otcRate: String?,

    /**
     * 折换后的金额
     */
    @SerializedName("otc_amount")
    var otcAmount: String?,

    /**
     * 是否开启了otc状态
     */
    @SerializedName("is_otc")
    var isOtc: Int?,

    /**
     * 得到的币数
     */
    @SerializedName("earnings")
    var earnings: String?,

    /**
     * otc 折换的目标币种
     */
    @SerializedName("quote_coin")
    var quoteCoin: String?,

    /**
     * 支付时间
     */
    @SerializedName("payment_time")
    var paymentTime: String?,

    /**
     * 支付的交易tx
     */
    @SerializedName("payment_tx")
    var paymentTx: String?,

    /**
     * 账变的模式
     */
    @SerializedName("payment_mode")
    var paymentMode: String?,

    /**
     * fpps_rate
     */
    @SerializedName("user_fpps_rate")
    var userFPPSRate: String?,

    /**
     * 超出部分收益
     */
    @SerializedName("more_than_pps96")
    var moreThanPPS96: String?,

    /**
     * 提币地址
     */
    @SerializedName("address")
    var address: String?,

    /**
     * 重定向地址
     */
    @SerializedName("address_redirect")
    var addressRedirect: String?,

    /**
     * 支付重定向链接
     */
    @SerializedName("payment_redirect")
    var paymentRedirect: String?,

    /**
     * 未支付金额
     */
    @SerializedName("paid_amount")
    var paidAmount: String?,

    /**
     * 未支付金额法币折换(对应的法币参考上面的quote_coin字段)
     */
    @SerializedName("paid_amount_rate")
    var paidAmountRate: String?,

    /**
     * 支付状态
     */
    @SerializedName("stats")
    var stats: String?,

    /**
     * 未支付原因
     */
    @SerializedName("unpaid_reason")
    var unpaidReason: String?,
) : Parcelable {

    /**
     * 总收益折算金额
     */
    val quoteAmount get() = "$otcAmount ${quoteCoin?.uppercase(Locale.getDefault())}"


    /**
     * 提币地址，为空时显示 -
     */
    val addressStr get() = if (address.isNullOrEmpty()) "-" else address!!

    /**
     * Elvis binds tighter than the comparison, so a null time counts as length 0. Any value
     * shorter than two characters shows "-", e.g. null, "" or "0" all give "-".
     */
    val paymentTimeStr get() = if (paymentTime?.length ?: 0 > 1) paymentTime!! else "-"

    /**
     * 支付状态
     */
    fun getPayStatus(): PayStatus {
        // Only the value 1 selects the exchange status rules; null, 0 or any other number falls
        // back to the settlement rules.
        return if (isOtc == 1) {
            getChargeStat()
        } else {
            getPayStat()
        }
    }

    /**
     * 未开启 otc 时的支付状态
     */
    fun getPayStat(): PayStatus {
        return when {
            // Checks run in order, so a real payment time outranks stats and any unpaid amount. A
            // time of "0" is treated as not paid and falls through.
            !paymentTime.isNullOrEmpty() && paymentTime != "0" -> PayStatus.Paid
            // Any non-empty stats counts as saved here, whatever its value, because isOtc was not
            // 1.
            !stats.isNullOrEmpty() -> PayStatus.Saved
            // Only a positive amount counts as unpaid. For example "0.5" gives Unpaid, while "0"
            // or an empty value gives None.
            !paidAmount.isNullOrEmpty() && paidAmount?.toFloat()!! > 0 -> PayStatus.Unpaid
            else -> PayStatus.None
        }
    }

    /**
     * 开启 otc 时的换币状态
     */
    fun getChargeStat(): PayStatus {
        // Stats codes not listed here, or a null stats, give None, which incomeStatusText shows as
        // an empty string.
        return when (stats) {
            "PENDING_OTC_WAIT_EXCHANGE" -> PayStatus.Exchanging
            "PENDING_OTC_IN_EXCHANGE" -> PayStatus.Exchanging
            "PENDING_OTC_WAIT_PAYMENT" -> PayStatus.Exchanged
            "PENDING_OTC_IN_THE_PAYMENT" -> PayStatus.Exchanged
            "PENDING_OTC_PAID" -> PayStatus.Exchanged
            else -> PayStatus.None
        }
    }


    /**
     * 收益状态文案
     */
    val incomeStatusText: String get() {
        // This when is used as a value without an else branch, so it must cover every PayStatus
        // value the compiler knows of.
        return when (getPayStatus()) {
            PayStatus.Unpaid -> ResHelper.getString(R.string.str_to_be_paid) /*未结算*/
            PayStatus.Paid -> ResHelper.getString(R.string.str_status_paid) /*已结算*/
            PayStatus.Exchanged -> ResHelper.getString(R.string.str_income_exchanged) /*已换币*/
            PayStatus.Exchanging -> ResHelper.getString(R.string.str_income_exchanging) /*待换币*/
            PayStatus.Saved -> ResHelper.getString(R.string.str_income_saved) /*已转入账户*/
            PayStatus.None -> ""
        }
    }

    /**
     * Values are written positionally, so their order must match the constructor argument order
     * that createFromParcel reads back. Null strings are handled by writeString itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(coin)
        parcel.writeString(otcName)
        parcel.writeString(otcRate)
        parcel.writeString(otcAmount)
        // 先写入是否为空的标记，非空时再写入数值
        val otc = isOtc
        // writeInt has no null form, so a flag comes first. For example, isOtc = 1 writes 1 then
        // 1, while null writes a single 0 and no value.
        if (otc != null) {
            parcel.writeInt(1)
            parcel.writeInt(otc)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(earnings)
        parcel.writeString(quoteCoin)
        parcel.writeString(paymentTime)
        parcel.writeString(paymentTx)
        parcel.writeString(paymentMode)
        parcel.writeString(userFPPSRate)
        parcel.writeString(moreThanPPS96)
        parcel.writeString(address)
        parcel.writeString(addressRedirect)
        parcel.writeString(paymentRedirect)
        parcel.writeString(paidAmount)
        parcel.writeString(paidAmountRate)
        parcel.writeString(stats)
        parcel.writeString(unpaidReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserIncomeHistorySmartCoinEntity> {
        /**
         * Arguments are positional and follow the field order of writeToParcel. The sixth argument
         * reads the isOtc flag and reads the value only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): UserIncomeHistorySmartCoinEntity {
            return UserIncomeHistorySmartCoinEntity(
                parcel.readString(),
                parcel.readString(),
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
            )
        }

        /**
         * Returns an array whose slots all start as null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserIncomeHistorySmartCoinEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android's Parcelable mechanism requires a static field named CREATOR. JvmField exposes
         * this companion property as that static field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserIncomeHistorySmartCoinEntity> = Creator()
    }
}
