/*
 * Shows the addresses from the "data" extra as a single-choice list and returns the chosen entity
 * to the caller. The row preselected at start is the last one whose subAddress equals the
 * "selectedAddress" extra. The right title button is enabled only while an entity is selected.
 * Tapping it returns the entity under "data" with RESULT_OK and closes the screen. Tapping left
 * closes without calling setResult.
 */
package com.calnetro.app.feature.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.AbstractAddressBinding
import com.calnetro.app.feature.settings.adapter.MultiAddressChooseAdapter
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/setting/accountAddressChoose")
class SettingAccountAddressChooseActivity :
    BaseBindingActivity<Any, AbstractAddressBinding>(R.layout.activity_settings_address_choose) {

    val adapter = MultiAddressChooseAdapter()

    private object AddressChooseRefreshListener : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            // No-op since pull-to-refresh is disabled
        }
    }

    fun initListener() {
        binding.titleLayout.setOnLeftClick {
            finish()
        }
        binding.titleLayout.setOnRightClick {
            // If nothing is selected, the tap is ignored and the screen stays open.
            adapter.getSelectedEntity()?.let { entity ->
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("data", entity)
                })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the caller leaves out the "data" extra.
        val data = intent.getParcelableArrayListExtra<SettingMultiAddressEntity>("data")!!
        val selectedAddress = intent.getStringExtra("selectedAddress")
        // lastOrNull means the later entry wins when addresses are duplicated. If nothing matches,
        // no row is preselected.
        val selectedEntity = data.lastOrNull { it.subAddress == selectedAddress }
        binding.refreshLayout.setEnableRefresh(false)
        setupTransparentRefresh(binding.refreshLayout, AddressChooseRefreshListener)
        initListener()
        binding.addressRv.layoutManager = LinearLayoutManager(this)
        binding.addressRv.adapter = adapter
        adapter.setData(data)
        adapter.setSelectedEntity(selectedEntity)
        adapter.setSelectionListener(object : MultiAddressChooseAdapter.OnAddressSelectedListener {
            override fun onSelected(entity: SettingMultiAddressEntity?) {
                binding.titleLayout.setRightEnable(entity != null)
            }
        })
        // Sets the starting state from the preselection. After that, the selection listener keeps
        // the button in step.
        binding.titleLayout.setRightEnable(selectedEntity != null)
    }
}
