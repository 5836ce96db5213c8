/*
 * Shows income address entries by handing each one to its row's data binding. Unlike the other
 * adapters here, it extends RecyclerView.Adapter directly and keeps its own list, which is empty
 * until setData is called.
 */
package com.calnetro.app.feature.pool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.databinding.DashboardIncomeAddressBinding
import com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData

class IncomeAdapter : RecyclerView.Adapter<IncomeAdapter.IncomeViewHolder>() {
    private var items: List<IncomeItemAddressData> = listOf()

    override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder {
        val binding = DataBindingUtil.inflate<DashboardIncomeAddressBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_dashboard_income_list,
            parent, false
        )
        return IncomeViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Stores the given list itself, not a copy, so if the caller later changes that list,
     * getItemCount and binding see the change.
     */
    fun setData(list: List<IncomeItemAddressData>) {
        items = list
    }


    class IncomeViewHolder(private val binding: DashboardIncomeAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(income: IncomeItemAddressData) {
            binding.addressData = income
        }

    }

}
