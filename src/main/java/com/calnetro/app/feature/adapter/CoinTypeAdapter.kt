/*
 * Shows a list of coin-type strings as selectable chips. It highlights the chip equal to
 * selectedCoin and reports taps through listener. The adapter never changes selectedCoin itself,
 * so the highlight moves only when the owner updates selectedCoin and rebinds the list.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SimpleItemBinding as ItemHomePoolRankCointypeItemBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.utils.common.ResHelper
import java.util.Date
import java.util.Locale

/**
 * 模块: 币种选择列表适配器
 */
class CoinTypeAdapter : BaseListAdapter<CoinTypeAdapter.CoinTypeItemViewHolder, String>() {

    /** 监听 */
    var listener: OnCoinTypeSelectListener? = null
    /**
     * Compared by exact string equality with each raw item, not with the uppercased text shown, so
     * case must match. A null value highlights no chip.
     */
    var selectedCoin: String? = null

    interface OnCoinTypeSelectListener {
        fun onItemSelected(coinType: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinTypeItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemHomePoolRankCointypeItemBinding>(
            inflater,
            R.layout.item_home_pool_rank_cointype_item,
            parent,
            false
        )
        return CoinTypeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinTypeItemViewHolder, position: Int) {
        holder.bindCoinType(items[position])
    }

    inner class CoinTypeItemViewHolder(bindingView: ItemHomePoolRankCointypeItemBinding) :
        BaseViewHolder2<ItemHomePoolRankCointypeItemBinding>(bindingView) {
        fun bindCoinType(data: String) {
            // Only the displayed text is uppercased; the original string is what gets compared and
            // passed to the listener.
            binding.cointypeTv.text = data.uppercase(Locale.getDefault())
            if (selectedCoin == data) {
                binding.cointypeTv.background = ResHelper.getDrawable(R.drawable.shape_0a7aff_16)
                binding.cointypeTv.setTextColor(ResHelper.getColor(io.galvafen.http.R.color.white))
            } else {
                binding.cointypeTv.background = ResHelper.getDrawable(io.galvafen.http.R.color.transparent)
                binding.cointypeTv.setTextColor(ResHelper.getColor(R.color.color_2B323B))
            }
            // A new click listener is set on every bind, so the captured data always matches the
            // item this recycled holder currently shows.
            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 防止重复点击
                        val time = Date().time
                        // Throttles taps against the shared lastClickTime, which is updated only
                        // when a tap passes. A tap within clickInterval of the last accepted one
                        // is dropped. Because the timestamp is held outside this adapter, any
                        // other code that writes it also affects this check.
                        if (time - lastClickTime > clickInterval) {
                            listener?.onItemSelected(data)
                            lastClickTime = time
                        }
                    }
                }
            )
        }
    }
}
