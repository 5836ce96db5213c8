/*
 * Builds a read-only income detail screen as a list of label and value rows for one income record
 * held in entity. When the view attaches, loadIncomeDetail fills the inherited adapter and then
 * showContent displays it. coinType decides whether a network difficulty row appears, and
 * isSmartCoin swaps the day-change row for per-coin sections covering BTC, BCH and BSV. A refresh
 * does not rebuild the rows, so what is shown comes from the entity given at construction. The
 * header style depends on whether the current account is in observer mode.
 */
package com.calnetro.minepool.viewmodel.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnetro.common.entity.account.PayStatus
import com.calnetro.common.entity.account.UserIncomeHistoryEntity
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.helper.createSubaccountHeader
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.viewmodel.item.CoinTypeVModel
import com.calnetro.minepool.viewmodel.item.InfoItemVModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.util.Locale

/**
 * isSmartCoin is passed on to several entity getters as well as steering which rows are built, so
 * the same record can render differently depending on it.
 */
class IncomeDetailVModel(
    val entity: UserIncomeHistoryEntity,
    private val coinType: String,
    private val isSmartCoin: Boolean
) :
    CommonRefreshVModel() {

    /**
     * Only shows content again; loadIncomeDetail is not called here, so the rows built on attach
     * stay as they are.
     */
    override fun onRefresh() {
        super.onRefresh()
        showContent()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Rows are added before showContent, so the adapter already holds every row when the
        // content becomes visible.
        loadIncomeDetail()
        showContent()
    }

    private fun loadIncomeDetail() {
        adapter.apply {
            // A missing formatted date becomes an empty value, not the "-" placeholder used by the
            // other rows.
            add(InfoItemVModel(getString(StringRes.str_date_dig), entity.getFormattedDate() ?: ""))

            // The comparison lowercases with the default locale, so "BTC" and "btc" both match;
            // only this coin adds the difficulty row.
            if (coinType.lowercase(Locale.getDefault()) == "btc") {
                add(
                    InfoItemVModel(
                        getString(StringRes.str_full_net_diffcult),
                        spannedContent = ItemFullNetStatusVModel.formatter.format(entity.diff ?: "0") {
                            formatTwoDecimals(it)
                        }
                    )
                )
            }

            add(
                InfoItemVModel(
                    getString(StringRes.str_income_account),
                    spannedContent = entity.getIncomeSpannableString(isSmartCoin, coinType)
                )
            )
            // Smart coins get no day-change row.
            if (isSmartCoin.not()) {
                add(InfoItemVModel(getString(StringRes.str_day_change), spannedContent = dayChangeText(entity)))
            }
            add(InfoItemVModel(getString(StringRes.str_day_hash_rate), spannedContent = hashRateText(entity)))
            // Payment date and address are shown for smart coins or non-OTC payouts
            if (isSmartCoin || entity.isOtc == 0) {
                add(
                    InfoItemVModel(
                        getString(StringRes.str_pay_date), if (entity.getPayStatus(isSmartCoin) == PayStatus.Paid) {
                            if (entity.paymentTime.isNullOrEmpty().not()) {
                                entity.paymentTime!!
                            } else {
                                "-"
                            }
                        } else {
                            "-"
                        }
                    )
                )
                // An empty or null address shows "-".
                add(InfoItemVModel(getString(StringRes.str_address), if (entity.address.isNullOrEmpty().not()) entity.address!! else "-"))
            }
            add(InfoItemVModel(getString(StringRes.str_pay_status), entity.getIncomeStatusText(isSmartCoin)))

            // The reason row is added only when there is reason text.
            if (entity.reasonText.isNullOrEmpty().not()) {
                add(
                    InfoItemVModel(
                        getString(StringRes.str_reason),
                        entity.reasonText!!
                    )
                )
            }

            // This row carries no value; a tap opens the browser route with paymentRedirect as the
            // url, and does nothing when the redirect is empty.
            add(InfoItemVModel(getString(StringRes.str_bill_hash), noMargin = true, highlight = false, action = {
                if (entity.paymentRedirect.isNullOrEmpty().not()) {
                    navigate("/common/browser", mapOf("url" to entity.paymentRedirect!!))
                }
            }))

            // Each non-null sub-record adds its own section headed by a CoinTypeVModel, in the
            // order BTC, BCH, BSV. Inside apply, unqualified names such as quoteAmount, isOtc and
            // paymentRedirect are looked up on the sub-record first, while entity.getIncomeBtc
            // still reads the outer record.
            if (isSmartCoin) {
                entity.smartBtc?.apply {
                    add(CoinTypeVModel("BTC"))
                    add(InfoItemVModel(getString(StringRes.str_income_account), entity.getIncomeBtc(isSmartCoin)))
                    add(InfoItemVModel(getString(StringRes.str_income_quote_amount), quoteAmount))
                    // The sub-record's own isOtc decides whether its date and address rows appear,
                    // following the same rule as the top-level rows.
                    if (isOtc == 0) {
                        add(InfoItemVModel(getString(StringRes.str_pay_date), paymentTimeStr))
                        add(InfoItemVModel(getString(StringRes.str_address), addressStr))
                    }
                    add(InfoItemVModel(getString(StringRes.str_pay_status), incomeStatusText))
                    if (unpaidReason.isNullOrEmpty().not()) {
                        add(InfoItemVModel(getString(StringRes.str_reason), unpaidReason!!))
                    }
                    add(InfoItemVModel(getString(StringRes.str_bill_hash), noMargin = true, highlight = false, action = {
                        if (paymentRedirect.isNullOrEmpty().not()) {
                            navigate("/common/browser", mapOf("url" to paymentRedirect!!))
                        }
                    }))
                }
                // Same row layout as the BTC section; a null smartBch skips it entirely.
                entity.smartBch?.apply {
                    add(CoinTypeVModel("BCH"))
                    add(InfoItemVModel(getString(StringRes.str_income_account), entity.getIncomeBch(isSmartCoin)))
                    add(InfoItemVModel(getString(StringRes.str_income_quote_amount), quoteAmount))
                    if (isOtc == 0) {
                        add(InfoItemVModel(getString(StringRes.str_pay_date), paymentTimeStr))
                        add(InfoItemVModel(getString(StringRes.str_address), addressStr))
                    }
                    add(InfoItemVModel(getString(StringRes.str_pay_status), incomeStatusText))
                    if (unpaidReason.isNullOrEmpty().not()) {
                        add(InfoItemVModel(getString(StringRes.str_reason), unpaidReason!!))
                    }
                    add(InfoItemVModel(getString(StringRes.str_bill_hash), noMargin = true, highlight = false, action = {
                        if (paymentRedirect.isNullOrEmpty().not()) {
                            navigate("/common/browser", mapOf("url" to paymentRedirect!!))
                        }
                    }))
                }
                // Same row layout again for BSV, skipped when smartBsv is null.
                entity.smartBsv?.apply {
                    add(CoinTypeVModel("BSV"))
                    add(InfoItemVModel(getString(StringRes.str_income_account), entity.getIncomeBsv(isSmartCoin)))
                    add(InfoItemVModel(getString(StringRes.str_income_quote_amount), quoteAmount))
                    if (isOtc == 0) {
                        add(InfoItemVModel(getString(StringRes.str_pay_date), paymentTimeStr))
                        add(InfoItemVModel(getString(StringRes.str_address), addressStr))
                    }
                    add(InfoItemVModel(getString(StringRes.str_pay_status), incomeStatusText))
                    if (unpaidReason.isNullOrEmpty().not()) {
                        add(InfoItemVModel(getString(StringRes.str_reason), unpaidReason!!))
                    }
                    add(InfoItemVModel(getString(StringRes.str_bill_hash), noMargin = true, highlight = false, action = {
                        if (paymentRedirect.isNullOrEmpty().not()) {
                            navigate("/common/browser", mapOf("url" to paymentRedirect!!))
                        }
                    }))
                }
            }

            // Notifies once after every add, so a single diff update covers the whole batch of
            // rows.
            notifyDiffUtilSetDataChanged()
        }
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        // Observer mode uses the sub-account header; both branches pass the same title and flag.
        return if (CurrentAccountHelper.instance.isObserverMode()) {
            createSubaccountHeader(context, getString(StringRes.str_income_detail), true)
        } else {
            createHeaderViewModel(context, getString(StringRes.str_income_detail), true)
        }
    }

    private fun hashRateText(entity: UserIncomeHistoryEntity): SpannableString {
        return SpannableString(
            StringBuilder().run {
                // A null hashRate is formatted as "0"; the result is the formatted rate, a space,
                // then the unit.
                append(formatTwoDecimals(entity.hashRate ?: "0"))
                append(" ").append(entity.hashRateUnit)
                toString()
            }
        )
    }

    private fun dayChangeText(entity: UserIncomeHistoryEntity): SpannableString {

        // The colour stays normal unless the parsed rate is strictly positive or strictly
        // negative.
        var colorRes = ColorRes.text_normal
        var text = if (entity.paidAmountRate.isNullOrEmpty().not()) {
            val rate = formatTwoDecimals(entity.paidAmountRate ?: "0")
            // formatTwoDecimals can return "-", which is passed through uncoloured without parsing
            // it as a number.
            if (rate != "-") {
                // For example "1.50" becomes "+1.50%" in the rise colour, "-0.30" keeps its own
                // sign as "-0.30%" in the fall colour, and "0.00" becomes "0.00%" in the normal
                // colour.
                if (rate.toDouble() > 0) {
                    colorRes = ColorRes.text_rise
                    "+$rate%"
                } else if (rate.toDouble() < 0) {
                    colorRes = ColorRes.text_fall
                    "$rate%"
                } else {
                    "$rate%"
                }
            } else rate
        } else {
            "-"
        }

        // The colour span covers the whole text, from the first character to the last.
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(getColor(colorRes)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

}
