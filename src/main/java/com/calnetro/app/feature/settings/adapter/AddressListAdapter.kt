/*
 * Shows a list of address entries, each bound to its row layout together with a user info object
 * held by the adapter, and reports taps on a row's action area to one registered listener. Rows
 * are inflated in createItemViewHolder and filled through the holder's bind, where only the first
 * row shows its label area. Taps pass through a debounce that reads and writes the shared
 * lastClickTime, so a recently accepted tap anywhere that value is used blocks this one.
 */
package com.calnetro.app.feature.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter2
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.MultiAddressSettingBinding
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.entity.account.UserInfoEntity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.Date

class AddressListAdapter : BaseListAdapter2<AddressListAdapter.AddressListViewHolder, SettingMultiAddressEntity>() {

    /**
     * Every row reads this when it is bound; setting it does not refresh rows that are already
     * bound, so they keep the old value until they are bound again.
     */
    private var userInfo: UserInfoEntity? = null

    fun getUserInfo(): UserInfoEntity? {
        return userInfo
    }

    fun setUserInfo(userInfo: UserInfoEntity?) {
        this.userInfo = userInfo
    }

    private var listener: OnAddressActionListener? = null

    fun setListener(listener: OnAddressActionListener?) {
        this.listener = listener
    }

    override fun bindItem(holder: AddressListViewHolder, position: Int) {
        // Throws if items is null when a row is bound.
        holder.bind(items!![position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): AddressListViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_account_address_list,
            parent,
            false
        )
        return AddressListViewHolder(binding as MultiAddressSettingBinding)
    }

    fun getData(): List<SettingMultiAddressEntity>? {
        return items
    }


    inner class AddressListViewHolder(bindingView: MultiAddressSettingBinding) :
        BaseViewHolder2<MultiAddressSettingBinding>(bindingView) {

        fun bind(data: SettingMultiAddressEntity) {
            binding.multiAddress = data
            binding.userInfo = getUserInfo()

            if (adapterPosition == 0)
                binding.labelLayout.visibility = View.VISIBLE
            else
                binding.labelLayout.visibility = View.GONE

            binding.actionBtnLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    NBSActionInstrumentation.onClickEventEnter(v, this)
                    // A tap counts only when more than clickInterval milliseconds have passed
                    // since the last accepted tap; rejected taps leave lastClickTime unchanged, so
                    // the window is measured from the accepted one.
                    val timeMillis = Date().time
                    val interval = timeMillis - lastClickTime
                    if (interval > clickInterval) {
                        // adapterPosition is read at tap time, so it gives the row's current
                        // position, while data is the item captured when the row was bound.
                        listener?.onAddressAction(adapterPosition, data)
                        lastClickTime = timeMillis
                    }
                    NBSActionInstrumentation.onClickEventExit()
                }
            })

        }
    }

    interface OnAddressActionListener {
        fun onAddressAction(position: Int, item: SettingMultiAddressEntity)
    }
}
