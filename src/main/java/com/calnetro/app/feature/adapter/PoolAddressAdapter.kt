/*
 * Flattens pool region addresses into one mixed list of title rows and URL rows, each tagged with
 * a view type. getItemViewType reads that tag, and onCreateViewHolder picks the matching layout
 * from it. onBindViewHolder then casts the holder back to the matching class, so all three must
 * agree on the type constants. Tapping a URL row copies its text to the clipboard and shows a
 * toast when the copy succeeds, throttled by the shared lastClickTime and clickInterval.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.AccountItemBinding
import com.calnetro.app.databinding.ConstraintTextBinding
import com.calnetro.app.feature.home.bean.PoolRegionAddress
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.ToastUtils
import java.util.Date

class PoolAddressAdapter : BaseListAdapter<RecyclerView.ViewHolder, PoolAddressAdapter.PoolAddressItem>() {
    /**
     * Regions keep their order. Each adds a title row only for a non-empty tip, plus one text row
     * per URL. For example, a region with tip "X" and urls [a, b], followed by one with a null tip
     * and urls [c], yields title X, then a, b and c. A null urls list adds nothing.
     */
    fun setAddresses(data: List<PoolRegionAddress>) {
        val items = mutableListOf<PoolAddressItem>()
        data.forEach { dataItem ->
            dataItem.tip?.takeIf { it.isNotEmpty() }?.let {
                items.add(PoolAddressItem(ITEM_TYPE_TITLE, it))
            }
            dataItem.urls?.forEach {
                items.add(PoolAddressItem(ITEM_TYPE_TEXT, it))
            }
        }
        setData(items)
    }

    override fun getItemCount(): Int {
        // A null items list throws here, so setAddresses or setData must have supplied a list
        // before the count is requested.
        return items?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        return items?.get(position)?.type!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches because onCreateViewHolder built the holder from this same type. A
        // type outside the two constants binds nothing.
        when (getItemViewType(position)) {
            ITEM_TYPE_TEXT -> {
                val textHolder = holder as PoolAddressUrlHolder
                textHolder.bind(items!![position])
            }
            ITEM_TYPE_TITLE -> {
                val titleHolder = holder as PoolAddressTitleHolder
                titleHolder.bind(items!![position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every type other than ITEM_TYPE_TEXT gets the title layout, not only ITEM_TYPE_TITLE.
        return if (viewType == ITEM_TYPE_TEXT) {
            val binding = DataBindingUtil.inflate<ConstraintTextBinding>(inflater, R.layout.item_pool_address_url, parent, false)
            PoolAddressUrlHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<AccountItemBinding>(inflater, R.layout.item_pool_address_title, parent, false)
            PoolAddressTitleHolder(binding)
        }
    }

    data class PoolAddressItem(val type: Int, val text: String) {
        override fun toString(): String {
            return "Address(type=$type, text=$text)"
        }
    }

    inner class PoolAddressUrlHolder(bindingView: ConstraintTextBinding) : BaseViewHolder2<ConstraintTextBinding>(bindingView) {
        fun bind(data: PoolAddressItem) {
            // The whole item is handed to the layout's binding variable, and the layout reads its
            // fields from there.
            binding.item = data
            binding.rootLayout.setOnClickListener {
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    // The toast appears only when the copy reports success. lastClickTime advances
                    // either way, so a failed copy still blocks taps for clickInterval.
                    if (copyToClipboard(binding.rootLayout.context, data.text)) {
                        ToastUtils.showLongToast(R.string.str_watcher_link_copied)
                    }
                    lastClickTime = currentTime
                }

            }
        }
    }

    inner class PoolAddressTitleHolder(bindingView: AccountItemBinding) : BaseViewHolder2<AccountItemBinding>(bindingView) {
        fun bind(data: PoolAddressItem) {
            binding.item = data
        }
    }

    companion object {
        /**
         * These values are only compared with each other and with the item types.
         */
        private const val ITEM_TYPE_TEXT: Int = 0
        private const val ITEM_TYPE_TITLE: Int = 1
    }


}
