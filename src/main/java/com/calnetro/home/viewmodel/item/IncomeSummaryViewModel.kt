/*
 * Fills a stats text card with today's income as the headline. For entities where isSmart() is
 * true, it adds yesterday's BTC, BCH and BSV amounts on three lines. Otherwise the subtitle
 * repeats today's amount and the other two lines are hidden. Each number is scaled to K or M,
 * passed to formatDecimals with 7 minus its integer length as the decimals count, and joined with
 * a coin unit through buildUnitSpan. Nothing is drawn unless a view is attached when bindEntity
 * runs, because onViewAttached does nothing.
 */
package com.calnetro.home.viewmodel.item

import android.text.SpannableString
import android.view.View
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.helper.buildUnitSpan
import com.calnetro.common.helper.formatDecimals
import com.calnetro.home.HomeColors2
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.TextStatsBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.math.BigDecimal
import java.util.Locale

class IncomeSummaryViewModel :
    BaseViewModel<ViewInterface<TextStatsBinding>>(),
    IDiffComparator<IncomeSummaryViewModel> {

    /**
     * Set by bindEntity, upper-cased, or "BTC" when the entity has no coin type.
     */
    private var coinType: String = ""

    override fun getItemLayoutId(): Int = LayoutIds.text_stats

    override fun getDiffCompareObject(): IncomeSummaryViewModel = this

    override fun onViewAttached(view: View?) {}

    /**
     * 格式化收益数值
     */
    private fun formatIncome(originValue: String?, unit: String): SpannableString {
        if (originValue.isNullOrEmpty() || originValue == "-") {
            // Missing or "-" values still render, as "- " followed by the unit.
            return buildUnitSpan("- ", unit, HomeColors2.income_unit)
        }

        var value = BigDecimal(originValue).toString()

        val arr = value.split(".")
        // The length counts a leading minus sign, as in the K and M thresholds of the status card.
        val unitLevel: String = arr[0].let { convert ->
            when {
                convert.length > 10 -> {
                    value = BigDecimal(originValue).divide(BigDecimal("10").pow(6)).toString()  // 除以10的6次方
                    "M"
                }

                convert.length > 7 -> {
                    // 整数部分超过7位时除以1000，以K为单位显示
                    value = BigDecimal(originValue).divide(BigDecimal("10").pow(3)).toString()   // 除以10的3次方
                    "K"
                }

                else -> ""
            }
        }

        val subArr = value.split(".")
        // For example "123456789" exceeds 7 integer digits and becomes "123456.789" with K. Its
        // integer part has 6 characters, so 1 decimal is requested. "123.456" stays unscaled and
        // gets 4.
        var decimals = 7 - subArr[0].length
        if (decimals < 0) {
            decimals = 0
        }
        val finalValue = formatDecimals(value, decimals) + unitLevel

        return buildUnitSpan(finalValue, unit, HomeColors2.income_unit)
    }

    /**
     * 获取币种标签（smart_ 开头的币种显示为 BTC）
     */
    private fun getCoinLabel(): String {
        val lowerCoin = coinType.lowercase(Locale.getDefault())
        // coinType is already upper case, so it is lowered before the match. The match can sit
        // anywhere in the string.
        if (lowerCoin.contains("smart_")) {
            return "BTC"
        }
        return coinType.uppercase(Locale.getDefault())
    }

    /**
     * 绑定数据
     * @param entity 收益数据
     * @param isSingleMode 未使用
     */
    fun bindEntity(entity: UserIncomeStatusResponseEntity, isSingleMode: Boolean) {
        coinType = entity.coinType?.uppercase(Locale.getDefault()) ?: "BTC"

        if (isAttach()) {
            // 主标题：今日收益
            view.binding.titleText.text = formatIncome(entity.earningsToday, getCoinLabel())

            if (entity.isSmart()) {
                // SMART 模式显示分币收益
                val coins = entity.earningsYesterdayCoins
                var btcAmount = coins?.btc
                // An empty or null BTC amount becomes "0", so the BTC line always shows a number.
                // The BCH and BSV lines are hidden instead when empty.
                if (btcAmount == null || btcAmount.isEmpty()) {
                    btcAmount = "0"
                } else {
                    btcAmount = entity.earningsYesterdayCoins?.btc
                }
                view.binding.subtitleText.text = formatIncome(btcAmount, "BTC")

                view.binding.priceText.text =
                    formatIncome(entity.earningsYesterdayCoins?.bch, "BCH")

                view.binding.statusText.text =
                    formatIncome(entity.earningsYesterdayCoins?.bsv, "BSV")

                // The non-SMART branch never sets subtitle visibility, so it keeps whatever state
                // it had before.
                view.binding.subtitleText.visibility = View.VISIBLE
                val bch = coins?.bch
                view.binding.priceText.visibility =
                    if (bch.isNullOrEmpty()) View.GONE else View.VISIBLE

                val bsv = coins?.bsv
                view.binding.statusText.visibility =
                    if (bsv.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                // 非 SMART 模式只显示单币的今日收益
                view.binding.subtitleText.text = formatIncome(entity.earningsToday, getCoinLabel())
                // 隐藏其他行
                view.binding.statusText.visibility = View.GONE
                view.binding.priceText.visibility = View.GONE
            }
        }
    }

    override fun isDataEquals(other: IncomeSummaryViewModel?): Boolean = true
}
