/*
 * Runs the mining pool screen: a status layout with three tabs (dashboard, miners, income) hosted
 * in a ViewPager2, fed by a view model that loads either a subaccount or a watcher. Updates come
 * in through updateSubaccount, updateWatcher, switchAccount and two bus events, which call into
 * the view model. Its LiveData results are observed here and switch the status layout between
 * loading, content, empty, load-fail and a custom "noAuth" view, and most of them then reset every
 * child tab. The fields subaccountData, watcherData, subaccountAndWatcher, puid and accessToken
 * are shared by these observers and by the click handlers that build navigation arguments from
 * them. The first onResume must build the pager adapter before observers run, because
 * refreshChildFragments casts the adapter's fragments by index.
 */
package com.calnetro.app.feature.pool.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Status
import com.calnetro.app.api.UnAuthWatcher
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.PoolSubaccountBinding
import com.calnetro.app.feature.FragmentListAdapter
import com.calnetro.app.feature.dashboard.ui.DashboardFragment
import com.calnetro.app.feature.income.fragment.IncomeFragment
import com.calnetro.app.feature.miner.view.MinerFragment
import com.calnetro.app.feature.pool.adapter.CoinItemAdapter
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.bean.SubaccountCoinType
import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.pool.dialog.PoolSettingDialog
import com.calnetro.app.feature.pool.dialog.PoolSwitchHashrateDialog
import com.calnetro.app.feature.pool.viewmodel.PoolFragmentViewModel
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ToastUtils
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import java.util.Date
import java.util.Locale

