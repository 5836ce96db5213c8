/*
 * Builds the home-page pool ranking as one RecyclerView with up to four row kinds: an optional
 * title, an optional horizontal coin selector, a column label row and one row per HomePoolRank
 * item. The position layout is derived on the fly from hasHeader and whether coinTypes is
 * non-empty, so getItemCount, getItemViewType and onBindViewHolder must apply the same offsets.
 * Picking a coin in the nested CoinTypeAdapter updates coinType, refreshes the selector and
 * notifies listener. The label row reads coinType to choose its 7-day or 24-hour heading, and
 * showChange24h toggles the change column in both the label and rank rows.
 */
package com.calnetro.app.feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ItemHomePoolRankBinding
import com.calnetro.app.databinding.RecyclerListBinding as ItemHomePoolRankCointypeBinding
import com.calnetro.app.databinding.SummaryBinding as ItemHomePoolRankLabelBinding
import com.calnetro.app.databinding.ItemContainerBinding as ItemHomePoolRankTitleBinding
import com.calnetro.app.feature.home.bean.HomePoolRank
import com.calnetro.common.setFadeBold
import io.galvafen.image.ImageHelper
import io.galvafen.utils.common.ResHelper
import java.util.Locale

/**
 * 模块: 首页-算力排行
 */
