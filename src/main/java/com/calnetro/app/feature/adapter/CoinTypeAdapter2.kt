/*
 * Displays a list of coin-type strings, one data-bound row each. onCreateViewHolder inflates each
 * row, and the holder's bind fills it from the base class's items list. Each row gets the coin
 * string as its subtitle and an icon URL built from that string as its title. Taps go to the
 * optional listener, gated by the shared lastClickTime and clickInterval values.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ImageTextBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

class CoinTypeAdapter2: BaseListAdapter<CoinTypeAdapter2.CoinTypeHolder, String>() {
    private var listener: CoinTypeListener? = null

    inner class CoinTypeHolder(binding: ImageTextBinding) : BaseViewHolder2<ImageTextBinding>(binding) {
        fun bind(coinType: String) {
            binding.subtitle = coinType
            binding.title = buildIconUrl(coinType)
            binding.root.setOnClickListener {
                val currentTime = Date().time
                // A tap counts only if more than clickInterval milliseconds have passed since the
                // last accepted tap anywhere this shared timestamp is used. An ignored tap leaves
                // lastClickTime unchanged.
                if (currentTime - lastClickTime > clickInterval) {
                    listener?.onItemClick(coinType)
                    lastClickTime = currentTime
                }
            }
        }

    }

    private fun buildIconUrl(coinType: String): String {
        return "https://cdn.example/app-v2/assets/coins/${coinType.uppercase(java.util.Locale.ROOT)}@2x.png"
    }

    override fun onBindViewHolder(viewHolder: CoinTypeHolder, position: Int) {
        // getItemCount reports 0 while items is null, so RecyclerView asks for a bind only once a
        // list exists.
        viewHolder.bind(items!![position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CoinTypeHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ImageTextBinding>(inflater, R.layout.item_pool_coin_type_select, viewGroup, false)
        return CoinTypeHolder(binding)
    }

    fun setListener(listener: CoinTypeListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    interface CoinTypeListener {
        fun onItemClick(coinType: String?)

    }
}
