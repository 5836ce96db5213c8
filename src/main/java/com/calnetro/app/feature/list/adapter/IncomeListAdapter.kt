/*
 * Shows daily income records as a RecyclerView list, with views set directly rather than through
 * binding variables. onCreateViewHolder inflates item_income_list, and onBindViewHolder hands the
 * item at each position to IncomeListViewHolder.bind. bind copies date, earnings, hashrate,
 * address and payment status into their TextViews, and styles the status from the data. Clicks are
 * debounced against the shared lastClickTime and then passed to listener.
 */
package com.calnetro.app.feature.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.IncomeSummaryBinding
import com.calnetro.app.feature.income.bean.IncomeListData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.utils.common.ResHelper
import java.util.Date
import org.jetbrains.anko.textColor

class IncomeListAdapter(val coinType: String) : BaseListAdapter<IncomeListAdapter.IncomeListViewHolder, IncomeListData>() {

    /**
     * Can be set or replaced at any time, because each click reads the current value.
     */
    var listener: OnIncomeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<IncomeSummaryBinding>(inflater, R.layout.item_income_list, parent, false)
        return IncomeListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IncomeListViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    interface OnIncomeClickListener {
        fun onItemClick(data: IncomeListData?)
    }

    inner class IncomeListViewHolder(binding: IncomeSummaryBinding) : BaseViewHolder2<IncomeSummaryBinding>(binding) {

        fun bind(data: IncomeListData?) {
            mBindingView.dateTv.text = data?.date
            mBindingView.incomeTv.text = data?.earnings
            mBindingView.incomeUnit.text = coinType
            mBindingView.hashrateTv.text = data?.getHashRateText()
            // The hashrate row is shown only when data is non-null and
            // isNotSupportedCurrency(coinType) returns true. A null item hides it.
            mBindingView.hashrateTv.visibility = if (data?.isNotSupportedCurrency(coinType) == true) View.VISIBLE else View.GONE
            mBindingView.addressTv.text = data?.recordAddressDesc
            mBindingView.statusTv.text = data?.recordPaymentDesc
            mBindingView.statusTv.background = data?.getStatusBackground()
            // Falls back to color_3C4651 when data is null or getStatusColor returns null. Without
            // this fallback, a recycled view would keep the last row's colour.
            mBindingView.statusTv.textColor = data?.getStatusColor() ?: ResHelper.getColor(R.color.color_3C4651)
            mBindingView.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = Date().time
                    // Ignore clicks that come within the shared click interval
                    if (currentTime - lastClickTime > clickInterval) {
                        // For example, with a 500 ms interval and a previous click at 1000, a
                        // click at 1400 is dropped and a click at 1600 passes and becomes the new
                        // lastClickTime.
                        listener?.onItemClick(data)
                        lastClickTime = currentTime
                    }
                }
            })
        }
    }
}
