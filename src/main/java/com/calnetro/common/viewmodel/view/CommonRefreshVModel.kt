/*
 * Abstract base for list screens built on RecyclerPageBinding, combining a RecyclerViewModel, a
 * pull-to-refresh layout and a StatusLayout. On attach, onViewAttached configures the recycler,
 * binds the optional header and footer view models into the content and empty frames, and routes
 * load-more and pull-to-refresh to the onLoadMore2 and onRefresh hooks before showing the loading
 * status. Subclasses supply the factory methods and hooks, then call showContent or showError,
 * which also end a running refresh. The property setters take effect at once only when attached;
 * otherwise the setup steps pick up the stored values.
 */
package com.calnetro.common.viewmodel.view

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.ColorRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.base.viewmodel.LazyVModel
import com.calnetro.common.binding.RecyclerPageBinding
import com.calnetro.common.helper.setupRefresh
import com.calnetro.common.helper.SettingsState
import com.calnetro.common.state.SelectionState
import com.calnetro.common.state.StateHolder
import com.dalvera.statuslayout.StatusLayout
import io.galvafen.library.ui.adapter.v7.LoadMoreAdapter
import io.galvafen.library.ui.adapter.v7.LoadMoreListener
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter

/// 描述:通用刷新
/**
 * 描述: 通用刷新
 *
 */
abstract class CommonRefreshVModel : LazyVModel<ViewInterface<RecyclerPageBinding>>(), StateHolder {
    /** recyclerViewModel*/
    val recyclerViewModel by lazy {
        // Built lazily on first access, so the view model's context is already available when it
        // is created.
        RecyclerViewModel<CommonRefreshVModel, RecyclerPageBinding>(context)
    }
    /** statuslayout */
    val statusLayout by lazy { view.binding.statusLayout }
    /** 刷新布局 */
    val refreshLayout by lazy { view.binding.refreshLayout }
    /** 分割线 */
    val itemDecoration by lazy { createItemDecoration() }
    /** header */
    val headerViewModel by lazy { createHeaderViewModel() }
    /** footer */
    val footerViewModel by lazy { createFooterViewModel() }
    /** 页面加载页码 */
    val pageHelper by lazy { SettingsState() }

    /**
     * 开启或关闭列表的上拉、下拉滚动效果(默认开启）
     */
    var overScroll: Boolean = true
        set(value) {
            // Before attach, only the stored value changes, and setupRecyclerView applies it
            // later.
            field = value
            if (isAttach) {
                recyclerViewModel.isOverScroll(value)
            }
        }
    /** SmartRefreshLayout 开启或关闭刷新*/
    var refreshEnabled: Boolean = true
        set(value) {
            field = value
            if (isAttach) {
                // Any running refresh is finished before the enable flag changes.
                refreshLayout.finishRefresh()
                refreshLayout.setEnableRefresh(value)
            }
        }
    /** 背景颜色*/
    var backgroundRes: Int = ColorRes.background
        set(value) {
            field = value
            if (isAttach) {
                recyclerViewModel.recyclerView.setBackgroundResource(value)
            }
        }

    open fun onRefresh() {

    }

    open fun onLoadMore2() {

    }

    /**
     * Exposes pageHelper as this holder's selection state, so page tracking and state share one
     * object.
     */
    override fun getState(): SelectionState = pageHelper

    /**
     * 获取回收视图适配器
     */
    val adapter: ViewModelAdapter<RecyclerPageBinding>
        get() = recyclerViewModel.adapter

    /**
     * 获取回收视图的头部视图容器
     */
    fun getHeaderContainer(): ViewGroup {
        // Header view models are bound into contentFrame, while footers go into emptyFrame.
        return view.binding.contentFrame
    }

    override fun getItemLayoutId(): Int = LayoutIds.recyclerPage

    /**
     * 获取回收视图的底部视图容器
     */
    val footerContainer: ViewGroup
        get() = view.binding.emptyFrame

