/*
 * Fills a horizontal RecyclerView with one card per coin income entry, each showing the fiat value
 * of one coin in CNY or USD according to the app language. Data comes in through the constructor
 * or the incomeMap setter, and both copy the map. populateList rebuilds the cards, but only while
 * the view is attached. onViewAttached creates the recycler and adapter on the first attach and
 * then fills them. Each card receives the click callback and whether its index equals
 * selectedIndex.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.CoinItemVModel
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.AbstractRecyclerPanelBinding
import com.calnetro.home.entity.CoinIncomeEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.util.Dimensions
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedHashMap

/**
 * 币种收益列表 ViewModel
 *
 * 将收益条目列表填充到内嵌的 RecyclerView 中。
 *
 * @param selectedIndex 当前选中的币种索引
 * @param incomeMap     币种 → 收益数据映射
 */
class CoinIncomeListViewModel(
    var selectedIndex: Int,
    incomeMap: LinkedHashMap<String, CoinIncomeEntity>?,
    private val onItemClick: (item: CoinItemVModel, position: Int) -> Unit
) : BaseViewModel<ViewInterface<AbstractRecyclerPanelBinding>>() {

    // ── 字段 ─────────────────────────────────────────────────────────────────

    var incomeMap: LinkedHashMap<String, CoinIncomeEntity>? = incomeMap?.let { LinkedHashMap(it) }
        set(value) {
            // A null map stays null and yields an empty list. A setter call made before attach
            // only stores the copy, because populateList returns early; onViewAttached fills the
            // list later.
            field = value?.let { LinkedHashMap(it) }
            populateList()
        }

    private var adapter: ViewModelAdapter<AbstractRecyclerPanelBinding>? = null
    private var recyclerViewModel: RecyclerViewModel<CoinItemVModel, AbstractRecyclerPanelBinding>? = null

    // ── 私有辅助 ─────────────────────────────────────────────────────────────

    /**
     * 剔除不需要展示的 grin 变体，返回有效币种 key。
     * 被过滤返回 null（调用方跳过即可）。
     */
    private fun Map.Entry<String, CoinIncomeEntity>.resolveCoinKey(): String? =
        if (key.contains("grin29") || key.contains("grin_c29") || key.contains("grin_c31")) null else key

    /** 根据语言选择获取收益币种对应的法币 label */
    private fun Map.Entry<String, CoinIncomeEntity>.fiatCurrencyLabel(isChinese: Boolean) =
        if (isChinese) "CNY" else "USD"

    /** 法币收益 ÷ 币收益 */
    private fun Map.Entry<String, CoinIncomeEntity>.calculateIncomeRate(isChinese: Boolean): String {
        // A zero coin income, in any written scale, returns early so the division below never divides by zero.
        if (BigDecimal(value.incomeCoin).signum() == 0) return "0"
        val numerator   = if (isChinese) BigDecimal(value.incomeCny) else BigDecimal(value.incomeUsd)
        val denominator = BigDecimal(value.incomeCoin)
        // Dividing with only a rounding mode keeps the numerator's scale. For example, incomeCny
        // "10.00" over incomeCoin "3" gives 3.33, while "10" over "4" gives 2.5, which HALF_DOWN
        // rounds to 2.
        return numerator.divide(denominator, RoundingMode.HALF_DOWN).toString()
    }

    // ── 核心逻辑 ─────────────────────────────────────────────────────────────

    /** 将 incomeMap 填充到 RecyclerView */
    private fun populateList() {
        if (!isAttach()) return
        adapter?.clear()
        val isChinese = LocaleManager.isChineseLanguage()
        // index counts every map entry, including the grin keys skipped below, which match by
        // substring. With keys btc, grin29 and eth, the eth card gets index 2, so selectedIndex
        // must use the same numbering.
        incomeMap?.entries?.forEachIndexed { index, entry ->
            val key = entry.resolveCoinKey() ?: return@forEachIndexed
            adapter?.add(
                CoinItemVModel(
                    index,
                    index == selectedIndex,
                    onItemClick,
                    key,
                    entry.fiatCurrencyLabel(isChinese),
                    formatTwoDecimals(entry.calculateIncomeRate(isChinese))
                )
            )
        }
        adapter?.notifyDiffUtilSetDataChanged()
        adapter?.onFinishLoadMore(true)
    }

    // ── 布局 ─────────────────────────────────────────────────────────────────

    override fun getItemLayoutId() = LayoutIds.item_coin_income_list

    // ── 生命周期 ─────────────────────────────────────────────────────────────

    override fun onViewAttached(view: View?) {
        // The recycler is built only on the first attach, with a 10 dp gap between cards. Later
        // attaches neither rebuild nor refill it here.
        if (recyclerViewModel == null) {
            recyclerViewModel = RecyclerViewModel
                .linerLayout<CoinItemVModel, AbstractRecyclerPanelBinding>(context, RecyclerView.HORIZONTAL)
                .itemDecoration(SpaceItemDecoration(Dimensions.dpToPx(context, 10f)))

            ViewModelHelper.bind(getView().binding.recyclerBinding, this, recyclerViewModel)

            adapter = recyclerViewModel?.adapter

            // 绑定 adapter 后立即填充 incomeMap 中的数据
            populateList()
        }
    }
}
