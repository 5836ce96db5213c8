/*
 * Lets the user edit a proportion value for each address item and turns the edited list into
 * create parameters. Every row's EditText shares one TextWatcher, which after each edit rebuilds a
 * summary string from all items and posts it to summaryLiveData for observers. bind detaches that
 * watcher before attaching it again, so a recycled row never holds it twice, and it also sets each
 * row's keyboard action and input filter. toCreateParams numbers the items by their list position.
 */
package com.calnetro.app.feature.settings.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SettingsEditBinding2
import com.calnetro.app.feature.settings.api.AddressModule
import com.calnetro.app.feature.settings.bean.SettingAddressItem
import com.calnetro.common.helper.formatTwoDecimals
import com.calnetro.common.helper.DecimalInputFilter

class DivideProportionAdapter : BaseListAdapter<DivideProportionAdapter.DivideProportionViewHolder, SettingAddressItem>() {

    /**
     * Created with no value; it gets one only after the first edit in any row.
     */
    private val summaryLiveData = MutableLiveData<String>()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Reads the items, not the edited text, so the summary shows an edit only if the item
            // has already been updated when this runs.
            summaryLiveData.value = getSummaryText()
        }
    }

    fun toCreateParams(): List<AddressModule.CreateAddressItemParam> {
        val params = ArrayList<AddressModule.CreateAddressItemParam>()
        // Each param carries a one-based list position, so the third item gets 3 whatever its own
        // order field holds; that order value is passed alongside it.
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
            // Values are joined with no separator, and a null divide is formatted from an empty
            // string.
            buffer.append(formatTwoDecimals(model.divide ?: ""))
        }
        return buffer.toString()
    }


    override fun onBindViewHolder(holder: DivideProportionViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivideProportionViewHolder {
        val binding = DataBindingUtil.inflate<SettingsEditBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_account_address_adjust_proportion,
            parent,
            false
        )
        return DivideProportionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (this.items == null) 0 else this.items!!.size
    }

    inner class DivideProportionViewHolder(bindingView: SettingsEditBinding2) :
        BaseViewHolder2<SettingsEditBinding2>(bindingView) {

        fun bind(data: SettingAddressItem) {
            binding.settingsItem = data
            if (adapterPosition == 0) {
                binding.labelLayout.visibility = View.VISIBLE
            } else {

                binding.labelLayout.visibility = View.GONE
            }

            // The shared watcher is detached before it is attached again for the rebound item
            if (binding.divideEt.tag != null) {
                if (binding.divideEt.tag is TextWatcher) {
                    binding.divideEt.removeTextChangedListener(textWatcher)
                }
            }

            // Only the last row gets Done: with three items, rows 0 and 1 get Next and row 2 gets
            // Done.
            binding.divideEt.imeOptions = if (adapterPosition >= items!!.size - 1) {
                EditorInfo.IME_ACTION_DONE
            } else {
                EditorInfo.IME_ACTION_NEXT
            }

            binding.divideEt.addTextChangedListener(textWatcher)

            // The tag records that the watcher has been attached, and the check above relies on it
            // the next time this row is bound.
            binding.divideEt.tag = textWatcher

            // Assigning filters replaces the previous array, so rebinding does not stack filters;
            // each bind sets a fresh filter whose maxValue is 100.00.
            binding.divideEt.filters = arrayOf(DecimalInputFilter().apply { maxValue = 100.00 })
        }

    }
}
