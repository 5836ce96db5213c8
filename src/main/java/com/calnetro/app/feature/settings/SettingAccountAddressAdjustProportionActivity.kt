/*
 * Lets the user edit the split proportions of a list of addresses passed in through the intent,
 * then validates and submits the change. onCreate turns the "data" extra into SettingAddressItem
 * rows, hands them to the adapter, and enables the title's right button only while the adapter's
 * summary text differs from its value right after loading. Tapping the right button sends the
 * adapter's current parameters and puid to the view model. The result observer then shows a
 * loading message, shows an error toast, or opens the confirmation dialog. When that dialog
 * reports success, an RxBus event is sent and the screen closes.
 */
package com.calnetro.app.feature.settings

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.RefreshListBinding6
import com.calnetro.app.feature.settings.adapter.DivideProportionAdapter
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.SettingAddressItem
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.app.feature.settings.viewmodel.SettingAccountAddressAddViewModel
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.helper.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper

@Route(path = "/setting/accountAddressAdjustProportion")
class SettingAccountAddressAdjustProportionActivity :
    BaseBindingActivity<SettingAccountAddressAddViewModel, RefreshListBinding6>(
        R.layout.activity_settings_address_adjust_proportion
    ) {

    /**
     * Read from the "puid" extra and may be null. The same value goes to both the validation
     * request and the confirmation dialog.
     */
    var puid: String? = null
        private set

    private var userInfo: UserInfoEntity? = null

    /**
     * Holds the rows the user edits. The view model request and the dialog each build their
     * parameters from it with toCreateParams.
     */
    val adapter = DivideProportionAdapter()

    /**
     * This listener does nothing and only satisfies setupTransparentRefresh, because refreshing is
     * turned off before it is attached.
     */
    private object AddressAdjustRefreshListener : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            // No-op since pull-to-refresh is disabled
        }
    }

    fun setRightEnabled(enabled: Boolean) {
        binding.titleView.setRightEnable(enabled)
    }

    fun initLiveData() {
        // LOADING shows a checking message, ERROR hides the loading view with a delay and then
        // toasts the message, and any other status is ignored.
        viewModel.result.observe(this, Observer<Resource<SingleStatusResponseEntity>> {
            when (it.status) {
                Status.LOADING -> {
                    showLoading(getString(R.string.str_address_checking))
                }
                Status.ERROR -> {
                    hideLoadingDelayed {
                        ToastUtils.showToast(it.message)
                    }
                }
                Status.SUCCESS -> {
                    hideLoading()
                    SettingAddressValidateDialog(
                        address = puid,
                        settingAddressValidateVO = SettingAddressValidateVO().apply {
                            action = AddressAction.AdjustProportion
                            // Parameters are built again from the adapter when the result arrives,
                            // not copied from the request that was sent.
                            createdAddressList = adapter.toCreateParams()
                            operation = ResHelper.getString(R.string.str_operation_adjust_proportion)
                        },
                        successCallback = {
                            RxBus.getDefault().send(
                                Object(), "address_modify_proportion_success"
                            )
                            finish()
                        }).show(supportFragmentManager, "ProportionTag")
                }
                else -> {

                }
            }
        })
    }

    fun initListener() {
        binding.titleView.setOnLeftClick {
            finish()
        }
        binding.titleView.setOnRightClick {
            viewModel.createAddressValidate(adapter.toCreateParams(), puid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        puid = intent.getStringExtra("puid")

        // The !! throws if the "data" extra is missing, so every caller must supply it.
        val data = intent.getParcelableArrayListExtra<SettingMultiAddressEntity>("data")!!

        userInfo = intent.getParcelableExtra("userInfo")

        // Each entity keeps its own address, remark, divide value and pay limit. The remaining
        // arguments are the fixed values "", 1 and 1, plus the same userInfo for every row.
        val entities = data.map {
            SettingAddressItem(
                it.subAddress, it.remark, it.divideValue,
                it.payLimit, "", 1, 1, userInfo
            )
        }.toMutableList()

        binding.refreshLayout.setEnableRefresh(false)
        setupTransparentRefresh(binding.refreshLayout, AddressAdjustRefreshListener)
        initListener()
        initLiveData()
        binding.addressRv.layoutManager = LinearLayoutManager(this)
        binding.addressRv.adapter = adapter
        adapter.setData(entities)

        // This baseline is read after setData, so it describes the loaded proportions. If the user
        // edits a value and then restores it so the summary matches again, the button turns off
        // again.
        val summaryText = adapter.getSummaryText()
        // Stays disabled until the summary LiveData sends a value that differs from the baseline.
        setRightEnabled(false)

        // Saving is only possible once the proportions differ from the initial ones
        adapter.getSummaryLiveData().observe(this, Observer<String> {
            setRightEnabled(summaryText != it)
        })
    }
}