class PoolFragment() :
    BaseMvvmFragment<PoolFragmentViewModel, PoolSubaccountBinding>(R.layout.fragment_pool) {

    var subaccountData: SubaccountData? = null//子账号数据
    private var switchHashrateDialog: PoolSwitchHashrateDialog? = null
    var watcherData: LocalWatcherData? = null//观察员数据
        private set
    var subaccountAndWatcher: PoolSubaccountAndWatcherVO? = null//整合账号数据
    /**
     * Holds the three child fragments in a fixed order: 0 dashboard, 1 miner, 2 income. The tab
     * listener and refreshChildFragments both rely on that order.
     */
    private var pagerAdapter: FragmentListAdapter? = null
    /**
     * Registered in the status layout under the "noAuth" key, and its empty_content text is
     * replaced with the server message when watcher auth fails.
     */
    var loadFailView: View? = null
        private set

    /**
     * Seeded from AccountState at construction, then replaced by switchAccount and
     * updateSubaccount. Cancelling the hashrate-switch result dialog re-fetches with these two
     * values.
     */
    var puid: String? = null
        private set
    var accessToken: String? = null
        private set
    /**
     * Heavy setup runs only on the first onResume after each view creation. onResume fires on every return to the screen,
     * and repeating the setup would register observers and click listeners again.
     */
    private var firstLoad = true

    /**
     * Copies the subaccount identifiers from the shared AccountState singleton when the fragment
     * is constructed, before any view exists.
     */
    init {
        with(AccountState.instance) {
            accountType
            this@PoolFragment.puid = subAccountToken
            this@PoolFragment.accessToken = subAccountId
        }
        firstLoad = true
    }

    /**
     * Returns early without a context, since requireContext would throw. Picking a coin in the
     * popup opens a confirmation, and only a confirm starts the switch.
     */
    private fun initSwitchHashrateDialog() {
        if (context == null) return
        PoolSettingDialog(requireContext())
        switchHashrateDialog = PoolSwitchHashrateDialog(requireContext())

        switchHashrateDialog?.apply {
            itemClickListener = (object : CoinItemAdapter.CoinSelectListener {
                override fun onCoinSelected(clicked: SubaccountCoinType?, current: SubaccountCoinType?) {
                    // Both the clicked entry and the current entry are needed, so a missing one
                    // makes the tap do nothing.
                    if (clicked == null || current == null) return
                    showConfirmDialogWithTitle(
                        ResHelper.getString(R.string.str_setting_miner_one_click_switching),
                        ResHelper.getString(
                            R.string.str_switch_hashrate_to,
                            clicked.coinType?.uppercase(Locale.getDefault())
                        ),
                        object : ConfirmDialog2.ConfirmListener {
                            override fun onCancel() = Unit
                            override fun onConfirm() {
                                // Switches from the current coin type to the clicked one using the
                                // current entry's puid, and the outcome arrives in the
                                // hashrateSwitchResult observer.
                                viewModel?.switchHashrate(
                                    clicked.coinType, current.coinType, current.puid
                                )
                            }
                        })
                }
            })
        }
    }

    private fun showSubaccountListPopupIfAny() {
        // A null subaccountData or an empty supportCoins list leaves the switch button with no
        // visible effect.
        if (!subaccountData?.supportCoins.isNullOrEmpty()) {
            // A visible popup is closed before its list is replaced and it is shown again.
            if (switchHashrateDialog?.isShow() == true) switchHashrateDialog?.dismiss()
            switchHashrateDialog?.setData(subaccountData?.supportCoins)
            com.lxj.xpopup.XPopup.Builder(context).apply {
                dismissOnBackPressed(false)
                enableDrag(false)
                hasShadowBg(true)
                // Keeps the same dialog instance usable across shows, because it is built only
                // once per view.
                isDestroyOnDismiss(false)
                dismissOnTouchOutside(true)
                autoDismiss(true)
                asCustom(switchHashrateDialog).let {
                    it.show()
                }
            }
        }
    }

    /**
     * Must run once per view: each call adds another LiveData observer and another bus
     * subscription. The firstLoad flag in onResume enforces this.
     */
    fun observeViewModels() {
        RxBus.getDefault().receiveEvent(Any::class.java, "user_login_success").doOnNext {
                // A null accountType also compares unequal to 1, so only type 1 skips the refetch.
                if (AccountState.instance.accountType?.toInt() != 1) {
                    viewModel?.fetchSubaccount("", "")
                    refreshChildFragments()
                }
            }.retry().subscribeQuietly()

        RxBus.getDefault().receiveEvent(Any::class.java, "new_sub_account").doOnNext {
                // Only when the shown subaccount is marked as not current. A null subaccountData
                // does not match 0, so nothing happens.
                if (subaccountData?.isCurrent == 0) {
                    viewModel?.fetchSubaccount("", "")
                    refreshChildFragments()
                }
            }.retry().subscribeQuietly()

        viewModel?.subaccountResult?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Returns before the shared dismissLoading at the end, so the spinner stays up.
                Status.LOADING -> {
                    showLoading()
                    return@observe
                }

                Status.ERROR -> {
                    // An error can still carry data. In that case it is shown like a success, with
                    // the error message added as a toast.
                    subaccountData = resource.data

                    when {
                        subaccountData != null -> {
                            showContent()
                            with(AccountState.instance) {
                                subAccountData = subaccountData
                            }
                            refreshChildFragments()
                            ToastUtils.showToast(resource.message)
                        }
                        // With no data, the error code picks the view. For example, errNo equal to
                        // errorCode shows the empty state, while the auth-expired code and any
                        // other code show load-fail.
                        resource.errNo == ApiErrorCode.instance.authExpiredCode -> {
                            showLoadFail()
                        }
                        resource.errNo == ApiErrorCode.instance.errorCode -> {
                            showEmpty()
                        }
                        else -> {
                            showLoadFail()
                        }
                    }
                }

                Status.SUCCESS -> {
                    showContent()
                    subaccountData = resource.data
                    with(AccountState.instance) {
                        subAccountData = subaccountData
                    }
                    refreshChildFragments()
                }

                else -> return@observe
            }

            // Reached only for ERROR and SUCCESS; the other statuses return earlier.
            dismissLoading()
        }

        viewModel?.hashrateSwitchResult?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoading()
                }

                Status.ERROR -> {
                    dismissLoading()
                    ToastUtils.showToast(resource.message)
                }

                Status.SUCCESS -> {
                    dismissLoading()
                    // The title shows the destination puid, and the body shows the destination
                    // account text in a highlight colour.
                    showConfirmDialog(getString(
                        R.string.str_hashrate_switched_check_sub_account_title,
                        resource.data?.destPuid
                    ),
                        SpannableString(
                            getString(
                                R.string.str_hashrate_switched_check_sub_account_content,
                                resource.data?.destAccountText.toString()
                            )
                        ).apply {
                            // For example, a body of "Check account abc now" with destAccountText
                            // "abc" gives start 14 and end 17. A null text searches for "", which
                            // gives 0, so the span is empty.
                            val start = indexOf(resource.data?.destAccountText ?: "")
                            setSpan(
                                ForegroundColorSpan(ResHelper.getColor(io.galvafen.http.R.color.color_0A7AFF)),
                                start,
                                start + (resource.data?.destAccountText?.length ?: 0),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        },
                        object : ConfirmDialog2.ConfirmListener {
                            override fun onCancel() {
                                // Cancelling keeps the current account and reloads it with the
                                // stored accessToken and puid.
                                viewModel?.fetchSubaccount(
                                    accessToken, puid ?: "", false
                                )
                            }

                            override fun onConfirm() {
                                // Moves to the destination account, passing its coin type as the
                                // first argument, as updateSubaccount also does.
                                switchAccount(resource.data?.destCoinType, resource.data?.destPuid ?: "")
                            }
                        })
                }

                else -> Unit
            }
        }

        viewModel?.watcherResult?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading()

                Status.ERROR -> {
                    dismissLoading()
                    // Data is stored and bound even on error, so the header still reflects the
                    // watcher.
                    subaccountAndWatcher = resource.data
                    mBindingView?.setSubaccount(resource.data)

                    when {
                        // An unauthorised watcher gets the "noAuth" view carrying the server
                        // message; every other failure gets the generic load-fail view.
                        UnAuthWatcher.isUnAuthError(resource) -> {
                            loadFailView?.findViewById<TextView>(R.id.empty_content)?.text =
                                resource.message
                            getStatusLayout()?.showStatus("noAuth")
                        }
                        else -> {
                            showLoadFail()
                        }
                    }
                }

                Status.SUCCESS -> {
                    showContent()
                    dismissLoading()
                    subaccountAndWatcher = resource.data
                    mBindingView?.setSubaccount(resource.data)
                    refreshChildFragments()
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns without effect when the fragment is not attached. The casts require that
     * initPagerAdapter has already run with its fixed fragment order.
     */
    fun refreshChildFragments() {
        if (!isAdded) return
        // If another tab was checked and listeners are bound, this fires the tab listener, which
        // scrolls with animation and logs "miner_board". The next line then sets page 0 without
        // animation.
        mBindingView!!.tabGroup.check(R.id.dashboard_rb)
        mBindingView!!.poolContent.setCurrentItem(0, false)
        (pagerAdapter?.fragments?.get(0) as DashboardFragment).resetState()
        (pagerAdapter?.fragments?.get(1) as MinerFragment).resetPage()
        (pagerAdapter?.fragments?.get(2) as IncomeFragment).resetView()
    }

    /**
     * All these listeners share one lastClickTime. A tap on any button at or before clickInterval
     * after another accepted tap is dropped.
     */
    fun bindClickListeners() {
        mBindingView!!.subaccountMenu.setOnClickListener {
            val time = Date().time
            // 防止快速重复点击
            if (time - lastClickTime > clickInterval) {
                // A null subaccountAndWatcher fails this check, so it falls through to the watcher
                // list at index 1.
                if (subaccountAndWatcher?.isWatcherMode == false) {
                    if (subaccountAndWatcher?.subaccount?.puid.orEmpty().isNotEmpty()) {
                        navigate("/pool/subaccountList", mapOf(
                            Pair("index", "0"),
                            Pair("puid", (subaccountAndWatcher?.puid ?: AccountState.instance.subAccountToken).orEmpty()),
                            Pair("watcherToken", "")
                        ))
                    }
                } else {
                    navigate("/pool/subaccountList", mapOf(
                        Pair("index", "1"),
                        Pair("puid", (subaccountAndWatcher?.puid ?: "").orEmpty()),
                        Pair("watcherToken", (subaccountAndWatcher?.accessKey ?: AccountState.instance.watcherAccessKey).orEmpty())
                    ))
                }
                // Logged and timestamped even when an empty subaccount puid meant nothing was
                // opened.
                logEvent("miner_account")
                lastClickTime = time
            }
        }
        mBindingView!!.settingBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Settings open only for a subaccount with a non-empty puid, but the click still
                // consumes the interval.
                if (subaccountAndWatcher?.subaccount?.puid.orEmpty().isNotEmpty()) {
                    logEvent("miner_set")
                    navigate("/setting/main", mapOf(
                        Pair("puid", (subaccountAndWatcher?.puid ?: "").orEmpty()),
                        Pair("name", (subaccountAndWatcher?.subaccount?.title ?: "").orEmpty())
                    ))
                }
                lastClickTime = time
            }
        }
        mBindingView!!.switchBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                logEvent("miner_hashrate")
                showSubaccountListPopupIfAny()
                lastClickTime = time
            }
        }//算力切换

        mBindingView!!.observerBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate("/tool/observer")
                lastClickTime = time
            }
        }
        mBindingView!!.loginBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate("/common/signin")
                lastClickTime = time
            }
        }
        mBindingView!!.createSubaccountBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate("/pool/subaccountCreate")
                lastClickTime = time
            }
        }

        // The checked id maps to the pager index, and that mapping must match the adapter order
        // from initPagerAdapter.
        mBindingView!!.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.dashboard_rb -> {
                    mBindingView!!.poolContent.setCurrentItem(0, true)
                    logEvent("miner_board")
                }
                R.id.machine_rb -> {
                    mBindingView!!.poolContent.setCurrentItem(1, true)
                    logEvent("miner_machine")
                }
                R.id.income_rb -> {
                    mBindingView!!.poolContent.setCurrentItem(2, true)
                    logEvent("miner_earnings")
                }
            }
        }
    }

    /**
     * Stores the new identifiers before fetching, so later retries and cancel paths use them. The
     * result comes back through subaccountResult.
     */
    fun switchAccount(accessToken: String?, puid: String) {
        this.puid = puid
        this.accessToken = accessToken
        viewModel?.fetchSubaccount(accessToken, this.puid ?: "")
    }

    /**
     * Switches to subaccount mode and clears any watcher. If the view model is not ready, the work
     * is deferred through onRetryLater; the first onResume registers the observers.
     */
    fun updateSubaccount(entity: SubaccountData) {
        puid = entity.puid ?: ""
        // accessToken receives the entity's coinType, the same value that fetchSubaccount gets as
        // its first argument.
        accessToken = entity.coinType ?: ""
        subaccountData = entity
        AccountState.instance.subAccountData = entity
        // These writes only happen when subaccountAndWatcher already exists; otherwise the binding
        // later receives null.
        subaccountAndWatcher?.isWatcherMode = false
        subaccountAndWatcher?.subaccount = entity
        subaccountAndWatcher?.watcher = null

        if (viewModel != null) {
            viewModel?.showSubaccount(entity)
            viewModel?.fetchSubaccount(
                entity.coinType, entity.puid ?: "", true
            )
            mBindingView!!.setSubaccount(subaccountAndWatcher)
        } else {
            // Without a view model, the same three steps are wrapped in a block passed to
            // addInitializer.
            addInitializer {
                viewModel?.showSubaccount(entity)

                viewModel?.fetchSubaccount(
                    entity.coinType, entity.puid ?: "", true
                )
                mBindingView!!.setSubaccount(subaccountAndWatcher)
            }
        }
    }

    /**
     * Mirrors updateSubaccount for watcher mode: it marks the combined object as watcher, drops
     * its subaccount and starts a watcher auth fetch.
     */
    fun updateWatcher(entity: LocalWatcherData) {
        watcherData = entity
        AccountState.instance.watcherData = entity
        subaccountAndWatcher?.isWatcherMode = true
        subaccountAndWatcher?.watcher = entity
        subaccountAndWatcher?.subaccount = null
        if (viewModel != null) {
            viewModel?.showWatcher(entity);
            viewModel?.fetchWatcherAuth(entity.puid, entity.accessKey)
            mBindingView!!.setSubaccount(subaccountAndWatcher)
        } else {
            addInitializer {
                viewModel?.showWatcher(entity)

                viewModel?.fetchWatcherAuth(entity.puid, entity.accessKey)
                mBindingView!!.setSubaccount(subaccountAndWatcher)
            }
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        // Requires a live binding, because the !! throws before onViewCreated or after the view is
        // gone.
        return mBindingView!!.statusLayout
    }

    /**
     * Adapter first, because observers call refreshChildFragments. Dialog before listeners,
     * because the switch button uses it. refreshData comes last, once everything is ready to
     * receive results.
     */
    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            initPagerAdapter()
            initSwitchHashrateDialog()
            observeViewModels()
            bindClickListeners()
            viewModel?.refreshData()
            firstLoad = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here makes a recreated view run the setup again on its next onResume, against
        // the new binding and viewLifecycleOwner.
        firstLoad = true
        val height = StatusBarHelper.getStatusBarHeight(context)

        // Sizes the spacer view to the system status bar height.
        mBindingView!!.statusBarView.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        // Inflated without a parent and handed to the status layout below.
        loadFailView = layoutInflater.inflate(R.layout.view_load_fail, null).apply {
            findViewById<ImageView>(R.id.empty_icon)
                ?.setImageDrawable(ResHelper.getDrawable(R.mipmap.icon_load_fail))
        }
        loadFailView?.findViewById<TextView>(R.id.reload_btn)
            ?.setOnClickListener {
                val time = Date().time
                if (time - lastClickTime > clickInterval) {
                    // Retries with the last watcher passed to updateWatcher, otherwise with the
                    // watcher credentials stored in AccountState.
                    if (watcherData != null) {
                        viewModel?.showWatcher(watcherData!!);
                        viewModel?.fetchWatcherAuth(
                            watcherData!!.puid, watcherData!!.accessKey
                        )
                    } else {
                        viewModel?.fetchWatcherAuth(
                            AccountState.instance.watcherPuid, AccountState.instance.watcherAccessKey
                        )
                    }
                    lastClickTime = time
                }
            }
        // The key must match showStatus("noAuth") in the watcher error branch.
        getStatusLayout()?.addViewStatus("noAuth", loadFailView)

        setFadeBold(mBindingView!!.dashboardRb, true)
        setFadeBold(mBindingView!!.machineRb, true)
        setFadeBold(mBindingView!!.incomeRb, true)
        setFadeBold(mBindingView!!.loginTips, true)
        setFadeBold(mBindingView!!.observerBtn, true)
        setFadeBold(mBindingView!!.loginBtn, true)
        setFadeBold(mBindingView!!.createSubaccountBtn, true)
    }

    override fun onRetry() {
        // Retries whatever mode is active. For example, watcher mode with a watcher re-checks
        // watcher auth, and subaccount mode with a subaccount re-fetches it. A null combined
        // object or a missing entry falls back to a full refreshData.
        if (subaccountAndWatcher?.isWatcherMode == true && subaccountAndWatcher?.watcher != null) {
            viewModel?.fetchWatcherAuth(
                subaccountAndWatcher?.puid, subaccountAndWatcher?.accessKey
            )
        } else if (subaccountAndWatcher?.isWatcherMode == false && subaccountAndWatcher?.subaccount != null) {
            viewModel?.fetchSubaccount(
                subaccountAndWatcher?.coinType, subaccountAndWatcher?.puid ?: "", true
            );
        } else viewModel?.refreshData()
    }

    /**
     * Creates new child fragments on each call, in the index order that the tab listener and
     * refreshChildFragments expect.
     */
    fun initPagerAdapter() {
        pagerAdapter = FragmentListAdapter(
            this, mutableListOf(DashboardFragment(), MinerFragment(), IncomeFragment())
        )
        mBindingView!!.poolContent.adapter = pagerAdapter

        //ViewPager2 禁用左右滑动
        mBindingView!!.poolContent.isUserInputEnabled = false
        mBindingView!!.poolContent.setCurrentItem(0, true)
    }
}
