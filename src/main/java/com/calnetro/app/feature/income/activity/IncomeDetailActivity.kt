/*
 * Shows one income record passed in through the intent: the "data" parcelable and the "coinType"
 * string are bound to the layout. The record's address list goes into a vertical RecyclerView
 * through an IncomeAddressAdapter built with the same coin type. The back control finishes the
 * screen, throttled by the shared lastClickTime and clickInterval pair.
 */
package com.calnetro.app.feature.income.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.IncomeDetailBinding
import com.calnetro.app.feature.income.bean.IncomeListAddressData
import com.calnetro.app.feature.income.bean.IncomeListData
import com.calnetro.app.feature.list.adapter.IncomeAddressAdapter
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

/**
 * 收益详情
 */
@Route(path = "/pool/incomeDetail")
class IncomeDetailActivity : BaseBindingActivity<Any, IncomeDetailBinding>(R.layout.activity_income_detail) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val coinType = intent.getStringExtra("coinType")
        val incomeListData = intent.getParcelableExtra<IncomeListData>("data")
        val adapter = IncomeAddressAdapter(coinType)
        mBindingView.incomeListData = incomeListData
        mBindingView.coinType = coinType
        mBindingView.addressRv.layoutManager = LinearLayoutManager(this)
        mBindingView.addressRv.adapter = adapter
        adapter.setData(incomeListData.addrs as MutableList<IncomeListAddressData>)
        mBindingView.titleBackLayout.setOnClickListener({ v ->
            val curTime = Date().time
            // A tap is accepted only when more than clickInterval has passed since the last
            // accepted tap on any control that uses lastClickTime.
            if (curTime - lastClickTime > clickInterval) {
                finish()
                // The timestamp is updated only after an accepted tap, so ignored taps do not
                // extend the lockout.
                lastClickTime = curTime
            }
        })
    }
}
