/*
 * Shows one coin's income records as a paged list inside a status layout, switching between custom
 * loading, no-address, load-failure, empty and content states. onViewCreated sets up load-more,
 * starts observing the view model's result, subscribes to the address-change bus event, registers
 * the extra status views and then calls updateNoAddressState. That method either shows the
 * no-address state or starts a load, which is cached merge data or a refresh. Each result replaces
 * incomeList, sets hasData and load-more, and reports hasData to refreshListener only while the
 * fragment is resumed. reconfigure swaps the identity fields and runs the same decision again.
 */
package com.calnetro.app.feature.income.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.ListPageBinding
import com.calnetro.app.feature.income.bean.IncomeListData
import com.calnetro.app.feature.income.viewmodel.IncomeListFragmentViewModel
import com.calnetro.app.feature.list.adapter.IncomeListAdapter
import com.calnetro.app.feature.settings.setupLoadMore
import com.calnetro.app.feature.settings.adapter.ModifyMergeCoin
import com.calnetro.common.AppLogger
import com.calnetro.common.clickInterval
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.reactivex.disposables.Disposable
import java.util.Date
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 单币种列表Fragment
 */
class IncomeListFragment(var userId: String?,
                         private var subAddress: String?,
                         var coinType: String?,
                         var address: String?,
                         val refreshListener: (Boolean) -> Unit,
                         var merge: Boolean) : BaseMvvmFragment<IncomeListFragmentViewModel, ListPageBinding>(R.layout.fragment_income_list) {

    /**
     * True only for a non-null, non-empty subAddress. It hides the get-coin button and makes the
     * bus handler ignore address-change events.
     */
    val hasSubAddress: Boolean
        get() = !subAddress.isNullOrEmpty()

    // 适配器
    val adapter = IncomeListAdapter(coinType?.toUpperCase() ?: "BTC")

    /**
     * Replaced, not appended to, on every SUCCESS or ERROR response, so it always holds the list
     * the view model last emitted.
     */
    var incomeList: ArrayList<IncomeListData> = ArrayList()
    /**
     * Inflated in onViewCreated and registered under the "loadfail2" status key.
     */
    private var loadFailView: View? = null
    /**
     * Registered under the "noAddress" status key, which updateNoAddressState shows when address
     * is missing.
     */
    private var noAddressView: View? = null
    // 是否有数据
    var hasData = false
    /**
     * Registered under the "loadingIncome" status key, which is shown on every LOADING response.
     */
    private var loadingView2 : View? = null
    private var gifDrawable2 : GifDrawable? = null
    /**
     * Created in bindEvents and disposed in onDestroyView, so it lasts as long as one view.
     */
    private var busDisposable: Disposable? = null

    override fun getEmptyLayoutId(): Int {
        return R.layout.view_empty_income
    }

    override fun getEmptyIcon(): Drawable {
        return ResHelper.getDrawable(R.mipmap.icon_income_empty)
    }

    override fun getEmptyText(): String {
        return ResHelper.getString(R.string.str_income_list_empty)
    }

    /**
     * Every custom status is shown through this layout. The null-safe calls skip any state change
     * if it returns null.
     */
    override fun getStatusLayout(): StatusLayout? {
        return mBindingView.statusLayout
    }

    /**
     * Order matters here: the observer and the status views must exist before
     * updateNoAddressState, because that call may show "noAddress" or trigger the first LOADING
     * emission right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLoadMore(mBindingView.refreshLayout) {
            loadMoreIncome()
        }

        // 观察数据
        observeViewModel()

        // 事件绑定
        bindEvents()
        mBindingView.listRv.layoutManager = LinearLayoutManager(requireContext())
        mBindingView.listRv.adapter = adapter

        // 设置填写地址视图
        noAddressView = layoutInflater.inflate(R.layout.view_no_address, null)
        // The !! cannot fail, because noAddressView was assigned on the line above.
        setFadeBold(noAddressView!!.findViewById<TextView>(R.id.get_coin_btn), true)
        noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.setOnClickListener {
            // Debounce uses the imported shared lastClickTime. With a clickInterval of 500 and a
            // last click at 1000, a tap at 1300 is ignored and a tap at 1600 acts and stores 1600.
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                // Opens the gift setting route and passes userId as "puid".
                ARouter.getInstance().build("/setting/gift").withString("puid", userId).navigation()
                lastClickTime = currentTime
            }
        }
        getStatusLayout()?.addViewStatus("noAddress", noAddressView)
        // 设置加载异常视图
        loadFailView = layoutInflater.inflate(R.layout.view_load_fail_income, null)
        setFadeBold(loadFailView!!.findViewById<TextView>(R.id.reload_btn), true)
        loadFailView?.findViewById<TextView>(R.id.reload_btn)?.setOnClickListener {
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                // onRetry always calls loadIncomeList, so a retry refreshes by address even in
                // merge mode.
                onRetry()
                lastClickTime = currentTime
            }
        }
        getStatusLayout()?.addViewStatus("loadfail2", loadFailView)

        // 加载中视图
        loadingView2 = layoutInflater.inflate(R.layout.view_loading_gif_income, null)
        // 设置加载图片
        gifDrawable2 = GifDrawable(requireContext().assets, "loading.gif")
        // The GIF comes from the app assets. It is started and restarted in the LOADING branch,
        // not here.
        loadingView2?.findViewById<GifImageView>(R.id.loading_gif)?.setImageDrawable(gifDrawable2)
        getStatusLayout()?.addViewStatus("loadingIncome", loadingView2)

        // 设置填写地址
        updateNoAddressState()

    }

    /**
     * Refreshes the no-address view's texts and button, then decides between the no-address state
     * and loading data.
     */
    private fun updateNoAddressState() {

        val lowerCoin = coinType?.toLowerCase()
        // 按币种选择提示语，DOGE、NMC、ELA 以外为空
        val noAddressStr = when {
            lowerCoin == "nmc" || lowerCoin == "ela" -> ResHelper.getString(R.string.str_income_get_merge_coin_tips_nmc_or_ela)
            lowerCoin == "doge" -> ResHelper.getString(R.string.str_income_get_merge_coin_tips_doge)
            else -> ""
        }

        noAddressView?.findViewById<TextView>(R.id.empty_content)?.text = noAddressStr
        noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.text = ResHelper.getString(R.string.str_income_get_merge_coin)
        // The get-coin button is hidden when a sub-address exists or in merge mode.
        if (hasSubAddress || merge) {
            noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.visibility = View.GONE
        } else {
            noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.visibility = View.VISIBLE
        }

        // With no address, nothing is loaded. hasData becomes false and the listener hears it only
        // if resumed.
        if (address.isNullOrEmpty()) {
            // 需要填写地址
            getStatusLayout()?.showStatus("noAddress")
            hasData = false
            if (isResumed) {
                refreshListener(hasData)
            }
        } else {
            // Content is shown before loading starts. The LOADING emission then swaps in the
            // loading status.
            showContent()
            if (merge) {
                loadMergeIncome()
            } else {
                loadIncomeList()
            }
        }
    }

    // 监听数据
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and does not pile
        // up when the view is recreated.
        viewModel?.result?.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Status.LOADING -> {
                    // 显示加载状态
                    getStatusLayout()?.showStatus("loadingIncome")
                    // Seek, stop, reset and start together replay the animation from its first
                    // frame on each new load.
                    gifDrawable2?.seekTo(0)//跳转到第一帧
                    gifDrawable2?.stop()
                    gifDrawable2?.reset()
                    gifDrawable2?.start()
                }
                Status.SUCCESS -> {
                    // The same list object is passed to the adapter and stored in incomeList.
                    incomeList = response.data as ArrayList<IncomeListData>
                    adapter.setData(incomeList)
                    // 如果为空，显示空布局，否则隐藏空布局
                    if (response.data.isNullOrEmpty()) {
                        showEmpty()
                        hasData = false
                    } else {
                        showContent()
                        hasData = true
                    }
                    if (isResumed) {
                        refreshListener(hasData)
                    }
                    // Load-more follows viewModel.hasMore and falls back to false without a view
                    // model. finishLoadMore ends any pending footer load in both branches.
                    mBindingView.refreshLayout.setEnableLoadMore(viewModel?.hasMore ?: false)
                    mBindingView.refreshLayout.finishLoadMore()
                }
                Status.ERROR -> {
                    // If a failed response still carries items, they stay visible. For example, a
                    // failed load-more with 20 earlier items keeps the content, while a failed
                    // first load with 0 items shows "loadfail2".
                    AppLogger.logInfo("IncomeListFragment", response.message)
                    hasData = false
                    incomeList = response.data as ArrayList<IncomeListData>
                    if (incomeList.isEmpty()) {
                        getStatusLayout()?.showStatus("loadfail2")
                        hasData = false
                    } else {
                        showContent()
                        hasData = true
                    }
                    if (isResumed) {
                        refreshListener(hasData)
                    }
                    mBindingView.refreshLayout.setEnableLoadMore(viewModel?.hasMore ?:false)
                    mBindingView.refreshLayout.finishLoadMore()
                }
                else -> {}
            }
        })
    }

    override fun onDestroyView() {
        // Disposed before super so no bus event reaches the fragment after its view is gone.
        busDisposable?.dispose()
        busDisposable = null
        super.onDestroyView()
    }

    // 监听修改合并挖矿地址的事件
    private fun bindEvents() {
        // An event reloads only when there is no sub-address, not in merge mode, puid equals
        // userId, and coin types match ignoring case. retry() resubscribes if the handler throws,
        // so one failure does not end the subscription.
        busDisposable = RxBus.getDefault()
                .receiveEvent(ModifyMergeCoin::class.java, "address_modify_merge_success")
                .doOnNext {
                    // 修改合并地址之后
                    AppLogger.logInfo("IncomeListFragment", "modify merge address success")
                    if (!hasSubAddress && !merge && it.puid == userId && it.coinType.toLowerCase() == coinType?.toLowerCase()) {
                        address = it.address
                        showContent()
                        loadIncomeList()
                    }
                }
                .retry()
                .subscribeQuietly()

        // A tapped item is passed to the detail route together with this fragment's coinType.
        adapter.listener = (object : IncomeListAdapter.OnIncomeClickListener {
            override fun onItemClick(data: IncomeListData?) {
                ARouter.getInstance()
                        .build("/pool/incomeDetail")
                        .withParcelable("data", data)
                        .withString("coinType", coinType)
                        .navigation()
            }
        })
    }

    override fun onRetry() {
        // 如果点击重试则尝试重新获取数据
        loadIncomeList()
    }

    // 加载收益列表
    fun loadIncomeList() {
        // Needs a non-empty address, yet the call passes subAddress, not address.
        if (!address.isNullOrEmpty()) {
            viewModel?.refresh(userId, subAddress, coinType)
        }
    }

    // 加载更多数据
    fun loadMoreIncome() {
        // Uses the same address guard as loadIncomeList. With no address, load-more requests
        // nothing from the view model.
        if (!address.isNullOrEmpty()) {
            viewModel?.loadMore(userId, subAddress, coinType)
        }
    }

    // 加载合并挖矿收益
    fun loadMergeIncome() {
        // The merge path has no address guard and reads only cached data.
        viewModel?.loadCachedData()
    }

    /**
     * All identity fields are replaced before the state is decided again. The adapter keeps the
     * coin label it was built with.
     */
    fun reconfigure(userId: String?, subAddress: String?, coinType: String?, address: String?, merge: Boolean) {
        this.userId = userId
        this.subAddress = subAddress
        this.coinType = coinType
        this.merge = merge
        this.address = address
        updateNoAddressState()
    }
}
