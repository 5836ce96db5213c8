/*
 * Lets the user add account addresses. onCreate reads puid, userInfo and any existing address
 * entities from the intent, fills an AccountAddressAdapter with those rows plus one default row,
 * and scrolls to the end. Tapping the title's right action sends the adapter's rows to the view
 * model for validation. initLiveData reacts to the result with a loading message, an error toast,
 * or a confirmation dialog whose callback broadcasts "address_add_success" and closes the screen.
 */
package com.calnetro.app.feature.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.TitleListBinding2
import com.calnetro.app.feature.settings.adapter.AccountAddressAdapter
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.AddressItemFactory
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.app.feature.settings.viewmodel.SettingAccountAddressAddViewModel
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.helper.ToastUtils
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper

@Route(path = "/setting/accountAddressAdd")
class SettingAccountAddressAddActivity : BaseBindingActivity<SettingAccountAddressAddViewModel, TitleListBinding2>(
    R.layout.activity_settings_address_add
) {
    var puid: String? = null
        private set
    private var userInfo: UserInfoEntity? = null
    var adapter: AccountAddressAdapter? = null
        private set

    fun initLiveData() {
        viewModel.result.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoading(getString(R.string.str_address_checking))
                }
                Status.ERROR -> {
                    // The toast is passed as the callback of hideLoadingDelayed rather than shown
                    // right away.
                    hideLoadingDelayed { ToastUtils.showToast(resource.message) }
                }
                Status.SUCCESS -> {
                    hideLoading()
                    // The dialog is built from the adapter's rows as they are when validation
                    // succeeds, and its trailing lambda is what broadcasts success and finishes
                    // the activity.
                    val dialog = SettingAddressValidateDialog(puid, SettingAddressValidateVO().apply {
                        action = AddressAction.Add
                        createdAddressList = adapter?.buildAddressParams()
                        // number of entries flagged as new addresses
                        val count = createdAddressList?.filter { it.isNew ?: false }?.size ?: 0
                        // A null isNew counts as not new, so with three rows of which two are
                        // flagged new, the string gets "2".
                        operation = ResHelper.getString(R.string.str_operation_create_address, "$count")
                    }) {
                        RxBus.getDefault().send(Any(), "address_add_success")
                        finish()
                    }
                    dialog.show(supportFragmentManager, "AddTag")
                }
                else -> {
                }
            }
        }
    }

    fun scrollToLatest() {
        // Targets the last index; with no adapter or no rows this falls back to position 0.
        binding.recyclerView.scrollToPosition(((adapter?.itemCount ?: 0) - 1).coerceAtLeast(0))
    }

    fun initListener() {
        binding.titleView.setOnLeftClick {
            finish()
        }
        binding.titleView.setOnRightClick {
            // The answer arrives through viewModel.result, which initLiveData has observed since
            // onCreate, so no callback is needed here.
            viewModel.createAddressValidate(adapter?.buildAddressParams(), puid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        puid = intent.getStringExtra("puid")
        userInfo = intent.getParcelableExtra("userInfo")
        val source = intent.getParcelableArrayListExtra<SettingMultiAddressEntity>("data")

        // The adapter gets a way to ask the activity to scroll to the last row.
        adapter = AccountAddressAdapter(
            scrolltoBottom = { scrollToLatest() },
            userInfo = userInfo
        )
        // Pull-to-refresh is switched off and its listener does nothing, so no refresh can start
        // on this screen.
        binding.refreshLayout.setEnableRefresh(false)
        setupTransparentRefresh(binding.refreshLayout, AddRefreshNoOp)
        initListener()
        initLiveData()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // A missing "data" extra becomes an empty list, so the adapter always gets at least the
        // appended default row.
        val itemList = AddressItemFactory.createFromEntities(source ?: emptyList(), userInfo).toMutableList().apply {
            add(AddressItemFactory.createDefaultItem(1, userInfo))
        }
        adapter?.setData(itemList)
        // Scrolling after setData brings the appended default row into view.
        scrollToLatest()
    }
}
