/*
 * Feeds a RecyclerView with UserAddressIncome rows: each row is inflated through data binding,
 * wrapped in an IncomeViewHolder and given the item at its position. setData swaps the whole list
 * by reference, and the item count and row binding both read that one field.
 */
package com.calnetro.home.viewmodel.window

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.entity.account.UserAddressIncome
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.IncomeItemBinding

class IncomeListAdapter : RecyclerView.Adapter<IncomeListAdapter.IncomeViewHolder>() {


    private var items: List<UserAddressIncome> = emptyList()


    class IncomeViewHolder(binding: IncomeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(income: UserAddressIncome) {

        }
    }


    override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
        val income = items[position]
        holder.bind(income)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder {
        // Passing false for attach leaves it to RecyclerView to add the row, which it requires.
        val dataBinding = DataBindingUtil.inflate<IncomeItemBinding>(LayoutInflater.from(parent.context), LayoutIds.itemIncome, parent, false)
        return IncomeViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun setData(list: List<UserAddressIncome>) {
        items = list
    }
}
