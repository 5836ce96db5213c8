/*
 * Lets the user pick a payment limit for each address item from a fixed list read from a string
 * array resource, and turns the items into create parameters. Tapping a row opens a bottom
 * selection dialog preset to the item's current limit; choosing an entry writes it into the item,
 * refreshes summaryLiveData and rebinds that row. The summary joins every item's payLimit, so
 * observers see a new value after each pick. Taps are debounced through the shared lastClickTime,
 * which is updated when the dialog opens.
 */
package com.calnetro.app.feature.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.AbstractSettingItemBinding
import com.calnetro.app.feature.settings.api.AddressModule
import com.calnetro.app.feature.settings.bean.SettingAddressItem
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.dialog.BottomSelectDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import io.galvafen.utils.common.ResHelper
import io.reactivex.functions.Consumer
import java.util.Date

class PaymentLimitAdapter : BaseListAdapter<PaymentLimitAdapter.PaymentLimitViewHolder, SettingAddressItem>() {

    private val summaryLiveData = MutableLiveData<String>()

    /**
     * Loaded once when the adapter is created; the dialog's choices and the index lookup both use
     * this same list, so a picked index maps straight back to its string.
     */
    private var paymentLimits: List<String> =
        ResHelper.getStringArray(R.array.str_payment_limit).asList()

    /**
     * Each param gets the item's one-based list position, so the first item gets 1, alongside its
     * own order value.
     */
    fun toCreateParams(): List<AddressModule.CreateAddressItemParam> {
        val params = ArrayList<AddressModule.CreateAddressItemParam>()
        items?.forEachIndexed { index, item ->
            params.add(
                AddressModule.CreateAddressItemParam(
                    item.address,
                    item.divide,
                    item.payLimit,
                    item.remark,
                    index + 1,
                    item.order
                )
            )
        }
        return params
    }

    fun getSummaryLiveData(): MutableLiveData<String> {
        return summaryLiveData
    }

    fun getSummaryText(): String {
        val iterator = this.items?.iterator()
        val buffer = StringBuffer()
        while (iterator?.hasNext() == true) {
            val model = iterator.next()
            buffer.append(model.payLimit)
        }
        return buffer.toString()
    }


    override fun onBindViewHolder(holder: PaymentLimitViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentLimitViewHolder {
        val binding = DataBindingUtil.inflate<AbstractSettingItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_account_address_adjust_pay_limit,
            parent,
            false
        )
        return PaymentLimitViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (this.items == null) 0 else this.items!!.size
    }

    inner class PaymentLimitViewHolder(bindingView: AbstractSettingItemBinding) :
        BaseViewHolder2<AbstractSettingItemBinding>(bindingView) {
        fun bind(data: SettingAddressItem) {
            binding.setting = data
            binding.labelLayout.visibility = if (adapterPosition == 0) View.VISIBLE else View.GONE
            // A new listener is built on each bind, so it always refers to the item currently
            // bound to this row.
            binding.itemLayout.setOnClickListener(PaymentLimitAdapter@ PaymentLimitClickListener(data))
        }

        @NBSInstrumented
        inner class PaymentLimitClickListener(private val data: SettingAddressItem) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val timeMillis = Date().time
                val interval = timeMillis - lastClickTime
                // Ignore clicks that follow the previous one too closely
                if (interval > clickInterval) {
                    // This is -1 when the current payLimit is not one of the listed strings, and
                    // it is passed to the dialog unchanged.
                    val index = paymentLimits.indexOf(data.payLimit)

                    val selectDialog =
                        BottomSelectDialog(
                            binding.itemLayout.context,
                            ResHelper.getString(R.string.str_setting_sub_account_minimum_threshold),
                            paymentLimits
                        )
                    selectDialog.setSelectedIndex(index)

                    selectDialog.selectListener = Consumer {
                        // it is the chosen index in paymentLimits, so the item takes the exact
                        // string shown in the dialog.
                        data.payLimit = paymentLimits[it]
                        summaryLiveData.value = getSummaryText()
                        // adapterPosition is read when the choice is made, so the row is refreshed
                        // at its current position.
                        notifyItemChanged(adapterPosition)
                    }
                    selectDialog.show()
                    // The debounce time is recorded when the dialog opens, not when a choice is
                    // made.
                    lastClickTime = timeMillis
                }
                NBSActionInstrumentation.onClickEventExit()
            }

        }

    }
}
