/*
 * Shows payment records as a RecyclerView list, one row per payment. onCreateViewHolder inflates
 * item_pay_list, and onBindViewHolder passes the item at each position to PayListViewHolder.bind.
 * bind splits the payment time into separate date and clock texts and fills amount, upper-cased
 * unit and address. A row click is forwarded to listener only if it passes the debounce shared
 * through lastClickTime.
 */
package com.calnetro.app.feature.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.StatsBinding
import com.calnetro.app.feature.income.bean.PayListData
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

class PayListAdapter : BaseListAdapter<PayListAdapter.PayListViewHolder, PayListData>() {

    var listener: OnPayClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StatsBinding>(inflater, R.layout.item_pay_list, parent, false)
        return PayListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayListViewHolder, position: Int) {
        // A null items list binds a null item, and bind then sets every text to null.
        holder.bind(items?.get(position))
    }

    interface OnPayClickListener {
        fun onItemClick(data: PayListData?)
    }

    inner class PayListViewHolder(binding: StatsBinding) : BaseViewHolder2<StatsBinding>(binding) {

        fun bind(data: PayListData?) {
            mBindingView.dateTv.text = data?.getPayDate()
            // getPayDate and getPayClock both come from the same record, so the date and hour
            // always describe one payment.
            mBindingView.hourTv.text = data?.getPayClock()
            mBindingView.incomeTv.text = data?.payIncome
            mBindingView.incomeUnit.text = data?.payIncomeUnit?.toUpperCase()
            mBindingView.addressTv.text = data?.paymentAddress
            // Rebinding replaces the click listener, so the row reports the data it currently
            // shows.
            mBindingView.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = Date().time
                    // Ignore clicks that come within the shared click interval
                    if (currentTime - lastClickTime > clickInterval) {
                        // A click that passes the interval check with no listener set is dropped,
                        // and lastClickTime is still updated.
                        listener?.onItemClick(data)
                        lastClickTime = currentTime
                    }
                }
            })
        }
    }
}
