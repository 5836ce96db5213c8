/*
 * Shows 3, 7, 30 and 90 day lucky values for a coin as text in four ObservableFields. Switching
 * coin first fills the fields from a cache keyed by the lowercased coin type, or with "-", then
 * requests fresh values through HomeApiClient. A success is cached and shown only if that coin is
 * still the selected one; a failure is retried through RetryCounter under the "switch" key. The
 * request is tied to this view model's lifecycle.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.home.LayoutIds
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.databinding.ItemLuckyValueBaseBinding
import com.calnetro.home.entity.CoinEntity
import com.calnetro.home.entity.LuckyEntity
import com.calnetro.home.viewmodel.page.RetryCounter
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import java.util.Locale

class ItemLuckyValueVModel : BaseViewModel<ViewInterface<ItemLuckyValueBaseBinding>>() {

    private var pendingSwitch = false
    private var coin: CoinEntity? = null
    private var selectedCoinType: String? = null


    // 缓存已拉取的幸运值数据，key 为币种小写
    private var luckyCache = hashMapOf<String, LuckyEntity>()
    /**
     * Returns the live map, not a copy, so callers read and change the same cache that switchCoin
     * fills.
     */
    fun getLuckyCache(): HashMap<String, LuckyEntity> = luckyCache

    /**
     * These return the same field instances that updateLuckyValues and switchCoin write into.
     */
    fun getLucky3Field() = lucky3Field
    fun getLucky30Field() = lucky30Field
    fun getLucky7Field() = lucky7Field
    fun getLucky90Field() = lucky90Field

    override fun getItemLayoutId(): Int {
        return LayoutIds.item_lucky_value
    }

    // 3/7/30/90 日幸运值的显示文本
    private var lucky3Field: ObservableField<String> = ObservableField()
    private var lucky30Field: ObservableField<String> = ObservableField()
    private var lucky7Field: ObservableField<String> = ObservableField()
    private var lucky90Field: ObservableField<String> = ObservableField()

    /** 用缓存填充显示；无缓存显示「-」 */
    fun updateLuckyValues(coin: CoinEntity?) {
        // Lowercasing makes "BTC" and "btc" share one cache entry; a null coin or a missing entry
        // falls through to the "-" branch.
        val coinKey = coin?.coinType?.lowercase(Locale.getDefault())
        if (coinKey != null && luckyCache.containsKey(coinKey)) {
            val lucky = luckyCache[coinKey]
            // Each value goes through formatTwoDecimals and gets a "%" suffix.
            lucky3Field.set("${formatTwoDecimals(lucky?.lucky3!!)}%")
            lucky7Field.set("${formatTwoDecimals(lucky.lucky7!!)}%")
            lucky30Field.set("${formatTwoDecimals(lucky.lucky30!!)}%")
            lucky90Field.set("${formatTwoDecimals(lucky.lucky90!!)}%")
        } else {
            lucky3Field.set("-")
            lucky7Field.set("-")
            lucky30Field.set("-")
            lucky90Field.set("-")
        }
    }

    fun switchCoin(coin: CoinEntity?) {
        // 1. 先用缓存更新 UI（无缓存时 updateLuckyValues 内会显示「-」）
        updateLuckyValues(coin)
        // 2. 拉取最新
        val coinType = coin?.coinType?.lowercase(Locale.getDefault()) ?: ""
        // Records the latest requested coin, so an older response that arrives late can be told
        // apart in doOnNext.
        selectedCoinType = coinType
        val requestLucky = HomeApiClient.getLuckyInfo(coinType)
        val request = requestLucky.switchApiThread()
            .doOnNext { lucky ->
                RetryCounter.resetRetryCount("switch")
                // 请求成功后将结果放入缓存（key 用币种小写）
                val key = coin?.coinType?.lowercase(Locale.getDefault())
                // Cached before the selection check, so a late response still fills the cache for
                // the next time that coin is picked.
                luckyCache[key!!] = lucky
                // Example: switching to A then B; if A answers last it is cached under A, but the
                // fields keep showing B.
                if (coinType != selectedCoinType) return@doOnNext
                lucky3Field.set("${formatTwoDecimals(lucky.lucky3!!)}%")
                lucky7Field.set("${formatTwoDecimals(lucky.lucky7!!)}%")
                lucky30Field.set("${formatTwoDecimals(lucky.lucky30!!)}%")
                lucky90Field.set("${formatTwoDecimals(lucky.lucky90!!)}%")
            }
            .doOnError {
                // A retry runs the whole switch again for the same coin, which first repaints from
                // the cache; none runs once another coin is selected.
                RetryCounter.retryWithDelay("switch", { if (coinType == selectedCoinType) switchCoin(coin) }, {})
            }
            .compose(RxVMLifecycle.bindViewModel(this))
        // The request starts only here; until then the chain above is only assembled.
        request.subscribeQuietly()
    }

    override fun onViewAttached(view: View?) {
        if (pendingSwitch) {
            pendingSwitch = false
            switchCoin(coin)
        }
    }
}
