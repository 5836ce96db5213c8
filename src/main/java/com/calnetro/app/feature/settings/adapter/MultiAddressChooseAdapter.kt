/*
 * Shows address entries as a single-choice list, where the row whose entity equals selectedEntity
 * shows its selected marker and every other row hides it. The selection changes either from
 * outside through setSelectedEntity or when a row is tapped, and both paths rebind all rows with
 * notifyDataSetChanged so the old marker disappears. Only a tap that picks a different entity is
 * reported to the selection listener. Taps are debounced with the shared lastClickTime.
 */
package com.calnetro.app.feature.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.MultiAddressSettingBaseBinding
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.Date

class MultiAddressChooseAdapter : BaseListAdapter<MultiAddressChooseAdapter.MultiAddressChooseViewHolder, SettingMultiAddressEntity>() {

    /**
     * Compared with ==, so an equal but distinct entity object also counts as selected.
     */
    private var selectedEntity: SettingMultiAddressEntity? = null
    private var selectionListener: OnAddressSelectedListener? = null

    fun getSelectionListener(): OnAddressSelectedListener? {
        return selectionListener
    }

    fun setSelectionListener(selectionListener: OnAddressSelectedListener?) {
        this.selectionListener = selectionListener
    }

    fun getSelectedEntity(): SettingMultiAddressEntity? {
        return selectedEntity
    }

    fun setSelectedEntity(selectedEntity: SettingMultiAddressEntity?) {
        this.selectedEntity = selectedEntity
        // Setting the selection here, even to null, never calls the listener.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MultiAddressChooseViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAddressChooseViewHolder {
        val binding = DataBindingUtil.inflate<MultiAddressSettingBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_account_address_choose,
            parent,
            false
        )
        return MultiAddressChooseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (this.items == null) 0 else this.items!!.size
    }

    inner class MultiAddressChooseViewHolder(bindingView: MultiAddressSettingBaseBinding) :
        BaseViewHolder2<MultiAddressSettingBaseBinding>(bindingView) {

        fun bind(data: SettingMultiAddressEntity) {
            binding.multiAddressSetting = data
            binding.selectedLayout.visibility = if (data == selectedEntity) View.VISIBLE else View.GONE

            binding.container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v, this)
                    val timeMillis = Date().time
                    val interval = timeMillis - lastClickTime
                    if (interval > clickInterval) {
                        // Tapping the row that is already selected changes nothing, but it still
                        // updates lastClickTime and so restarts the debounce window.
                        if (selectedEntity != data) {
                            selectedEntity = data
                            // The listener always gets the tapped, non-null entity, even though
                            // the callback type allows null.
                            getSelectionListener()?.onSelected(selectedEntity)
                            // A full rebind is needed because the previously selected row,
                            // wherever it sits, must hide its marker.
                            notifyDataSetChanged()
                        }
                        lastClickTime = timeMillis
                    }
                    NBSActionInstrumentation.onClickEventExit()
                }
            })
        }

    }

    interface OnAddressSelectedListener {
        fun onSelected(selected: SettingMultiAddressEntity?)
    }
}
