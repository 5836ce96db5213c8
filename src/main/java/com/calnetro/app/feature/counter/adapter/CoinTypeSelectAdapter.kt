/*
 * Shows coin symbols as clickable rows, each with an icon loaded from an address built from the
 * symbol, and reports the tapped symbol to one optional listener. The base adapter holds the
 * items. onBindViewHolder passes each string to the inner holder, which sets the binding, attaches
 * a debounced click handler and starts the image load.
 */
package com.calnetro.app.feature.counter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.CoinItemBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.image.ImageHelper
import java.util.Date
import java.util.Locale

class CoinTypeSelectAdapter : BaseListAdapter<CoinTypeSelectAdapter.CoinTypeViewHolder, String>() {

    interface OnCoinTypeClickListener {
        fun onCoinTypeSelected(coinType: String?)
    }

    /**
     * There is a single listener, and setListener replaces it. After passing null, no selection
     * callbacks fire, but clicks still update the shared click time.
     */
    private var listener: OnCoinTypeClickListener? = null

    fun setListener(listener: OnCoinTypeClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CoinTypeViewHolder {
        val binding = DataBindingUtil.inflate<CoinItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_counter_coin_type_select, viewGroup, false
        )
        return CoinTypeViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: CoinTypeViewHolder, position: Int) {
        viewHolder.bindCoinType(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CoinTypeViewHolder(binding: CoinItemBinding) :
        BaseViewHolder2<CoinItemBinding>(binding) {
        fun bindCoinType(coinType: String) {
            mBindingView.coinSymbol = coinType
            // The debounce compares against the app-wide lastClickTime, so a click anywhere else
            // that uses the same value within clickInterval milliseconds also blocks this one. The
            // timestamp moves only when a click gets through, even if no listener is set.
            mBindingView.root.setOnClickListener { v: View? ->
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    val clickListener: OnCoinTypeClickListener? = listener
                    if (clickListener != null) {
                        clickListener.onCoinTypeSelected(coinType)
                    }
                    lastClickTime = currentTime
                }
            }
            ImageHelper.getEngine()
                .displayImageUrl(mBindingView.coinIcon, buildCoinIconUrl(coinType), null, null)
        }
    }

    private fun buildCoinIconUrl(coinType: String): String {
        return "https://assets.example/app-v2/assets/coins/" + coinType.uppercase(Locale.ROOT) + "@2x.png"
    }
}
