/*
 * Holds one income record parsed from JSON by Gson and passed between Android components as a
 * Parcelable, and turns its raw string fields into display text, a pay status, a badge background
 * and styled spans. getPayStatus chooses between getPayStat, which reads payment time, stats and
 * paid amount, and getChargeStat, which maps OTC stats codes; the status text and the show-or-hide
 * decision both read that result. getIncomeSpannableString joins getIncomeText with
 * getExtraIncomeText and then finds the extra value again, through getExtraIncomeValue or
 * getSmartExtraIncomeValue, to color it. Nothing is cached, so each call reads the current fields.
 */
package com.calnetro.common.entity.account

import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.StringRes
import com.calnetro.common.entity.account.PayStatus.*
import com.calnetro.common.helper.formatDecimals
import com.calnetro.common.helper.formatTwoDecimals
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Every field is nullable, and amounts, rates and times arrive as strings that the methods below
 * parse when they need numbers.
 */
@Parcelize
data class UserIncomeHistoryEntity(
    @SerializedName("date")
    var date: String?,
    @SerializedName("earnings")
    var earnings: String?,
    @SerializedName("share_accept")
    var shareAccept: String?,
    @SerializedName("share_reject")
    var shareReject: String?,
    @SerializedName("payment_time")
    var paymentTime: String?,
    @SerializedName("payment_tx")
    var paymentTx: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("address_redirect")
    var addressRedirect: String?,
    @SerializedName("payment_redirect")
    var paymentRedirect: String?,
    @SerializedName("paid_amount")
    var paidAmount: String?,
    @SerializedName("hash_rate")
    var hashRate: String?,
    @SerializedName("hash_rate_unit")
    var hashRateUnit: String?,
    @SerializedName("stats")
    var stats: String?,
    @SerializedName("otc_name")
    var otcName: String?,
    @SerializedName("otc_rate")
    var otcRate: String?,
    @SerializedName("quote_coin")
    var quoteCoin: String?,
    @SerializedName("otc_amount")
    var otcAmount: String?,
    @SerializedName("is_otc")
    var isOtc: Int?,
    @SerializedName("pay_type")
    var payType: String?,
    @SerializedName("user_fpps_rate")
    var userFPPSRate: String?,
    @SerializedName("more_than_pps96")
    var moreThanPPS96: String?,
    @SerializedName("more_than_pps96_rate")
    var moreThanPPS96Rate: String?,
    @SerializedName("diff")
    var diff: String?,
    @SerializedName("diff_rate")
    var diffRate: String?,
    @SerializedName("payment_mode")
    var paymentMode: String?,
    @SerializedName("show_more")
    var showMore: Boolean?,
    @SerializedName("paid_amount_rate")
    var paidAmountRate: String?,
    @SerializedName("unpaid_reason")
    var unpaidReason: String?,

    @SerializedName("smart")
    var smart: UserIncomeHistorySmartEntity?,

) : Parcelable {

    // Smart records return empty text when smart is null. Other records return text only when
    // showMore is true, filled with paymentMode and the rate from getExtraIncomeValue.
    fun getExtraIncomeText(isSmart: Boolean, isBtcCoin: Boolean): String {
        return if (isSmart) {
            if (smart == null) "" else ResHelper.getString(
                StringRes.str_income_smart_extra,
                getSmartExtraIncomeValue(isBtcCoin)
            )
        } else {
            if (showMore == true) {
                ResHelper.getString(StringRes.str_income_extra, paymentMode, getExtraIncomeValue())
            } else ""
        }
    }

    // The "+" sign requires a non-empty, non-negative extraEarnings. The numeric parse runs only
    // after the empty check, so it sees a non-empty string. The same prefix is used again for the
    // ratio. When showRatio is true, extraEarningsRatio must hold a decimal: a ratio of 0.01236
    // becomes 1.236, rounds HALF_UP to 1.24 and is shown as "+1.24%".
    fun getSmartExtraIncomeValue(showRatio: Boolean): String {
        return buildString {
            val prefix = if (smart?.extraEarnings.isNullOrEmpty()
                    || smart?.extraEarnings?.startsWith("-") == true
                    || BigDecimal(smart?.extraEarnings).toFloat() < 0
            ) {
                ""
            } else "+"
            append(prefix)
            append(formatDecimals(smart?.extraEarnings ?: "-", 8))
            append(" BTC")
            if (showRatio) {
                append(" ")
                append(prefix)
                append(
                    BigDecimal(smart?.extraEarningsRatio)
                        .multiply(BigDecimal(100))
                        .setScale(2, RoundingMode.HALF_UP)
                        .toPlainString()
                )
                append("%")
            }
        }
    }

    // Picks the first coin entry whose name matches "btc" ignoring case. It is null when smart or
    // its coin list is null, or when nothing matches.
    val smartBtc: UserIncomeHistorySmartCoinEntity?
        get() = smart?.coins?.firstOrNull { it.coin?.lowercase() == "btc" }

    val smartBch: UserIncomeHistorySmartCoinEntity?
        get() = smart?.coins?.firstOrNull { it.coin?.lowercase() == "bch" }

    val smartBsv: UserIncomeHistorySmartCoinEntity?
        get() = smart?.coins?.firstOrNull { it.coin?.lowercase() == "bsv" }

    // Every status except None counts as shown.
    fun getIncomeShowOrNot(isBtcCoin: Boolean): Boolean {
        return when (getPayStatus(isBtcCoin)) {
            None -> false
            else -> true
        }
    }

    // Empty for non-smart records. Shows "- BTC" when there is no BTC entry or its paidAmount is
    // null or empty. Otherwise the amount is formatted to 8 decimals.
    fun getIncomeBtc(isSmart: Boolean): String {
        if (!isSmart) return ""
        return smartBtc?.paidAmount?.takeIf { it.isNotEmpty() }?.let {
            "${formatDecimals(it, 8)} BTC"
        } ?: "- BTC"
    }

    // Follows the getIncomeBtc rule, using the BCH entry.
    fun getIncomeBch(isSmart: Boolean): String {
        if (!isSmart) return ""
        return smartBch?.paidAmount?.takeIf { it.isNotEmpty() }?.let {
            "${formatDecimals(it, 8)} BCH"
        } ?: "- BCH"
    }

    // Follows the getIncomeBtc rule, using the BSV entry.
    fun getIncomeBsv(isSmart: Boolean): String {
        if (!isSmart) return ""
        return smartBsv?.paidAmount?.takeIf { it.isNotEmpty() }?.let {
            "${formatDecimals(it, 8)} BSV"
        } ?: "- BSV"
    }

    // A null amount becomes "-", and getIncomeSpannableString checks for that value to skip
    // styling.
    fun getIncomeText(isSmart: Boolean): String {
        return if (isSmart) earnings ?: "-" else paidAmount ?: "-"
    }

    fun getIncomeStatusText(isSmart: Boolean): String {
        return when (getPayStatus(isSmart)) {
            Paid -> ResHelper.getString(StringRes.str_status_paid)
            Unpaid -> ResHelper.getString(StringRes.str_to_be_paid)
            Saved -> ResHelper.getString(StringRes.str_income_saved)
            Exchanged -> ResHelper.getString(StringRes.str_income_exchanged)
            Exchanging -> ResHelper.getString(StringRes.str_income_exchanging)
            None -> ""
        }
    }

    // Uses the same paid test as getPayStat: a paymentTime of zero or one character counts as
    // unpaid.
    fun getIncomeStatusBg(): Int {
        return if (paymentTime.isNullOrEmpty() || paymentTime?.length!! <= 1) {
            BgRes.bg_income_unpaid
        } else {
            BgRes.bg_income_paid
        }
    }

    // There are four outcomes. Smart with isOtc 1 gives getPayStat, and smart otherwise gives
    // None. Non-smart with isOtc 1 gives getChargeStat, and non-smart otherwise gives getPayStat.
    fun getPayStatus(isSmart: Boolean): PayStatus {
        return if (isSmart) {
            when (isOtc) {
                1 -> {
                    getPayStat()
                }
                else -> {
                    None
                }
            }
        } else {
            when (isOtc) {
                1 -> {
                    getChargeStat()
                }
                else -> {
                    getPayStat()
                }
            }
        }
    }

    // The checks run in order. A paymentTime longer than one character wins outright, then any
    // non-empty stats gives Saved, then a positive paidAmount gives Unpaid. For example,
    // paymentTime "-", stats null and paidAmount "0.5" give Unpaid. paidAmount must parse as a
    // float once it is non-empty.
    fun getPayStat(): PayStatus {
        return if (paymentTime.isNullOrEmpty() || paymentTime?.length!! <= 1) {
            if (!stats.isNullOrEmpty()) {
                Saved
            } else if (!paidAmount.isNullOrEmpty() && paidAmount?.toFloat()!! > 0) {
                Unpaid
            } else {
                None
            }
        } else {
            Paid
        }
    }

    // Only these five stats codes map to a status; any other value, including null, gives None.
    fun getChargeStat(): PayStatus {
        return when (stats) {
            "PENDING_OTC_IN_THE_PAYMENT", "PENDING_OTC_PAID", "PENDING_OTC_WAIT_PAYMENT" -> {
                Exchanged
            }
            "PENDING_OTC_IN_EXCHANGE", "PENDING_OTC_WAIT_EXCHANGE" -> {
                Exchanging
            }
            else -> {
                None
            }
        }
    }

    // Any payType other than "otc", including null, falls back to the origin label.
    fun getIncomePayModeText(): String {
        return when (payType) {
            "otc" -> ResHelper.getString(StringRes.str_pay_mode_otc)
            else -> ResHelper.getString(StringRes.str_pay_mode_origin)
        }
    }

    // A coinType starting with "smart_" (any case) is shown in BTC; any other coinType is shown
    // upper-cased. isBtcCoin is passed on as the isSmart flag of getIncomeText and
    // getExtraIncomeText.
    fun getIncomeSpannableString(isBtcCoin: Boolean, coinType: String): SpannableString {
        val isSmart = coinType.lowercase().startsWith("smart_")
        val payMode = if (isSmart) {
            "BTC"
        } else {
            coinType.uppercase(Locale.getDefault())
        }
        val text = getIncomeText(isBtcCoin)

        // A missing amount is returned as plain "-", with no unit and no extra line.
        if (text == "-") return SpannableString(text)

        val sb1 = SpannableStringBuilder("$text $payMode")

        val extraIncomeText = getExtraIncomeText(isBtcCoin, true)

        if (extraIncomeText.isNotEmpty()) {
            sb1.append("\n")
            sb1.append("($extraIncomeText)")

            val builder = SpannableString(sb1)

            // Both spans are counted back from the closing parenthesis at sb1.length - 1, with an
            // exclusive end. The colored range therefore matches the value only when the formatted
            // extra text ends with that value.
            val extraIncomeValue: String = if (!isBtcCoin) {
                getExtraIncomeValue()
            } else getSmartExtraIncomeValue(true)

            val color = if (!isBtcCoin) {
                // Non-BTC records take the color from the sign of moreThanPPS96, which must parse
                // as a number. BTC records take it from extraEarnings, and an empty value counts
                // as positive.
                if (BigDecimal(moreThanPPS96).toFloat() >= 0) {
                    ResHelper.getColor(ColorRes.income_positive)
                } else {
                    ResHelper.getColor(ColorRes.income_negative)
                }
            } else {
                if (smart?.extraEarnings.isNullOrEmpty() || BigDecimal(smart?.extraEarnings).toFloat() >= 0) {
                    ResHelper.getColor(ColorRes.income_positive)
                } else {
                    ResHelper.getColor(ColorRes.income_negative)
                }
            }

            builder.setSpan(
                ForegroundColorSpan(color),
                sb1.length - 1 - extraIncomeValue.length, sb1.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Starts right after "(" and stops before ")", so both parentheses keep the normal
            // size.
            builder.setSpan(
                RelativeSizeSpan(0.9F),
                sb1.length - 1 - extraIncomeText.length, sb1.length - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            return builder
        }

        // Without extra text, only the amount and the unit are returned, unstyled.
        return SpannableString(sb1)
    }

    // The "+" is added only for a non-negative rate, and a null rate is formatted from "0.00".
    fun getExtraIncomeValue(): String {
        return if (showMore == true) {
            // The sign comes only from a leading "-" in the text, without parsing the rate.
            val prefix = if (moreThanPPS96Rate?.startsWith("-") == true) "" else "+"
            "$prefix${formatTwoDecimals(moreThanPPS96Rate ?: "0.00")}%"
        } else ""
    }

    // An eight-character value is split 4-2-2 with dashes, so "12345678" becomes "1234-56-78".
    // Values of any other length are returned unchanged, and null stays null.
    fun getFormattedDate(): String? {
        return date?.let {
            if (it.length == 8) {
                "${it.substring(0, 4)}-${it.substring(4, 6)}-${it.substring(6, 8)}"
            } else date
        }
    }

    val reasonText: String?
        get() {
            return unpaidReason
        }

    // Uses the same exact "otc" match as getIncomePayModeText, so the flag and the label agree.
    val isPaytypeOtc: Boolean
        get() {
            return payType == "otc"
        }

}
