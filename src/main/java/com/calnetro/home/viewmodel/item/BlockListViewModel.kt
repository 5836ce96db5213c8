/*
 * Shows one coin's blocks as horizontal cards in a nested RecyclerView. Coin types come from the
 * constructor's observable and block data from the blockCoinMap setter; both paths end in
 * populateList, which rebuilds the adapter from the map entry for coinType. The recycler and its
 * adapter are created once, in setupRecyclerView, and only while the view is attached, so a coin
 * change that arrives earlier sets pendingLoad and onViewAttached finishes the setup. Until the
 * adapter exists, populateList has no effect.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.BlockInfoVModel
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.RecyclerContainerBinding
import com.calnetro.home.entity.BlockCoinEntity
import com.calnetro.home.entity.BlockItemEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.util.Dimensions
import io.galvafen.utils.util.date.DateUtils
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.Observable
import java.text.DecimalFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class BlockListViewModel(coinTypeObservable: Observable<String>) : BaseViewModel<ViewInterface<RecyclerContainerBinding>>() {

    // ── 字段 ─────────────────────────────────────────────────────────────────

    var coinType: String? = "btc"

    /**
     * Null or empty maps are ignored and the old data stays. Otherwise the map is copied into a
     * new LinkedHashMap, so later additions or removals in the caller's map are not seen, and the
     * list is rebuilt.
     */
    var blockCoinMap: LinkedHashMap<String, BlockCoinEntity>? = LinkedHashMap()
        set(value) {
            if (!value.isNullOrEmpty()) {
                field = LinkedHashMap(value)
                populateList()
            }
        }

    private var adapter: ViewModelAdapter<RecyclerContainerBinding>? = null
    private var recyclerViewModel: RecyclerViewModel<BlockInfoVModel, RecyclerContainerBinding>? = null
    var pendingLoad: Boolean = false

    // ── 初始化 ───────────────────────────────────────────────────────────────

    init {
        val observable = coinTypeObservable
            .doOnNext {
                // populateList looks up blockCoinMap with this lowercased value, so "BTC" becomes
                // "btc" and the map keys must be lowercase to match.
                coinType = it.lowercase(Locale.getDefault())
                pendingLoad = true
                // Without an adapter, setupRecyclerView is tried instead. It does nothing while
                // the view is detached, and the pendingLoad flag set above makes onViewAttached
                // retry it.
                if (adapter != null) populateList() else setupRecyclerView()
            }
            .compose(RxVMLifecycle.bindViewModel(this))
        observable.subscribeQuietly()
    }

    // ── 核心逻辑 ─────────────────────────────────────────────────────────────

    /** 将 blockCoinMap 中对应币种的块列表填充到 RecyclerView */
    private fun populateList() {
        // Clearing first makes each call replace the cards rather than append. A coinType with no
        // entry or with an empty list leaves the list empty.
        adapter?.clear()
        val isChinese = LocaleManager.isChineseLanguage()
        // buildItem applies !! to coinType and to each entity's hash, so a block with a null hash
        // throws NullPointerException.
        val blockList = blockCoinMap?.get(coinType)?.list
        blockList?.forEachIndexed { index, entity ->
            adapter?.add(buildItem(index, entity, isChinese))
        }
        adapter?.notifyDiffUtilSetDataChanged()
        adapter?.onFinishLoadMore(true)
    }

    // ── 私有辅助：字段提取（1行）────────────────────────────────────────────

    /** 时间差（已出块 → 相对时间，未确认块 → 提示文案）*/
    private fun BlockItemEntity.timeText(isChinese: Boolean) =
        if (isFinished()) {
            // A null timestampMs falls back to 0 ms, the Unix epoch, before it is converted to
            // relative text.
            DateUtils.timeBeforeFromNow(Date(timestampMs?.toLong() ?: 0L), LocaleManager.isChineseLanguage())
        } else {
            getString(HomeStrings.str_unconfirmed_size)
        }

    /** 状态颜色 */
    private fun BlockItemEntity.statusColor() =
        getColor(if (isFinished()) HomeColors.color_block_finished else HomeColors.color_block_mining)

    /** 区块大小（自适应单位）*/
    private fun BlockItemEntity.formattedSize() =
        formatBytes(size?.toLong() ?: 0L)

    /** 区块高度（千分位）*/
    private fun BlockItemEntity.formattedHeight() =
        DecimalFormat(",###").format(height?.toDouble())

    /** 打包矿池名称 */
    private fun BlockItemEntity.relayedByText(isChinese: Boolean) =
        if (isFinished()) (relayedByText ?: "") else getString(HomeStrings.str_mining)

    // ── 私有辅助：ViewModel 构建（1行，组合上方提取器）────────────────────

    private fun buildItem(index: Int, entity: BlockItemEntity, isChinese: Boolean) =
        BlockInfoVModel(
            coinType!!,
            entity.hash!!,
            entity.formattedHeight(),
            entity.statusColor(),
            entity.relayedByText(isChinese),
            entity.timeText(isChinese),
            entity.formattedSize(),
            entity.isFinished()
        )

    // ── RecyclerView 配置 ────────────────────────────────────────────────────

    private fun setupRecyclerView() {
        // The null check makes setup happen only once. Later coin changes reach populateList
        // directly through the existing adapter.
        if (isAttach() && recyclerViewModel == null) {
            recyclerViewModel = RecyclerViewModel
                .linerLayout<BlockInfoVModel, RecyclerContainerBinding>(context, RecyclerView.HORIZONTAL)
                .itemDecoration(SpaceItemDecoration(Dimensions.dpToPx(context, 8f)))

            ViewModelHelper.bind(view.binding.recyclerBinding, this, recyclerViewModel)

            adapter = recyclerViewModel?.adapter
            populateList()
        }
    }

    // ── 布局 ─────────────────────────────────────────────────────────────────

    override fun getItemLayoutId() = LayoutIds.item_block_list

    // ── 工具函数 ─────────────────────────────────────────────────────────────

    private val unitBase = 1000

    /**
     * Scales by powers of 1000, not 1024, and always prints two decimals with DecimalFormat's
     * default HALF_EVEN rounding. For example, 1500 gives "1.50 K", 2500000 gives "2.50 M" and 999
     * gives "999.00" with no unit. Only 0 gets "0B". Negative sizes fall into the first branch and
     * show no unit.
     */
    fun formatBytes(size: Long): String {
        val df = DecimalFormat("#.00")
        if (size == 0L) return "0B"
        val sb = StringBuilder()
        val unit: String = when {
            size < unitBase -> { sb.append(df.format(size.toDouble())); "" }
            size < unitBase * unitBase -> { sb.append(df.format(size.toDouble() / unitBase)); " K" }
            size < unitBase * unitBase * unitBase -> { sb.append(df.format(size.toDouble() / unitBase / unitBase)); " M" }
            else -> { sb.append(df.format(size.toDouble() / unitBase / unitBase / unitBase)); " G" }
        }
        return sb.append(unit).toString()
    }

    // ── 生命周期 ─────────────────────────────────────────────────────────────

    override fun onViewAttached(view: View?) {
        // The flag is cleared before setup, so a later attach with no new coin emission does not
        // run setup again.
        if (pendingLoad) {
            pendingLoad = false
            setupRecyclerView()
        }
    }
}