class HomePoolRankAdapter(
    /** 是否包含头部 */
    private val hasHeader: Boolean = false,
    /** 圆角 */
    val roundedCorners: Boolean = true,
    /** 是否显示24小时涨跌数据 */
    var showChange24h: Boolean = true,
) : BaseListAdapter<RecyclerView.ViewHolder, HomePoolRank>() {

    /**
     * View type ids. They only need to be distinct for the dispatch in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val TYPE_TITLE = 0
    private val TYPE_LABEL = 1
    private val TYPE_RANK = 2
    private val TYPE_COIN_TYPES = 10

    /**
     * The selected coin. The selector compares it exactly with tapped strings, while isNotEthereum
     * compares it case-insensitively.
     */
    var coinType = "btc"
    val isNotEthereum: Boolean
        get() {
            // For example, "ETH" or "eth" both give false, so the label row shows the 24-hour
            // heading.
            return coinType.lowercase(Locale.getDefault()) != "eth"
        }

    /** 币种列表 */
    var coinTypes: List<String>? = null

    /** 监听器 */
    var listener: OnCoinTypeChangeListener? = null

    interface OnCoinTypeChangeListener {
        fun onSelected(coinType: String)
    }

    override fun getItemCount(): Int {
        // For example, 5 items with a header and non-empty coinTypes give 5 + 1 label + 1 title +
        // 1 selector = 8 rows. An empty items list still yields the label row.
        var count = items.size + 1 // add label
        if (hasHeader) {
            count += 1
        }
        if (!coinTypes.isNullOrEmpty()) {
            count += 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val hasCoinTypes = !coinTypes.isNullOrEmpty()
        // With a header and coin types the order is title 0, selector 1, label 2, then ranks from
        // 3. Without coin types the label sits at 1. Without a header everything shifts up by one.
        // An empty coinTypes counts as absent, matching getItemCount.
        if (hasHeader) {
            return when {
                position == 0 -> TYPE_TITLE
                hasCoinTypes && position == 1 -> TYPE_COIN_TYPES
                hasCoinTypes && position == 2 -> TYPE_LABEL
                !hasCoinTypes && position == 1 -> TYPE_LABEL
                else -> TYPE_RANK
            }
        } else {
            return when {
                hasCoinTypes && position == 0 -> TYPE_COIN_TYPES
                hasCoinTypes && position == 1 -> TYPE_LABEL
                !hasCoinTypes && position == 0 -> TYPE_LABEL
                else -> TYPE_RANK
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any unrecognised view type falls through to the rank row layout.
        return when (viewType) {
            TYPE_TITLE -> {
                val binding =
                    DataBindingUtil.inflate<ItemHomePoolRankTitleBinding>(
                        inflater,
                        R.layout.item_home_pool_rank_title,
                        parent,
                        false
                    )
                TitleViewHolder(binding)
            }
            TYPE_LABEL -> {
                val binding = DataBindingUtil.inflate<ItemHomePoolRankLabelBinding>(
                    inflater,
                    R.layout.item_home_pool_rank_label,
                    parent,
                    false
                )
                LabelViewHolder(binding)
            }
            TYPE_COIN_TYPES -> {
                val binding =
                    DataBindingUtil.inflate<ItemHomePoolRankCointypeBinding>(
                        inflater,
                        R.layout.item_home_pool_rank_cointype,
                        parent,
                        false
                    )
                CoinTypeViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemHomePoolRankBinding>(
                    inflater,
                    R.layout.item_home_pool_rank,
                    parent,
                    false
                )
                HashrateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_TITLE -> (holder as TitleViewHolder).bindTitle()
            TYPE_LABEL -> (holder as LabelViewHolder).bindLabel()
            TYPE_COIN_TYPES -> (holder as CoinTypeViewHolder).bindCoinTypes()
            else -> {
                // Subtracts the leading non-rank rows from position. For example, with a header
                // and a selector, position 3 maps to item 3 - 1 - 1 - 1 = 0.
                var i = position - 1
                if (hasHeader) {
                    i -= 1
                }
                if (!coinTypes.isNullOrEmpty()) {
                    i -= 1
                }
                (holder as HashrateViewHolder).bindRank(items?.get(i))
            }
        }
    }

    /**  算力排行 - [Holder] */
    inner class HashrateViewHolder(bindingView: ItemHomePoolRankBinding) :
        BaseViewHolder2<ItemHomePoolRankBinding>(bindingView) {

        @SuppressLint("SetTextI18n")
        fun bindRank(rank: HomePoolRank?) {
            // Every visibility is reset on each bind because holders are recycled; the bottom line
            // is hidden again below only for the last row.
            binding.bottomLine.visibility = View.VISIBLE
            binding.hashrateLayoutLeftMargin.visibility = if (showChange24h) View.GONE else View.VISIBLE
            binding.hashrate24hChange.visibility = if (showChange24h) View.VISIBLE else View.GONE
            binding.hashrate24hChangeUnit.visibility = if (showChange24h) View.VISIBLE else View.GONE
            // 背景
            binding.container.background = ResHelper.getDrawable(
                when {
                    // With roundedCorners off, every row is plain white. Otherwise the first row
                    // gets a top-rounded shape, the last row a bottom-rounded shape and the rest
                    // plain white.
                    !roundedCorners -> io.galvafen.http.R.color.white
                    adapterPosition == 0 -> R.drawable.shape_ffffff_12dp_top
                    adapterPosition == itemCount - 1 -> R.drawable.shape_ffffff_12dp_bottom
                    else -> io.galvafen.http.R.color.white
                }
            )
            // 分隔线
            if (adapterPosition == itemCount - 1) {
                // The last row drops its divider so nothing is drawn under the rounded bottom.
                binding.bottomLine.visibility = View.GONE
            }
            // 图标
            if (binding.poolIcon.tag != rank?.icon) {
                // The icon URL is cached in the view tag, so a rebind with the same URL skips
                // reloading. A null icon matching a still-null tag also skips the load.
                ImageHelper.getEngine().displayImageUrl(
                    binding.poolIcon,
                    rank?.icon,
                    null,
                    null
                )
                binding.poolIcon.tag = rank?.icon
            }
            // 排名
            binding.indexTv.text = rank?.index
            // 矿池名
            binding.poolName.text = rank?.name
            setFadeBold(binding.poolName, true)
            // 算力
            binding.poolHashrate.text = rank?.hashrate
            setFadeBold(binding.poolHashrate, true)
            binding.poolHashrateUnit.text = rank?.hashrateUnit
            // 24h变化百分比
            binding.hashrate24hChange.text = rank?.getFormattedHashrateChangePercent()
            // A null rank passes color 0, which as an ARGB int is fully transparent.
            binding.hashrate24hChange.setTextColor(rank?.getHashrateChangeColor() ?: 0)
            setFadeBold(binding.hashrate24hChange, true)
            binding.hashrate24hChangeUnit.setTextColor(rank?.getHashrateChangeColor() ?: 0)
            // The percent unit is hidden when the formatted change is null, empty or a lone dash,
            // and otherwise follows showChange24h. This overrides the visibility set at the top of
            // the method.
            binding.hashrate24hChangeUnit.visibility =
                if (rank?.getFormattedHashrateChangePercent().isNullOrEmpty() || rank?.getFormattedHashrateChangePercent() == "-"
                ) {
                    View.GONE
                } else {
                    if (showChange24h) View.VISIBLE else View.GONE
                }
            // Lucy 7-day
            binding.lucy7dChange.text = rank?.getLucy7DayOrDash()
            setFadeBold(binding.lucy7dChange, true)
            // Uses the same dash rule for the Lucy 7-day value, but this unit does not depend on
            // showChange24h.
            binding.lucy7dChangeUnit.visibility =
                if (rank?.getLucy7DayOrDash().isNullOrEmpty() || rank?.getLucy7DayOrDash() == "-"
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // 进度条
            binding.hashratePercent.progress = rank?.hashratePercent?.toDouble()?.toInt() ?: 0
        }
    }

    /** 标签[Holder] */
    inner class LabelViewHolder(bindingView: ItemHomePoolRankLabelBinding) :
        BaseViewHolder2<ItemHomePoolRankLabelBinding>(bindingView) {

        fun bindLabel() {
            // The heading follows coinType: 7-day for any coin other than eth, and 24-hour for
            // eth.
            binding.lucy7Tv.text = ResHelper.getString(
                if (isNotEthereum) R.string.str_lucy_7_day else R.string.str_lucy_24_hour
            )
            // Uses the same showChange24h toggles as the rank rows, so label and value columns
            // show or hide together.
            binding.hashrateLayoutLeftMargin.visibility = if (showChange24h) View.GONE else View.VISIBLE
            binding.change24Tv.visibility = if (showChange24h) View.VISIBLE else View.GONE

            // 背景
            binding.container.background = ResHelper.getDrawable(
                when {
                    !roundedCorners -> io.galvafen.http.R.color.white
                    adapterPosition == 0 -> R.drawable.shape_ffffff_12dp_top
                    adapterPosition == itemCount - 1 -> R.drawable.shape_ffffff_12dp_bottom
                    else -> io.galvafen.http.R.color.white
                }
            )
        }
    }

    /** 标题 - [Holder] */
    inner class TitleViewHolder(bindingView: ItemHomePoolRankTitleBinding) :
        BaseViewHolder2<ItemHomePoolRankTitleBinding>(bindingView) {

        /**
         * Only the background is set here; the title content comes entirely from the inflated
         * layout.
         */
        @SuppressLint("SetTextI18n")
        fun bindTitle() {
            // 背景
            binding.container.background = ResHelper.getDrawable(
                when {
                    !roundedCorners -> io.galvafen.http.R.color.white
                    adapterPosition == 0 -> R.drawable.shape_ffffff_12dp_top
                    adapterPosition == itemCount - 1 -> R.drawable.shape_ffffff_12dp_bottom
                    else -> io.galvafen.http.R.color.white
                }
            )
        }
    }

    /** 币种选择列表 - [Holder] */
    inner class CoinTypeViewHolder(bindingView: ItemHomePoolRankCointypeBinding) :
        BaseViewHolder2<ItemHomePoolRankCointypeBinding>(bindingView) {

        fun bindCoinTypes() {
            // The nested CoinTypeAdapter is kept in the RecyclerView's tag. A recycled holder
            // reuses it and its listener instead of creating a new one on each bind.
            var adapter = binding.cointypeRv.tag as CoinTypeAdapter?
            binding.cointypeRv.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            if (adapter == null) {
                adapter = CoinTypeAdapter()
                binding.cointypeRv.adapter = adapter
                binding.cointypeRv.tag = adapter
                adapter.listener = object : CoinTypeAdapter.OnCoinTypeSelectListener {
                    override fun onItemSelected(data: String) {
                        // A tap on the already selected coin is ignored. Otherwise coinType is
                        // updated before the outer listener is called, so that listener and later
                        // label binds both see the new coin.
                        if (data != coinType) {
                            coinType = data
                            adapter.selectedCoin = coinType
                            // Rebinds every chip so the old highlight clears and the new one
                            // appears.
                            adapter.notifyDataSetChanged()
                            listener?.onSelected(data)
                        }
                    }
                }
            }
            // Re-syncs the selection and the list on every bind, so outside changes to coinType or
            // coinTypes show once this row is rebound. toMutableList passes a fresh copy rather
            // than the caller's list.
            adapter.selectedCoin = coinType
            adapter.setData(coinTypes?.toMutableList())

            // 背景
            binding.container.background = ResHelper.getDrawable(
                when {
                    !roundedCorners -> io.galvafen.http.R.color.white
                    adapterPosition == 0 -> R.drawable.shape_ffffff_12dp_top
                    adapterPosition == itemCount - 1 -> R.drawable.shape_ffffff_12dp_bottom
                    else -> io.galvafen.http.R.color.white
                }
            )
        }
    }
}
