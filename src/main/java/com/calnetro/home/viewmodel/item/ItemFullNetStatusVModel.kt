/*
 * Drives one list item that shows network status for the selected coin: capacity, difficulty,
 * income per hashrate unit, and, for some coins, the next difficulty and the time until the
 * difficulty adjustment. Each coin-type emission from the constructor's observable, and each call
 * to updateCoinData, stores the lowercased type or replaces the maps, looks up the matching income
 * (and, on a coin-type emission, the explore info), sets pendingRefresh and calls bindViews.
 * bindViews writes only while a view is attached, so onViewAttached repeats it for data that
 * arrived earlier. The companion's format scales long decimal strings into K to Z units and is
 * shared by the capacity and difficulty text.
 */
package com.calnetro.home.viewmodel.item

import com.calnetro.common.helper.subscribeQuietly
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.calnetro.common.helper.buildUnitSpan
import com.calnetro.common.helper.formatDecimals
import com.calnetro.common.helper.formatThreeDecimals
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.common.manager.LocaleManager
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeColors2
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.BaseItemFullNetStatusBinding
import com.calnetro.home.entity.CoinEntity
import com.calnetro.home.entity.CoinIncomeEntity
import com.calnetro.home.entity.ExploreCoinInfoEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.util.date.DateUtils
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat

