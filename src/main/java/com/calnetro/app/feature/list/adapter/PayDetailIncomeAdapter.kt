/*
 * Shows the income entries that make up a payment as a read-only RecyclerView list.
 * onCreateViewHolder inflates item_pay_detail_income_list, and onBindViewHolder passes each entry
 * to PayDetailIncomeViewHolder.bind. bind fills date, amount and unit text and applies setFadeBold
 * to the date and amount. Rows set no click handling.
 */
package com.calnetro.app.feature.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ThreeTextBinding
import com.calnetro.app.feature.income.bean.PayListDetailIncomeData
import com.calnetro.common.setFadeBold

class PayDetailIncomeAdapter : BaseListAdapter<PayDetailIncomeAdapter.PayDetailIncomeViewHolder, PayListDetailIncomeData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayDetailIncomeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ThreeTextBinding>(inflater, R.layout.item_pay_detail_income_list, parent, false)
        return PayDetailIncomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayDetailIncomeViewHolder, position: Int) {
        // Unlike the other adapters, this uses items!!, so items must be non-null whenever a row
        // is bound, or a NullPointerException is thrown.
        holder.bind(items!![position])
    }

    inner class PayDetailIncomeViewHolder(binding: ThreeTextBinding) : BaseViewHolder2<ThreeTextBinding>(binding) {

        fun bind(data: PayListDetailIncomeData?) {
            mBindingView.dateTv.text = data?.billingDate
            mBindingView.incomeTv.text = data?.amount
            // The unit is upper-cased, and a null data or unit leaves the text null.
            mBindingView.incomeUnit.text = data?.unit?.toUpperCase()
            // setFadeBold is applied on every bind, covering only the date and amount, not the
            // unit.
            setFadeBold(mBindingView.dateTv, true)
            setFadeBold(mBindingView.incomeTv, true)
        }

    }
}
