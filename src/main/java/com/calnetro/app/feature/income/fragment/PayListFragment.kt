/*
 * Shows a paged payment list for one account and coin inside a status layout that switches between
 * loading, empty, no-address, load-failure and content views. Constructor arguments seed mutable
 * fields that refreshArguments can later replace. updateEmptyView then either shows the no-address
 * view or starts a load, from a local cache in demo mode and from the view model otherwise. Each
 * result on the view model's resultLiveData replaces payList and the adapter data, sets hasData
 * and reports it to refreshListener while the fragment is resumed. An RxBus subscription, live
 * from onViewCreated to onDestroyView, reloads the list when a matching address change arrives.
 */
package com.calnetro.app.feature.income.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.RefreshListBinding3
import com.calnetro.app.feature.income.bean.PayListData
import com.calnetro.app.feature.income.viewmodel.PayListFragmentViewModel
import com.calnetro.app.feature.list.adapter.PayListAdapter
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
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.Date

/**
 * refreshListener receives hasData after each success, error or missing-address outcome, but only
 * while the fragment is resumed.
 */
class PayListFragment(
    puid: String?,
    accessKey: String?,
    coinType: String?,
    address: String?,
    val refreshListener: (Boolean) -> Unit,
    isDemo: Boolean
) :
    BaseMvvmFragment<PayListFragmentViewModel, RefreshListBinding3>(R.layout.fragment_pay_list) {

    // subAccount puid
    var puid: String? = puid
        private set
    var subAccountAccessKey: String? = accessKey
        private set
    var coinType: String? = coinType
        private set
    private var address: String? = address
    var isDemo = isDemo
        private set

    /**
     * Together with isDemo, this decides whether the get-coin button shows and whether bus events
     * may reload the list.
     */
    val hasAccessKey: Boolean
        get() = !subAccountAccessKey.isNullOrEmpty()

    fun setAddress(address: String?) {
        this.address = address
    }

    var hasData: Boolean = false

    var payList: ArrayList<PayListData> = arrayListOf()

    val adapter: PayListAdapter = PayListAdapter()
    private var noAddressView: View? = null
    private var loadFailView: View? = null
    private var loadingView3: View? = null
    private var loadingGif: GifDrawable? = null
    private var busDisposable: Disposable? = null

    /**
     * Replaces all five arguments at once, then re-runs updateEmptyView, which either shows the
     * no-address view or starts a fresh load for the new values.
     */
    fun refreshArguments(puid: String?, accessKey: String?, coinType: String?, address: String?, isDemo: Boolean) {
        this.puid = puid
        this.subAccountAccessKey = accessKey
        this.coinType = coinType
        this.isDemo = isDemo
        this.address = address
        updateEmptyView()
    }

    fun loadDemo() {
        viewModel?.loadLocalCache()
    }

    /**
     * Does nothing while no address is set, so retry and load-more are no-ops in the no-address
     * state.
     */
    fun loadPayList() {
        if (!address.isNullOrEmpty()) {
            viewModel?.refreshData(puid, subAccountAccessKey, coinType)
        }
    }

    fun loadMorePayList() {
        if (!address.isNullOrEmpty()) {
            viewModel?.loadMore(puid, subAccountAccessKey, coinType)
        }
    }

    private fun observePayList() {
        viewModel?.resultLiveData?.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> {
                    // The GIF is rewound, stopped, reset and started again so every loading state
                    // plays the animation from its first frame.
                    getStatusLayout()?.showStatus("loadingIncome")
                    loadingGif?.seekTo(0)
                    loadingGif?.stop()
                    loadingGif?.reset()
                    loadingGif?.start()
                }
                Status.SUCCESS -> {
                    // payList and the adapter data are replaced by the whole result list on every
                    // success, not appended to.
                    payList = result.data as ArrayList<PayListData>
                    adapter.setData(payList)
                    if(result.data.isNullOrEmpty()) {
                        showEmpty()
                        hasData = false
                    } else {
                        showContent()
                        hasData = true
                    }
                    if (isResumed) {
                        refreshListener(hasData)
                    }
                    mBindingView.refreshLayout.apply {
                        // Load-more stays enabled only while the view model reports more pages; a
                        // null view model counts as no more pages.
                        setEnableLoadMore(viewModel?.hasMore ?: false)
                        finishLoadMore()
                    }
                }
                Status.ERROR -> {
                    AppLogger.logDebug("PayListFragment", result.message)
                    hasData = false
                    // An error still carries a list: if it holds earlier items, for example 20
                    // rows shown before a failed load-more, the content stays visible and hasData
                    // is true; only an empty list shows the loadfail2 view.
                    payList = result.data as ArrayList<PayListData>
                    if(payList.isEmpty()) {
                        getStatusLayout()?.showStatus("loadfail2")
                        hasData = false
                    } else {
                        showContent()
                        hasData = true
                    }
                    if (isResumed) {
                        refreshListener(hasData)
                    }
                    binding@ mBindingView.refreshLayout.apply {
                        setEnableLoadMore(false) // 直接失败不允许loadmore了
                        finishLoadMore()
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateEmptyView() {
        // Picks the tip by lower-cased coin type: "nmc" and "ela" share one string, "doge" has its
        // own, and any other type, or a null one, gets an empty tip.
        val mergeCoinTips = when (coinType?.toLowerCase()) {
            "nmc", "ela" -> ResHelper.getString(R.string.str_income_get_merge_coin_tips_nmc_or_ela)
            "doge" -> ResHelper.getString(R.string.str_income_get_merge_coin_tips_doge)
            else -> ""
        }
        noAddressView?.findViewById<TextView>(R.id.empty_content)?.text = mergeCoinTips
        noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.text = ResHelper.getString(R.string.str_income_get_merge_coin)
        // Example: isDemo false with an empty access key shows the button; a demo account or a
        // sub-account with a key hides it.
        noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.visibility = if (!hasAccessKey && !isDemo) View.VISIBLE else View.GONE
        // With no address, load-more is turned off and hasData is reported as false, so the caller
        // sees an empty page.
        if (address.isNullOrEmpty()) {
            getStatusLayout()?.showStatus("noAddress")
            mBindingView.refreshLayout.setEnableLoadMore(false)
            hasData = false
            if (isResumed) {
                refreshListener(hasData)
            }
        } else {
            showContent()
            // Demo mode reads the local cache instead of requesting data with puid and key.
            if (isDemo) {
                loadDemo()
            } else {
                loadPayList()
            }
        }
    }

    private fun bindEvents() {
        busDisposable = RxBus.getDefault()
            .receiveEvent(ModifyMergeCoin::class.java, "address_modify_merge_success")
            .doOnNext {
                AppLogger.logDebug("PayListFragment", "modify merge address success")
                if (!hasAccessKey && !isDemo) { // 非subAccView
                    if(it.puid == puid) {
                        if(it.coinType.toLowerCase() == coinType?.toLowerCase()) { // 当前币种
                            // The address is stored before loading because loadPayList skips the
                            // request while the address is empty.
                            setAddress(it.address)
                            showContent()
                            loadPayList()
                        }
                    }
                }
            }
            .retry()
            .subscribeQuietly()
        // Opens the detail page with the fragment's current puid, key and demo flag plus the
        // clicked item, which may be null.
        adapter.listener = (object : PayListAdapter.OnPayClickListener{
            override fun onItemClick(data: PayListData?) {
                ARouter.getInstance()
                    .build("/pool/payDetail")
                    .withString("puid", puid)
                    .withString("accessKey", subAccountAccessKey)
                    .withBoolean("isDemo", isDemo)
                    .withParcelable("data", data)
                    .navigation()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is off; new pages arrive only through load-more.
        mBindingView.refreshLayout.setEnableRefresh(false)
        setupLoadMore(mBindingView.refreshLayout) {
            loadMorePayList()
        }
        observePayList()
        bindEvents()
        mBindingView.listRv.layoutManager = LinearLayoutManager(requireContext())
        mBindingView.listRv.adapter = adapter


        // Status views are inflated and registered under the keys "noAddress", "loadfail2" and
        // "loadingIncome", which observePayList and updateEmptyView use later.
        noAddressView = layoutInflater.inflate(R.layout.view_no_address, null)
        noAddressView?.findViewById<TextView>(R.id.get_coin_btn)?.setOnClickListener {
            // ignore repeated clicks within the click interval
            val time = Date().time
            // lastClickTime is shared, so a recent click recorded anywhere that updates it also
            // blocks this button until clickInterval has passed.
            if (time - lastClickTime > clickInterval) {
                ARouter.getInstance()
                    .build("/setting/gift")
                    .withString("puid", puid)
                    .navigation()
                lastClickTime = time
            }
        }
        getStatusLayout()?.addViewStatus("noAddress", noAddressView)

        loadFailView = layoutInflater.inflate(R.layout.view_load_fail_income, null)
        // The reload button's text is styled bold through setFadeBold.
        setFadeBold(loadFailView!!.findViewById<TextView>(R.id.reload_btn), true)
        loadFailView?.findViewById<TextView>(R.id.reload_btn)?.setOnClickListener {
            // ignore repeated clicks within the click interval
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                onRetry()
                lastClickTime = time
            }
        }
        getStatusLayout()?.addViewStatus("loadfail2", loadFailView)

        loadingView3 = layoutInflater.inflate(R.layout.view_loading_gif_income, null)
        // The GIF is decoded from the app assets once per view creation and reused for every
        // loading state.
        loadingGif = GifDrawable(requireContext().assets, "loading.gif")
        loadingView3?.findViewById<GifImageView>(R.id.loading_gif)?.setImageDrawable(loadingGif)
        getStatusLayout()?.addViewStatus("loadingIncome", loadingView3)
        // Runs last, because it may show "noAddress" or start a load that shows "loadingIncome",
        // and both views must already be registered.
        updateEmptyView()
    }

    override fun onDestroyView() {
        // Disposing here stops bus events from reloading data after the view, and the binding it
        // uses, are gone.
        busDisposable?.dispose()
        busDisposable = null
        super.onDestroyView()
    }

    /**
     * Retry reloads the first page through loadPayList, so it does nothing when no address is set.
     */
    override fun onRetry() {
        loadPayList()
    }

    override fun getEmptyIcon(): Drawable = ResHelper.getDrawable(R.mipmap.icon_income_empty)

    override fun getEmptyText(): String = ResHelper.getString(R.string.str_income_pay_list_empty)

    override fun getEmptyLayoutId() = R.layout.view_empty_income

    /**
     * The status keys used in this fragment are registered on this layout, which comes from the
     * binding.
     */
    override fun getStatusLayout(): StatusLayout? = mBindingView.statusLayout
}