class ItemFullNetStatusVModel(
    private var coinMap: HashMap<String, CoinEntity>,
    private var coinIncomes: HashMap<String, CoinIncomeEntity>,
    coinTypeObservable: Observable<String>
) :
    BaseViewModel<ViewInterface<BaseItemFullNetStatusBinding>>() {

    /**
     * Expanded or collapsed state of the detail area, handed out by getVisibilityLiveData; it
     * starts GONE, the expand toggle flips it, and each coin-type change collapses it again.
     */
    private val visibility = MutableLiveData<Int>(View.GONE)

    /**
     * Explore info for the current coin; when set, it replaces the hashrate-based capacity text.
     */
    private val exploreCoinInfo = MutableLiveData<ExploreCoinInfoEntity>()

    /**
     * True while data has changed and may not be on screen yet; onViewAttached clears it and
     * rebinds.
     */
    private var pendingRefresh = false

    /**
     * Kept so that a later coin-type change can look up explore info without waiting for another
     * updateExploreCoinInfo call.
     */
    private var exploreCoinInfoMap: HashMap<String, ExploreCoinInfoEntity>? = null

    init {
        // Each emission lowercases the type before the lookups, so both maps are read with
        // lowercase keys. pendingRefresh stays true after bindViews, so the next attach binds
        // again.
        coinTypeObservable.doOnNext {
            coinType = it.toLowerCase()
            visibility.value = View.GONE
            pendingRefresh = true
            coinIncome = coinIncomes[coinType!!.toLowerCase()]
            exploreCoinInfo.value = exploreCoinInfoMap?.run { this[coinType!!.toLowerCase()] }
            bindViews()
        }.compose(RxVMLifecycle.bindViewModel(this)).subscribeQuietly()
    }

    private var coinType: String? = null
    private var coinIncome: CoinIncomeEntity? = null
    private fun bindViews() {
        val coinType = coinType
        // Does nothing when detached or when the type or its income is missing. pendingRefresh
        // then still decides whether attaching rebinds.
        if (isAttach() && coinIncome != null && coinType != null) {
            view.binding.tvCapacity.text = buildCapacityText()
            view.binding.tvDiffcult.text = buildDifficultyText()
            view.binding.tvUnitIncome.text = buildUnitIncomeText()

            // Only these three coin types show the adjustment-time and next-difficulty rows and
            // fill their text. For other types the rows are hidden and their text is left
            // unchanged.
            val isConsistencyHashrateCoin =
                arrayOf("btc", "ltc", "dcr").contains(coinType)
            if (isConsistencyHashrateCoin) {
                view.binding.llyAdjustTime.visibility = View.VISIBLE
                view.binding.llyAdjustTimeTopLine.visibility = View.VISIBLE
                view.binding.llyNextDifficult.visibility = View.VISIBLE
                view.binding.llyNextDifficultTopLine.visibility = View.VISIBLE
                view.binding.tvNextTimeDiffcult.text = buildDiffDistance()
                view.binding.tvDistance.text = buildDistanceText()
            } else {
                view.binding.llyAdjustTime.visibility = View.GONE
                view.binding.llyAdjustTimeTopLine.visibility = View.GONE
                view.binding.llyNextDifficult.visibility = View.GONE
                view.binding.llyNextDifficultTopLine.visibility = View.GONE
            }
            if (arrayOf("ubtc").contains(coinType)) {
                // hide the unit income when the coin type is ubtc
                view.binding.llyUnitIncome.visibility = View.GONE
                view.binding.llyUnitIncomeTopLine.visibility = View.GONE
            } else {
                view.binding.llyUnitIncome.visibility = View.VISIBLE
                view.binding.llyUnitIncomeTopLine.visibility = View.VISIBLE
                view.binding.tvIncome.text = buildIncomeText()
            }

            // The listener is set again on every bind. Any value other than VISIBLE, including
            // null, counts as collapsed.
            view.binding.viewExpandToggle.setOnClickListener {
                val visibility = this@ItemFullNetStatusVModel.visibility.value
                if (visibility == null || visibility != View.VISIBLE) {
                    this@ItemFullNetStatusVModel.visibility.value = View.VISIBLE
                } else {
                    this@ItemFullNetStatusVModel.visibility.value = View.GONE
                }
            }
        }
    }

    /**
     * Plain setters. Unlike updateCoinData they neither mark a refresh nor rebind, and setCoinType
     * stores the type without lowercasing it.
     */
    fun setCoinIncome(coinIncome: CoinIncomeEntity?) {
        this.coinIncome = coinIncome
    }

    fun setCoinType(coinType: String?) {
        this.coinType = coinType
    }

    fun getCoinType(): String? {
        return coinType
    }

    fun setPendingRefresh(pendingRefresh: Boolean) {
        this.pendingRefresh = pendingRefresh
    }

    /**
     * The context must be a FragmentActivity for the lifecycle-owner cast; binding runs first,
     * then the binding gets that owner.
     */
    override fun onViewAttached(view: View) {
        if (pendingRefresh) {
            pendingRefresh = false
            bindViews()
        }
        getView().binding.setLifecycleOwner(context as FragmentActivity)
    }

    /**
     * The two parts are joined with +, so if the income is null each part shows as the text
     * "null".
     */
    private fun buildUnitIncomeText(): String {
        return String.format(
            getString(HomeStrings.str_unit_income),
            (coinIncome?.incomeHashrateUnit + coinIncome?.incomeHashrateUnitSuffix)
        )
    }

    private fun buildDistanceText(): SpannableString {
        val size = getDimensionPixelSize(HomeColors2.unit_text_size)
        val day = getString(HomeStrings.str_day)
        val hour = getString(HomeStrings.str_hour)
        val minute = getString(HomeStrings.str_minute)
        val second = getString(HomeStrings.str_second)
        var remainTime: CharSequence
        remainTime = try {
            // diffAdjustTime is taken as epoch seconds. Multiplying by 1000 and subtracting the
            // current time gives the milliseconds left before the adjustment.
            DateUtils.timeDiff(
                coinIncome?.diffAdjustTime!!.toLong() * 1000 - System.currentTimeMillis(),
                arrayOf(day, hour, minute, second)
            )
        } catch (e: Exception) {
            "0$day" + "0$hour"
        }
        if (remainTime.isEmpty()) {
            // fall back to the default value
            remainTime = "0$day" + "0$hour"
        }
        val spannableString = SpannableString(remainTime)
        // Each label found in the text is drawn in the smaller unit size. indexOf finds only the
        // first occurrence, so a label that appears twice is shrunk only once.
        val dayDistance = remainTime.indexOf(day)
        val hourDistance = remainTime.indexOf(hour)
        val minuteDistance = remainTime.indexOf(minute)
        val secondDistance = remainTime.indexOf(second)
        if (dayDistance > -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(size),
                dayDistance,
                dayDistance + day.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (hourDistance > -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(size),
                hourDistance,
                hourDistance + hour.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (minuteDistance > -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(size),
                minuteDistance,
                minuteDistance + minute.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (secondDistance > -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(size),
                secondDistance,
                secondDistance + second.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun buildIncomeText(): SpannableString {
        // Any type containing GRIN is shown simply as GRIN; every other type is shown upper-cased.
        var coinType = if (coinType!!.toUpperCase().contains("GRIN")) "GRIN" else coinType?.toUpperCase()
        val income = (formatDecimals(coinIncome?.incomeRealCoin!!, 8) + " " + coinType)
        // Chinese locales show the fiat value in CNY, all others in USD, each to two decimals,
        // while the coin amount uses eight.
        return if (LocaleManager.isChineseLanguage()) {
            SpannableString(
                income + "/¥" + formatDecimals(coinIncome?.incomeRealCny!!, 2)
            )
        } else {
            SpannableString(
                income + "/$" + formatDecimals(coinIncome?.incomeRealUsd!!, 2)
            )
        }
    }

    private fun buildDiffDistance(): SpannableString {
        return try {
            // Both difficulties are divided by 10^12 before comparing. Division by a power of ten
            // always terminates, so these divisions cannot throw for non-terminating results.
            val currentDiff = coinIncome?.diff!!.toBigDecimal().divide(BigDecimal("10").pow(12))
            val nextDiff = coinIncome?.nextDiff!!.toBigDecimal().divide(BigDecimal("10").pow(12))
            val subtract = nextDiff.subtract(currentDiff)
            val percentFormat = DecimalFormat("0.000%")
            // Relative change is (next − current) / current, rounded HALF_EVEN to the scale of the
            // difference. For current 2 and next 2.05 it gives 0.025, shown as 2.500%.
            val percent = percentFormat.format(subtract.divide(currentDiff, RoundingMode.HALF_EVEN))
            val difficultyDistance = (format(coinIncome?.nextDiff!!) {
                formatThreeDecimals(
                    it
                )
            }).toString()
            buildSuffixedText(
                difficultyDistance,
                percent.toString(),
                currentDiff.compareTo(nextDiff) > 0
            )
        } catch (e: Exception) {
            // Any failure, including a null difficulty or a zero current difficulty, shows a plain
            // 0.
            SpannableString("0")
        }
    }

    private fun buildSuffixedText(
        difficultyDistance: String,
        percent: String,
        isDown: Boolean
    ): SpannableString {
        val size = getDimensionPixelSize(HomeColors2.unit_text_size)
        val percentText = "$difficultyDistance($percent)"
        val spannableString = SpannableString(percentText)
        // The size span starts one character before the "(". For "5.000T(1.234%)" it starts at
        // index 5, the T, and runs to the end.
        val difficultyDistanceDistance = percentText.indexOf("(")  - 1
        val percentDistance = percentText.indexOf(percent)
        spannableString.setSpan(
            AbsoluteSizeSpan(size),
            difficultyDistanceDistance,
            percentText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The color span covers the percent but stops before the closing ")". In the example above
        // that is indices 7 to 13.
        spannableString.setSpan(
            ForegroundColorSpan(getColor(HomeColors.percent_text)),
            percentDistance,
            percentText.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun buildDifficultyText(): SpannableString {
        // 判断是否没有算力
        return if (coinIncome?.hashrate!!.toBigDecimal().compareTo(0.toBigDecimal()) == 0) {
            SpannableString("0")
        } else format(coinIncome?.diff!!) { formatTwoDecimals(it) }
    }

    private val coinSuffix: String
        get() {
            // Hashrate unit label for the current type; it defaults to H/s when the coin is
            // unknown or has no suffix of its own.
            var unitSuffix = "H/s"

            run {
                val coinEntity = coinMap[coinType]
                coinEntity?.let {
                    val coinSuffix = coinEntity.coinSuffix
                    unitSuffix = coinSuffix ?: unitSuffix
                }
            }
            return unitSuffix
        }

    private fun buildCapacityText(): SpannableString {
        // Explore info takes precedence; its own hashrate string is returned as is.
        if (exploreCoinInfo.value != null) {
            val exploreCoinInfo = exploreCoinInfo.value!!

            return exploreCoinInfo.getPureHashrateStr()
        }

        // 判断是否没有算力
        if (coinIncome?.hashrate!!.toBigDecimal().compareTo(0.toBigDecimal()) == 0) {
            // A hashrate of zero shows "0" with a blank unit, without scaling.
            return buildUnitSpan("0", " ")
        }

        return format(coinIncome?.hashrate!!, coinSuffix, {
            formatThreeDecimals(
                it
            )
        })
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.base_item_full_net_status
    }

    companion object {
        /** The companion itself, under the name some callers use for it. */
        val formatter get() = this


        /**
         * Formats numbers from a String using a decimal unit prefix (K, M, G, ...).
         * String value is arbitrary length of number
         */
        fun format(value: String, unit: String = "", func: (String) -> String): SpannableString {
            // Counts the digits of the integer part; the fraction is dropped by toBigInteger. For
            // "1234567.8", 7 digits pick M, and "1.2345678" goes to func. A value below 1 counts
            // as one digit.
            val length = value.toBigDecimal().round(MathContext(0, RoundingMode.DOWN)).toBigInteger().toString().length
            if (length in 0..3) {
                return SpannableString(func(value.toBigDecimal().toString()))
            } else if (length in 4..6) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(3)).toString()), "K" + unit)
            } else if (length in 7..9) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(6)).toString()), "M" + unit)
            } else if (length in 10..12) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(9)).toString()), "G" + unit)
            } else if (length in 13..15) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(12)).toString()), "T" + unit)
            } else if (length in 16..18) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(15)).toString()), "P" + unit)
            } else if (length in 19..21) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(18)).toString()), "E" + unit)
            } else if (length in 22..24) {
                return buildUnitSpan(func(value.toBigDecimal().divide(BigDecimal("10").pow(21)).toString()), "Z" + unit)
            }
            // Integer parts longer than 24 digits match no range and give an empty string.
            return SpannableString("")
        }
    }

    /**
     * Only updates the LiveData and the stored map and does not call bindViews. The capacity text
     * picks up the new info on the next bind.
     */
    fun updateExploreCoinInfo(exploreCoinInfoMap: HashMap<String, ExploreCoinInfoEntity>?) {
        this.exploreCoinInfoMap = exploreCoinInfoMap
        exploreCoinInfo.value =
            exploreCoinInfoMap?.run { exploreCoinInfoMap[coinType?.toLowerCase()] }
    }

    /**
     * Replaces both maps and rebinds at once. Explore info is not looked up again here.
     */
    fun updateCoinData(
        coinMap: HashMap<String, CoinEntity>,
        coinIncomes: HashMap<String, CoinIncomeEntity>
    ) {
        this.coinMap = coinMap
        this.coinIncomes = coinIncomes
        pendingRefresh = true
        coinIncome = coinIncomes[coinType?.toLowerCase()]
        bindViews()
    }

    fun getVisibilityLiveData(): MutableLiveData<Int> {
        return visibility
    }

    fun getExploreCoinInfoMap(): HashMap<String, ExploreCoinInfoEntity>? {
        return exploreCoinInfoMap
    }

    fun getCoinIncomeMap(): HashMap<String, CoinIncomeEntity> {
        return coinIncomes
    }

    fun getExploreCoinInfoLiveData(): MutableLiveData<ExploreCoinInfoEntity> {
        return exploreCoinInfo
    }

}
