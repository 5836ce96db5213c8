/*
 * Binds SubaccountInitRegionData into region chips that show the name and shortName in fade-bold
 * text. The selected chip, matched by regionNode against selectedRegion, gets a blue outline, blue
 * name and blue short-name badge, and the others get a grey outline, grey name and grey badge. The
 * match is read during bind, so a new selectedRegion only shows after the items are bound again.
 * Taps hand the item to listener under the common click debounce.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ItemCoinBinding
import com.calnetro.app.feature.pool.bean.SubaccountInitRegionData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold

import io.galvafen.utils.common.ResHelper

import java.util.Date

class RegionAdapter : BaseListAdapter<RegionAdapter.RegionViewHolder, SubaccountInitRegionData>() {

    interface OnRegionClickListener {
        fun onRegionSelected(data: SubaccountInitRegionData?)
    }

    var selectedRegion: String? = null

    var listener: OnRegionClickListener? = null

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class RegionViewHolder(bindingView: ItemCoinBinding) :
        BaseViewHolder2<ItemCoinBinding>(bindingView) {

        fun bind(data: SubaccountInitRegionData?) {
            this.mBindingView.regionName.text = data?.name
            setFadeBold(this.mBindingView.regionName, true)
            this.mBindingView.regionShortName.text = data?.shortName
            setFadeBold(this.mBindingView.regionShortName, true)
            // Selection is keyed on regionNode, while the chip shows name and shortName; a null
            // selectedRegion matches a null item or one with no regionNode.
            if (data?.regionNode == selectedRegion) {
                this.mBindingView.container.background =
                    ResHelper.getDrawable(R.drawable.shape_ffffff_0a7aff_21)
                this.mBindingView.regionName.setTextColor(ResHelper.getColor(io.galvafen.http.R.color.color_0A7AFF))
                this.mBindingView.regionShortName.background =
                    ResHelper.getDrawable(R.drawable.shape_0a7aff_1)
            } else {
                this.mBindingView.container.background =
                    ResHelper.getDrawable(R.drawable.shape_ffffff_radius_21_stroke_b0bcc8)
                this.mBindingView.regionName.setTextColor(ResHelper.getColor(io.galvafen.http.R.color.color_959DAD))
                this.mBindingView.regionShortName.background =
                    ResHelper.getDrawable(R.drawable.shape_959dad_1)

            }

            this.mBindingView.container.setOnClickListener {
                val currentTime = Date().time
                // Only a click more than clickInterval after the shared lastClickTime reaches the
                // listener and resets the stamp, so a quick second tap on any view using that
                // stamp is ignored.
                if (currentTime - lastClickTime > clickInterval) {
                    if (listener != null) {
                        listener?.onRegionSelected(data)
                    }
                    lastClickTime = currentTime
                }
            }


        }

    }

    /**
     * Each chip is inflated from item_create_subaccount_region through data binding and is not
     * attached to the parent, since RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        return RegionViewHolder(
            DataBindingUtil.inflate<ItemCoinBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_create_subaccount_region,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
