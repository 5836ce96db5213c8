/*
 * Lets the user edit payment limits on existing addresses. onCreate maps the intent's address
 * entities into SettingAddressItem rows for a PaymentLimitAdapter. The right title action stays
 * disabled until the adapter's summary changes from its starting value. Tapping it sends the
 * adapter's params to adjustPayLimit, and a successful result broadcasts
 * "address_modify_pay_limit_success" and closes the screen.
 */
package com.calnetro.app.feature.settings

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.AddressListBinding2
import com.calnetro.app.feature.settings.adapter.PaymentLimitAdapter
import com.calnetro.app.feature.settings.bean.SettingAddressItem
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.app.feature.settings.viewmodel.SettingAccountAddressAdjustPayLimitViewModel
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.helper.ToastUtils
import io.galvafen.rx.bus.RxBus

@Route(path = "/setting/accountAddressAdjustPayLimit")
class SettingAccountAddressAdjustPayLimitActivity :
    BaseBindingActivity<SettingAccountAddressAdjustPayLimitViewModel, AddressListBinding2>(
        R.layout.activity_settings_address_adjust_pay_limit
    ) {
    var puid: String? = null
        private set
    private var userInfo: UserInfoEntity? = null
    /**
     * The adapter is created with the activity, so the click listener and observers can use it
     * without null checks.
     */
    val adapter = PaymentLimitAdapter()
    fun setRightEnabled(isEnable: Boolean) {
        binding.titleView.setRightEnable(isEnable)
    }

    fun initListener() {
        binding.titleView.setOnLeftClick {
            finish()
        }
        binding.titleView.setOnRightClick {
            // The outcome comes back through viewModel.result, observed at the end of onCreate.
            viewModel.adjustPayLimit(adapter.toCreateParams(), puid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        puid = intent.getStringExtra("puid")
        val source = intent.getParcelableArrayListExtra<SettingMultiAddressEntity>("data")
        // userInfo must be set before the mapping below, because each row gets a copy of it.
        userInfo = intent.getParcelableExtra("userInfo")
        val items = mutableListOf<SettingAddressItem>()
        source.forEach { items.add(SettingAddressItem(it.subAddress, it.remark, it.divideValue, it.payLimit, "", 1, 1, userInfo)) }

        // Pull-to-refresh is switched off, and its listener does nothing.
        binding.refreshLayout.setEnableRefresh(false)
        setupTransparentRefresh(binding.refreshLayout, AdjustRefreshNoOp)
        initListener()
        binding.addressList.layoutManager = LinearLayoutManager(this)
        binding.addressList.adapter = adapter
        adapter.setData(items)

        // the submit button is enabled only once the summary differs from the initial one
        val summaryText = adapter.getSummaryText()
        // The button starts disabled and stays so until the summary LiveData emits a different
        // value.
        setRightEnabled(false)
        adapter.getSummaryLiveData().observe(this, Observer {
            setRightEnabled(summaryText != it)
        })
        viewModel.result.observe(this) {
            when (it.status) {
                Status.LOADING -> showLoading()
                // On error the screen stays open with its edits, so the user can submit again.
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(it.message)
                }
                Status.SUCCESS -> {
                    hideLoading()
                    RxBus.getDefault().send(Any(), "address_modify_pay_limit_success")
                    finish()
                }
                else -> {
                }
            }
        }
    }
}