    /**
     * 创建回收视图分割线
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null means no divider is added to the RecyclerView.
        return null
    }

    /**
     * 创建回收视图布局管理器
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        // The default is a vertical, non-reversed linear list; override this to use a grid or
        // another layout.
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * 创建头部viewModel
     */
    open fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        // With null from this method or createFooterViewModel, the matching bind step does
        // nothing.
        return null
    }

    /**
     * 创建底部viewModel
     */
    open fun createFooterViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return null
    }

    /**
     * 设置回收视图
     */
    private fun setupRecyclerView() {
        // Binding comes first because recyclerViewModel.recyclerView is configured only after
        // that.
        ViewModelHelper.bind(view.binding.recyclerLayout, this, recyclerViewModel)
        //设置 RecyclerView 高度为 MATCH_PARENT
        recyclerViewModel.setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        //设置 RecyclerView 视图背景
        recyclerViewModel.recyclerView.setBackgroundResource(backgroundRes)
        //设置 RecyclerView 触摸模式下不可获取焦点
        recyclerViewModel.recyclerView.isFocusableInTouchMode = false
        //设置 RecyclerView 不可获取焦点
        recyclerViewModel.recyclerView.isFocusable = false
        //禁用加载更多
        recyclerViewModel.adapter.disableLoadMore()
        //设置 RecyclerView 过度滚动
        recyclerViewModel.isOverScroll(overScroll)
        //设置 RecyclerView 的 LayoutManager
        recyclerViewModel.layoutManager(createLayoutManager())
        //设置 RecyclerView 非固定Size
        recyclerViewModel.recyclerView.setHasFixedSize(false)
        // The decoration is added only when the RecyclerView has none yet, so repeated attaches
        // don't stack it; any existing decoration of another kind also prevents it from being
        // added.
        if (itemDecoration != null && recyclerViewModel.recyclerView.itemDecorationCount == 0) {
            recyclerViewModel.recyclerView.addItemDecoration(itemDecoration!!)
        }
    }

    /**
     * 设置下拉刷新
     */
    private fun setupRefresh() {
        // The stored flag is applied before the refresh helper wires pull-down to onRefresh.
        refreshLayout.setEnableRefresh(refreshEnabled)
        setupRefresh(context, refreshLayout) {
            onRefresh()
        }
    }

    /**
     * 加载布局设置
     */
    private fun setupStatusLayout() {
        // The list starts in the loading status, and a layout action from any status view, such as
        // an error retry, calls onRefresh.
        statusLayout.showStatus("loading")
        statusLayout.setLayoutActionListener(object : StatusLayout.OnLayoutActionListener {
            override fun onLayoutAction(status: String, view: View) {
                onRefresh()
            }
        })
    }

    /**
     * 底部区域布局绑定视图
     */
    private fun bindFooter() {
        // Reading footerViewModel here triggers its lazy creation through createFooterViewModel.
        if (footerViewModel != null) {
            ViewModelHelper.bind(footerContainer, this, footerViewModel)
        }
    }

    /**
     * 头部区域布局绑定试图
     */
    private fun bindHeader() {
        if (headerViewModel != null) {
            ViewModelHelper.bind(getHeaderContainer(), this, headerViewModel)
        }
    }

    /**
     * 加载更多设置
     */
    private fun setupLoadMore() {
        (adapter as? LoadMoreAdapter)
                ?.setLoadMoreListener(object : LoadMoreListener {
                    // The listener is registered only when the adapter is a LoadMoreAdapter;
                    // otherwise the safe cast skips it and onLoadMore2 is never called.
                    override fun onLoadMore() {
                        onLoadMore2()
                    }
                })
    }

    /**
     * 显示加载
     */
    open fun showLoading() {

    }

    override fun release() {

    }

    /**
     * 显示加载失败后的页面
     */
    open fun showError() {
        // finishRefresh is called only when refresh is enabled; the refreshEnabled setter already
        // ends any running refresh when it is disabled while attached.
        if (refreshEnabled) {
            refreshLayout.finishRefresh()
        }
        statusLayout.showStatus("error")
    }

    /**
     * 显示View内容页
     */
    open fun showContent() {
        if (refreshEnabled) {
            refreshLayout.finishRefresh()
        }
        statusLayout.showContent()
    }

    /**
     * Setup order matters: the recycler is bound before the header and footer, and the loading
     * status is set last.
     */
    override fun onViewAttached(view: View?) {
        setupRecyclerView()
        bindHeader()
        bindFooter()
        setupLoadMore()
        setupRefresh()
        setupStatusLayout()
    }

}
