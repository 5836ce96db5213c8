/*
 * A list-item view model that shows mining stats (shares, rewards, blocks) and a share-history
 * chart for the current coin. Coin changes arrive from the optional coinTypeChanges stream or from
 * updateCoinMap. Each change sets isNewCoin and reloads at once only while a view is attached;
 * otherwise onViewAttached runs the reload later. A reload fills the text fields and draws any
 * cached history, then fetches fresh history, which is cached by lowercase coin type.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.formatDecimals
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.databinding.ItemMineCapacityBaseBinding
import com.calnetro.home.entity.CoinEntity
import com.calnetro.home.entity.ShareHistoryEntity
import com.calnetro.home.LayoutIds
import com.calnetro.home.viewmodel.ShareHistoryChartViewModel
import com.calnetro.home.viewmodel.page.RetryCounter
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.Observable

class ItemMineCapacityVModel(
    var coinMap: HashMap<String, CoinEntity>,
    coinTypeChanges: Observable<String>?
) : BaseViewModel<ViewInterface<ItemMineCapacityBaseBinding>>() {

    var coin: CoinEntity? = null
    /** lets us know whether or not the coin has changed **/
    var isNewCoin = false
    val sharesText = ObservableField("-")
    val unitText = ObservableField("")
    val rewardsText = ObservableField("-")
    val blocksText = ObservableField("-")

    val shareHistoryMap = HashMap<String, ShareHistoryEntity>()
    private val chart = ShareHistoryChartViewModel()
    private var coinSuffix: String = ""
    var coinType: String = ""

    init {
        coinTypeChanges?.let { changes ->
            changes
                .doOnNext { type ->
                    isNewCoin = true
                    // The type is lowercased here because coinMap and shareHistoryMap are looked
                    // up with coinType; a null type becomes the empty string.
                    coinType = type?.toLowerCase() ?: ""
                    coin = coinMap[coinType]
                    // When detached, isNewCoin stays true so onViewAttached performs the reload.
                    if (isAttach()) {
                        isNewCoin = false
                        reloadForCoin()
                    }
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        }
    }

    private fun reloadForCoin() {
        refreshModel()
        fetchShareHistory(coin?.coinType ?: "")
    }

    override fun getItemLayoutId() = LayoutIds.item_mine_capacity_base

    private fun updateCoinInfo(entity: CoinEntity?) {
        // The parts are joined without separators: shares15m at three decimals, then the unit,
        // then the coin suffix.
        sharesText.set("${formatShares15m(entity)}${entity?.stats?.shares?.sharesUnit}${entity?.coinSuffix}")

        rewardsText.set(formatDecimals(entity?.rewardsCount!!, 0))
        blocksText.set(formatDecimals(entity.blocksCount!!, 0))
        // updateChart passes coinSuffix to the chart, so refreshModel must call this before
        // updateChart.
        coinSuffix = entity.coinSuffix ?: ""
    }

    fun fetchShareHistory(coinType: String) {
        HomeApiClient
            .getShareHistory(coinType)
            .doOnNext {
                RetryCounter.resetRetryCount("apiShareHistroy")
                shareHistoryMap[coinType.toLowerCase()] = it
                // A late response for a previously selected coin is still cached but is not drawn.
                if (coinType.equals(coin?.coinType ?: "", ignoreCase = true)) {
                    updateChart(it)
                }
            }
            .doOnBTCError {
                // This uses the same key that a success resets, so the retry count is shared
                // across attempts for this request.
                RetryCounter.retryWithDelay("apiShareHistroy", {
                    fetchShareHistory(coinType)
                }, {})
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    fun formatShares15m(entity: CoinEntity?): String {
        return formatDecimals(entity?.stats?.shares?.shares15m!!, 3)
    }

    override fun onViewAttached(view: View?) {
        // This binds the chart into the title bar on every attach.
        ViewModelHelper.bind(getView().binding.titleBar, this, chart)

        if(isNewCoin) {
            isNewCoin = false
            reloadForCoin()
        }
    }

    fun updateChart(shareHistoryEntity: ShareHistoryEntity?) {
        shareHistoryEntity?.let { history ->
            chart.showHistory(history, coinSuffix)
        } ?: chart.clearChart()
    }

    fun updateCoinMap(coinMap: HashMap<String, CoinEntity>) {
        isNewCoin = true
        this.coinMap = coinMap
        // The coinType is kept and resolved again against the new map.
        coin = coinMap[coinType]

        if(isAttach()) {
            isNewCoin = false
            reloadForCoin()
        }
    }

    private fun refreshModel() {
        if(isAttach()) {
            coin?.let { coin ->
                updateCoinInfo(coin)
                val history = if (shareHistoryMap.containsKey(coinType)) {
                    shareHistoryMap.get(coinType)
                } else {
                    // With nothing cached, the chart is cleared until fetchShareHistory delivers
                    // data.
                    null
                }
                updateChart(history)
            }
        }
    }
}
