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
import com.calnetro.app.databinding.RefreshListBinding5
import com.calnetro.app.feature.home.activity.MessageActivity
import com.calnetro.app.feature.home.bean.MessagePushData
import com.calnetro.app.feature.home.viewmodel.PushListFragmentViewModel
import com.calnetro.app.feature.adapter.MessagePushAdapter
import com.calnetro.app.feature.settings.setupLoadMore as bindLoadMoreListener
import com.calnetro.app.feature.settings.setupTransparentRefresh as bindRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PushListFragment :
    BaseMvvmFragment<PushListFragmentViewModel, RefreshListBinding5>(R.layout.fragment_push_list) {
    
    var pushList = ArrayList<MessagePushData>()
    val adapter = MessagePushAdapter()

    private fun observeViewModel() {
        viewModel?.listState?.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS_IN_LOADING -> {
                    pushList = it.data as ArrayList<MessagePushData>
                    if (pushList.isEmpty()) {
                        showLoading()
                    } else {
                        showContent()
                    }
                    adapter.hasMore = viewModel?.hasMore ?: false
                    adapter.data = pushList
                }

                Status.ERROR -> {
                    hideLoading()
                    mBindingView.refreshLayout.finishLoadMore()
                    mBindingView.refreshLayout.finishRefresh()
                    return@Observer
                }

                Status.SUCCESS -> {
                    pushList = it.data as ArrayList<MessagePushData>
                    adapter.hasMore = viewModel?.hasMore ?: false
                    adapter.data = pushList
                    if (it.data.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }

                else -> return@Observer
            }

            mBindingView.refreshLayout.setEnableLoadMore(viewModel?.hasMore ?: false)
            mBindingView.refreshLayout.finishLoadMore()
            mBindingView.refreshLayout.finishRefresh()
        })

        viewModel?.unreadCount?.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val activity = activity
                    if (activity is MessageActivity) {
                        activity.updatePushBadge(resource.data ?: 0)
                    }
                }

                else -> {}
            }
        })
    }

    private fun bindItemClick() {
        adapter.listener = object : MessagePushAdapter.MessagePushListener {
            override fun onItemClick(data: MessagePushData?) {
                viewModel?.markRead(data?.pushid)
                ARouter.getInstance()
                    .build("/main/message/push")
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
