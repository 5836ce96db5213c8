/*
 * Shows one payment record and the income entries behind it. The record arrives as the "data"
 * extra and is bound to the layout at once, while the entry list comes from PayDetailViewModel. In
 * demo mode that list is loaded from cached data; otherwise it is fetched with puid, accessKey and
 * fields of the record. observeData maps the view model's result status onto the status layout and
 * fills payAdapter on success. The copy and view buttons act on the record's hash and hashUrl, and
 * every tap shares one throttle with the back control.
 */
package com.calnetro.app.feature.income.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.PayListBinding
import com.calnetro.app.feature.income.bean.PayListData
import com.calnetro.app.feature.income.bean.PayListDetailIncomeData
import com.calnetro.app.feature.income.viewmodel.PayDetailViewModel
import com.calnetro.app.feature.list.adapter.PayDetailIncomeAdapter
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.openBrowser
import io.galvafen.utils.common.ToastHelper
import java.util.Date

/**
 * 支付详情
 */
@Route(path = "/pool/payDetail")
class PayDetailActivity : BaseBindingActivity<PayDetailViewModel, PayListBinding>(R.layout.activity_income_pay_detail) {
    /**
     * Set once from the intent in onCreate and read later by the click handlers, so it can be null
     * if no record was passed.
     */
    var payData: PayListData? = null
        private set
    private var puid: String? = null
    private var accessKey: String? = null
    private var isDemo = false // 是否为demo数据
    /**详情收益列表 */
    val payAdapter = PayDetailIncomeAdapter()
    /**
     * Supplies the StatusLayout from the binding to the base activity.
     */
    override fun getStatusLayout(): StatusLayout? = mBindingView.statusLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        puid = intent.getStringExtra("puid")
        accessKey = intent.getStringExtra("accessKey")
        isDemo = intent.getBooleanExtra("isDemo", false)
        payData = intent.getParcelableExtra("data")
        mBindingView.payListData = payData
        // Hidden when hashUrl is null or empty, including when no record was passed at all.
        mBindingView.viewBtn.visibility = if (payData?.hashUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        bindClickListeners()
        observeData()
        // Demo mode ignores puid and accessKey and shows cached entries instead of requesting
        // them.
        if (isDemo) {
            viewModel.loadCachedData()
        } else {
            // Missing extras are passed on as nulls; the request uses the record's income unit,
            // hash and full payment address.
            viewModel.getData(
                puid,
                accessKey,
                payData?.payIncomeUnit,
                payData?.hash, payData?.fullPaymentAddress
            )
        }

        mBindingView.listRv.layoutManager = LinearLayoutManager(this)
        mBindingView.listRv.adapter = payAdapter
        setFadeBold(mBindingView.viewBtn, true)
        setFadeBold(mBindingView.copyBtn, true)
    }


    /**
     * 绑定点击事件监听器
     */
    fun bindClickListeners() {
        mBindingView.titleBackLayout.setOnClickListener({ v ->
            val curTime = Date().time
            if (curTime - lastClickTime > clickInterval) {
                finish()
                lastClickTime = curTime
            }
        })
        // All buttons share lastClickTime, so a tap on one blocks the others
        // until clickInterval has passed.
        mBindingView.copyBtn.setOnClickListener({ v ->
            val curTime = Date().time
            if (curTime - lastClickTime > clickInterval) {
                // The toast appears only when copyToClipboard reports success, but the tap is
                // counted either way.
                if (copyToClipboard(this@PayDetailActivity, payData?.hash)) {
                    ToastHelper.showMessage(R.string.str_watcher_link_copied)
                }
                lastClickTime = curTime
            }
        })
        mBindingView.viewBtn.setOnClickListener({ v ->
            val curTime = Date().time
            if (curTime - lastClickTime > clickInterval) {
                // An absent hashUrl becomes an empty string.
                openBrowser(payData?.hashUrl ?: "")
                lastClickTime = curTime
            }
        })
    }

    fun observeData() {
        // 监听收益详情数据
        viewModel.result.observe(this, Observer { resource ->
            when (resource.status) {
                Status.ERROR -> showLoadFailState()
                Status.LOADING -> showLoadingAnimation()
                Status.SUCCESS -> {
                    showContent()
                    // Only the SUCCESS state fills the list, and its data is cast to a mutable
                    // list of PayListDetailIncomeData.
                    payAdapter.setData(resource.data as MutableList<PayListDetailIncomeData>)
                }
                else -> {}
            }
        })
    }
}
