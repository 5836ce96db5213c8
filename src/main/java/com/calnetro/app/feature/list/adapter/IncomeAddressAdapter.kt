/*
 * Shows income payout addresses as a RecyclerView list, with one data-bound row per address.
 * onCreateViewHolder inflates item_income_detail_address, and onBindViewHolder passes each item
 * and its position to AddressViewHolder.bind. bind sets the binding's item, coinType and label
 * variables, where the label is a string resource filled with a one-based index. Row clicks go to
 * listener through a debounce whose timestamp, lastClickTime, is shared with all other code that
 * imports it.
 */
package com.calnetro.app.feature.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.BaseIncomeAddressItemBinding
import com.calnetro.app.feature.income.bean.IncomeListAddressData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.utils.common.ResHelper
import java.util.Date

class IncomeAddressAdapter(val coinType: String)
    : BaseListAdapter<IncomeAddressAdapter.AddressViewHolder, IncomeListAddressData>() {
    var listener: OnAddressClickListener? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil
                .inflate<BaseIncomeAddressItemBinding>(inflater, R.layout.item_income_detail_address, parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // If items is null, null is passed on, and bind accepts a null item.
        holder.bind(items?.get(position), position)
    }

    interface OnAddressClickListener {
        fun onItemClick(data: IncomeListAddressData?)
    }

    inner class AddressViewHolder(binding: BaseIncomeAddressItemBinding) : BaseViewHolder2<BaseIncomeAddressItemBinding>(binding) {

        fun bind(data: IncomeListAddressData?, position: Int) {
            mBindingView.item = data
            mBindingView.coinType = coinType
            // A single address gets no index in its label
            val index = if (itemCount == 1) "" else (position + 1).toString()
            val title = ResHelper.getString(R.string.str_income_pay_address_label, index)
            mBindingView.label = title
            // A new click listener is set on every bind, so a recycled row view always reports the
            // data it was last bound to.
            mBindingView.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = Date().time
                    // Ignore clicks that come within the shared click interval
                    if (currentTime - lastClickTime > clickInterval) {
                        // listener is read when the click happens, not when the row is bound, so a
                        // null listener drops the click without updating lastClickTime.
                        listener?.onItemClick(data)
                        lastClickTime = currentTime
                    }
                }
            })
        }
    }
}
