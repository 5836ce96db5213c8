package com.calnetro.app.feature.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.StatusListBinding
import com.calnetro.app.feature.home.activity.MessageActivity
import com.calnetro.app.feature.home.bean.MessageAlertData
import com.calnetro.app.feature.home.viewmodel.AlertListFragmentViewModel
import com.calnetro.app.feature.adapter.MessageAlertAdapter
import com.calnetro.app.feature.settings.setupLoadMore as bindLoadMoreListener
import com.calnetro.app.feature.settings.setupTransparentRefresh as bindRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AlertListFragment :
    BaseMvvmFragment<AlertListFragmentViewModel, StatusListBinding>(R.layout.fragment_alert_list) {
    
    val adapter = MessageAlertAdapter()
    var alertList = ArrayList<MessageAlertData>()

    private fun observeViewModel() {
        viewModel?.alerts?.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS_IN_LOADING -> {
                    alertList = resource.data as ArrayList<MessageAlertData>
                    if (alertList.isEmpty()) {
                        showLoading()
                    } else {
                        showContent()
                    }
                    adapter.hasMore = viewModel?.isHasMore() ?: false
                    adapter.data = alertList
                }

                Status.ERROR -> {
                    hideLoading()
                    mBindingView.refreshLayout.finishLoadMore()
                    mBindingView.refreshLayout.finishRefresh()
                    return@Observer
                }

                Status.SUCCESS -> {
                    alertList = resource.data as ArrayList<MessageAlertData>
                    adapter.hasMore = viewModel?.isHasMore() ?: false
                    adapter.data = alertList
                    if (resource.data.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }

                else -> return@Observer
            }

            mBindingView.refreshLayout.setEnableLoadMore(viewModel?.isHasMore() ?: false)
            mBindingView.refreshLayout.finishLoadMore()
            mBindingView.refreshLayout.finishRefresh()
        })

        viewModel?.unreadCountLiveData?.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val activity = activity
                    if (activity is MessageActivity) {
                        activity.updateAlertBadge(resource.data ?: 0)
                    }
                }

                else -> {}
            }
        })
    }

    private fun bindItemClick() {
        adapter.listener = object : MessageAlertAdapter.MessageAlertListener {
            override fun onItemClick(data: MessageAlertData?) {
                viewModel?.markRead(data?.puid)
                ARouter.getInstance()
                    .build("/main/message/alert")
                    .withParcelable("data", data)
                    .navigation()
            }
        }
    }

    fun refreshData(isRefresh: Boolean) {
        viewModel?.refresh(isRefresh)
    }

    fun loadMore() {
        viewModel?.loadMore()
    }

    fun clearCache() {
        viewModel?.markAllRead()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRefreshListener(mBindingView.refreshLayout, OnRefreshListener { refreshData(false) })
        bindLoadMoreListener(mBindingView.refreshLayout, OnLoadMoreListener { loadMore() })

        observeViewModel()
        bindItemClick()

        mBindingView.listRv.layoutManager = LinearLayoutManager(requireContext())
        mBindingView.listRv.adapter = adapter

        refreshData(true)
    }

    override fun getStatusLayout(): StatusLayout? {
        return mBindingView.statusLayout
    }

    override fun onRetry() {
        refreshData(true)
    }
}
