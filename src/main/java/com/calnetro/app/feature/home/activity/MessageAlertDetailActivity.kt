package com.calnetro.app.feature.home.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.MessageAlertBinding
import com.calnetro.app.feature.adapter.MessageAlertDetailAdapter
import com.calnetro.app.feature.home.bean.MessageAlertData
import com.calnetro.app.feature.home.bean.MessageAlertDetailData
import com.calnetro.app.feature.home.viewmodel.AlertDetailFragmentViewModel
import com.calnetro.app.feature.settings.setupLoadMore
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.home.viewmodel.AlertManager

import java.util.Date

@Route(path = "/main/message/alert")
class MessageAlertDetailActivity :
    BaseBindingActivity<AlertDetailFragmentViewModel, MessageAlertBinding>(R.layout.activity_alert_detail) {

    private var alertData: MessageAlertData? = null
    val listAdapter = MessageAlertDetailAdapter()
    var details = arrayListOf<MessageAlertDetailData>()

    private fun observeAlertDetails() {
        viewModel.alerts.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    details = it.data as ArrayList<MessageAlertDetailData>
                    listAdapter.hasMore = viewModel.isHasMore()
                    listAdapter.setData(details)
                    if (it.data.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                    }
                    binding.refreshLayout.setEnableLoadMore(viewModel?.isHasMore()!!)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
                Status.ERROR -> {
                    details = it.data as ArrayList<MessageAlertDetailData>
                    listAdapter.hasMore = viewModel.isHasMore()
                    listAdapter.setData(details)
                    if (details.isNullOrEmpty()) {
                        showLoadFailState()
                    } else {
                        showContent()
                    }
                    binding.refreshLayout.setEnableLoadMore(viewModel?.isHasMore()!!)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
                Status.LOADING -> showLoadingAnimation()
                else -> {}
            }
        }
    }



    private fun bindTitleBack() {
        // a click is ignored if it follows the last handled click within the interval
        binding.titleBackLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    override fun onReloadClick() {
        loadDetails(true)
    }

    fun loadDetails(isFirst:Boolean) {
        viewModel.refresh(alertData?.puid, isFirst)
    }

    fun loadMoreDetails() {
        viewModel.loadMore(alertData?.puid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertManager.addIgnoredActivity(this)
        alertData = intent.getParcelableExtra("data")
        binding.setAlertData(alertData)
        setupTransparentRefresh(binding.refreshLayout) {
            loadDetails(false)
        }
        setupLoadMore(binding.refreshLayout) {
            loadMoreDetails()
        }
        observeAlertDetails()
        bindTitleBack()
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = listAdapter
        loadDetails(true)
    }
}
