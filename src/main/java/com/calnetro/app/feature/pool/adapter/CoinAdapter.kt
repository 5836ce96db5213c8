/*
 * Binds a list of SubaccountInitData into coin chips, each showing an icon and an upper-cased coin
 * name. The chip whose coinType equals selectedCoin gets the blue background and blue text, and
 * every other chip is transparent with dark text. selectedCoin is read only during bind, so
 * changing it repaints nothing until the items are bound again. A tap passes that item's data to
 * listener, debounced by the shared lastClickTime.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ItemHeaderBinding
import com.calnetro.app.feature.pool.bean.SubaccountInitData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold

import io.galvafen.image.ImageHelper
import io.galvafen.utils.common.ResHelper

import java.util.Date
import java.util.Locale

class CoinAdapter : BaseListAdapter<CoinAdapter.CoinViewHolder, SubaccountInitData>() {

    interface OnCoinClickListener {
        fun onItemClick(data: SubaccountInitData?)
    }

    var selectedCoin: String? = null

    var listener: OnCoinClickListener? = null

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    inner class CoinViewHolder(bindingView: ItemHeaderBinding) :
        BaseViewHolder2<ItemHeaderBinding>(bindingView) {

        fun bind(data: SubaccountInitData?) {
            ImageHelper.getEngine().displayImageUrl(
                this.mBindingView.iconView,
                data?.coinIcon ?: "",
                null,
                null
            )
            this.mBindingView.coinName.text = data?.coinType?.uppercase(Locale.getDefault())
            setFadeBold(this.mBindingView.coinName, true)
            // The comparison is case-sensitive and uses the raw coinType, not the upper-cased
            // label; a null selectedCoin also matches an item whose data or coinType is null.
            val colorId = if (data?.coinType == selectedCoin) {
                this.mBindingView.coinLayout.background =
                    ResHelper.getDrawable(R.drawable.shape_0d0a7aff_0a7aff_8)
                io.galvafen.http.R.color.color_0A7AFF
            } else {
                this.mBindingView.coinLayout.background =
                    ResHelper.getDrawable(io.galvafen.http.R.color.transparent)
                R.color.color_2B323B

            }
            this.mBindingView.coinName.setTextColor(ResHelper.getColor(colorId))
            // The outer gaps are hidden so spacing appears only between chips: with three items,
            // item 0 hides leftGap, item 2 hides lastGap and item 1 shows both.
            if (absoluteAdapterPosition == 0) {
                this.mBindingView.leftGap.visibility = View.GONE

            } else {
                this.mBindingView.leftGap.visibility = View.VISIBLE
            }
            if (absoluteAdapterPosition == itemCount - 1) {
                this.mBindingView.lastGap.visibility = View.GONE

            } else {
                this.mBindingView.lastGap.visibility = View.VISIBLE
            }

            // A click within clickInterval of the last one recorded in the common lastClickTime is
            // dropped, and the stamp is updated only when a click gets through.
            this.mBindingView.coinLayout.setOnClickListener {
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    if (listener != null) {
                        listener?.onItemClick(data)
                    }
                    lastClickTime = currentTime
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val binding = DataBindingUtil.inflate<ItemHeaderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_create_subaccount_coin,
            parent,
            false
        )
        return CoinViewHolder(binding)
    }

    /**
     * A null items list counts as empty, so no rows are bound.
     */
    override fun getItemCount() = items?.size ?: 0

}
