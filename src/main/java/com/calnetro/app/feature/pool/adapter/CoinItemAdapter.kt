/*
 * Lists one group's coins and reports each tap to a CoinSelectListener with both the tapped coin
 * and the coin flagged as current. The current coin is looked up in the list at tap time, so it
 * follows whatever currentFlag values the items hold at that moment. Taps pass through a time
 * throttle whose last-click timestamp is a shared value from the common package, which
 * PoolSettingAdapter also writes.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SubaccountCoinBinding
import com.calnetro.app.feature.pool.bean.SubaccountCoinType
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

class CoinItemAdapter : BaseListAdapter<CoinItemAdapter.CoinItemViewHolder, SubaccountCoinType>() {

    interface CoinSelectListener {
        fun onCoinSelected(
            clicked: SubaccountCoinType?, current: SubaccountCoinType?
        )
    }

    var listener: CoinSelectListener? = null

    override fun onBindViewHolder(holder: CoinItemViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SubaccountCoinBinding>(
            layoutInflater,
            R.layout.item_switch_hashrate_item,
            parent, false
        )
        return CoinItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    // the coin whose currentFlag is 1
    val selectedCoin: SubaccountCoinType?
        get() {
            // Returns the first match, so with flags 0, 1, 1 the second item is returned; a null
            // list or no flag equal to 1 gives null.
            items?.forEach {
                if (it.currentFlag == 1) {
                    return it
                }
            }
            return null
        }

    inner class CoinItemViewHolder(binding: SubaccountCoinBinding) :
        BaseViewHolder2<SubaccountCoinBinding>(binding) {
        fun bind(
            coin: SubaccountCoinType?
        ) {
            mBindingView.subaccountCoinType = coin
            mBindingView.coin.setOnClickListener {
                val time = Date().time
                // ignore clicks that follow the previous one too quickly
                if (time - lastClickTime > clickInterval) {
                    if (listener != null) {
                        listener?.onCoinSelected(
                            coin, selectedCoin
                        )
                    }
                    // Set only for accepted taps, so dropped taps do not extend the window; it is
                    // set even when no listener is attached.
                    lastClickTime = time
                }
            }
        }
    }
}
