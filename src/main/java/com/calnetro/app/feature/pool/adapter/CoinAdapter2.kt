/*
 * Shows a list of coin groups where each row holds its own nested RecyclerView of that group's
 * coins, laid out in wrapping Flexbox rows. Binding a row puts the group on the data binding, then
 * builds a CoinItemAdapter fed with the group's coins and gives it this adapter's listener. A coin
 * tap in any row therefore reaches the same CoinSelectListener.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SupportCoinBinding
import com.calnetro.app.feature.pool.bean.SubaccountCoinType
import com.calnetro.app.feature.pool.bean.SupportCoin
import com.google.android.flexbox.FlexboxLayoutManager

class CoinAdapter2 :
    BaseListAdapter<CoinAdapter2.CoinViewHolder, SupportCoin>() {
    /**
     * Read when a row binds, not when it is set, so rows already on screen keep the old value
     * until they are bound again.
     */
    var listener: CoinItemAdapter.CoinSelectListener? = null

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        holder.bindCoin(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SupportCoinBinding>(
            layoutInflater, R.layout.item_switch_hashrate_dialog,
            parent, false
        )
        return CoinViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class CoinViewHolder(binding: SupportCoinBinding) :
        BaseViewHolder2<SupportCoinBinding>(binding) {

        fun bindCoin(coin: SupportCoin?) {
            mBindingView.supportCoin = coin

            // A new adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous group's coins.
            val coinAdapter = CoinItemAdapter()
            mBindingView.coinContentRv.layoutManager = FlexboxLayoutManager(mBindingView.coinContentRv.context)
            mBindingView.coinContentRv.adapter = coinAdapter
            coinAdapter.setData(coin?.coins as MutableList<SubaccountCoinType>)
            coinAdapter.listener = listener
        }
    }
}
