/*
 * Shows a pool account's income summary above a pager of income and payout lists, one pair of
 * lists for each coin type. A success from the parent fragment's PoolFragmentViewModel calls
 * loadIncome, which asks IncomeFragmentViewModel for data, and the result observer stores it in
 * incomeInfo and binds it. refreshCoinTabs then either rebuilds the pager through setupPager or
 * reloads the existing pages through refreshChildFragments; the shared forceRebuild flag decides
 * which. Pages sit in pairs: index 2k is the income list and 2k+1 the payout list for coin k,
 * chosen by the radio group and the coin tab layout together. Each child list reports back through
 * refreshCallback to show the date labels and stop the refresh animation.
 */
package com.calnetro.app.feature.income.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.api.UnAuthWatcher
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.IncomeBinding2
import com.calnetro.app.feature.FragmentListAdapter
import com.calnetro.app.feature.TabEntity
import com.calnetro.app.feature.dashboard.bean.IncomeItemData
import com.calnetro.app.feature.income.bean.IncomeInfoData
import com.calnetro.app.feature.income.viewmodel.IncomeFragmentViewModel
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.dialog.MultiIncomeListDialog
import com.calnetro.app.feature.pool.viewmodel.PoolFragmentViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import java.util.Date
import java.util.Locale

class IncomeFragment : BaseMvvmFragment<IncomeFragmentViewModel, IncomeBinding2>(R.layout.fragment_income) {
    /**
     * Taken from the parent fragment's ViewModelProvider in observeViewModels, so this fragment
     * and its parent share one instance and see the same watcherResult.
     */
    var poolViewModel: PoolFragmentViewModel? = null
        private set
    /**
     * Set only in loadIncome. Most code below dereferences it with !!, so those paths need
     * loadIncome to have run with a non-null value first.
     */
    var poolSubaccount: PoolSubaccountAndWatcherVO? = null
        private set
    /**
     * Latest payload from the view model. It is also stored on an ERROR result that carries data,
     * so tabs and pages can build from partial results.
     */
    var incomeInfo: IncomeInfoData? = null
    private var pagerAdapter: FragmentListAdapter? = null
    /**
     * Read in refreshCoinTabs to choose between rebuilding the pager and reloading the current
     * pages. It is set true on watcher success and on a refresh with no account; refresh and
     * reload with an account set it to whether the page list is empty.
     */
    private var forceRebuild = false
    /**
     * Inflated in onViewCreated and registered under the "noAuth" status. Its empty_content text
     * is replaced with the server message on an unauthorized error.
     */
    var loadFailView: View? = null
        private set

    /**
     * Pages in pair order, income list then payout list for each coin. For example, coins [A, B]
     * give [Income(A), Pay(A), Income(B), Pay(B)], so B's payout list is at index 3. The radio and
     * tab listeners rely on this layout when computing positions.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Passed to every child list page, which calls it after loading. The date label text follows
     * the checked radio button and falls back to the payout label for any other id. Every call
     * also ends the pull-to-refresh animation.
     */
    private val refreshCallback = fun(refresh: Boolean) {
        val date = when (mBindingView.listRg.checkedRadioButtonId) {
            R.id.income_list_rb -> ResHelper.getString(R.string.str_income_date_label)
            R.id.pay_list_rb -> ResHelper.getString(R.string.str_income_pay_date_label)
            else -> ResHelper.getString(R.string.str_income_pay_date_label)
        }
        showDateLabels(refresh, date)
        mBindingView.refreshLayout.finishRefresh()
    }

    /**
     * Reloads data inside the existing pages without recreating them. A locked subaccount switches
     * income pages to loadMergeIncome and payout pages to loadDemo. Pages that are neither type
     * are skipped.
     */
    private fun refreshChildFragments() {
        fragments.forEach { fragment ->
            when (fragment) {
                is IncomeListFragment -> {
                    if (poolSubaccount!!.isSubaccountLocked) {
                        fragment.loadMergeIncome()
                    } else {
                        fragment.loadIncomeList()
                    }
                }
                is PayListFragment -> {
                    if (poolSubaccount!!.isSubaccountLocked) {
                        fragment.loadDemo()
                    } else {
                        fragment.loadPayList()
                    }
                }
            }
        }
    }

    private fun observeViewModels() {
        // requireParentFragment throws if this fragment is not nested in another fragment, so this
        // must run after attachment inside its parent.
        poolViewModel = ViewModelProvider(requireParentFragment())[PoolFragmentViewModel::class.java]
        poolViewModel?.watcherResult?.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Setting forceRebuild before loadIncome makes the next income result rebuild the
                // pages with the new account's puid and access key instead of reloading the old
                // ones. Statuses other than SUCCESS are ignored here.
                Status.SUCCESS -> {
                    forceRebuild = true
                    loadIncome(result.data, true)
                }
                else -> {
                }
            }
        }
        viewModel?.result?.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                // Every error stops the loading indicator and the refresh animation first, so
                // neither is left spinning whichever branch below runs.
                Status.ERROR -> {
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    // An unauthorized error swaps in the custom "noAuth" layout with the server
                    // message instead of the generic load-fail screen.
                    if (UnAuthWatcher.isUnAuthError(result)) {
                        // 展示授权失败的布局
                        loadFailView?.findViewById<TextView>(R.id.empty_content)?.text = result.message
                        getStatusLayout()?.showStatus("noAuth")
                    } else if (result.data == null) {
                        showLoadFail()
                    } else {
                        showContent()
                        incomeInfo = result.data
                        mBindingView.incomeInfo = result.data
                        refreshCoinTabs()
                        ToastHelper.showMessage(result.message)
                    }
                }
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    showContent()
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    incomeInfo = result.data
                    mBindingView.incomeInfo = result.data
                    refreshCoinTabs()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Empties the page list and fills it again from incomeInfo, then attaches a new adapter. With
     * a coin list, each coin adds its own pair in list order. Without one, a single pair uses the
     * top-level coinType and "-" as the address.
     */
    private fun setupPager() {
        fragments.clear()
        val size = incomeInfo?.coinTypeList?.size ?: 0
        if (size > 0) {
            incomeInfo?.coinTypeList?.forEachIndexed { index, item ->
                if (fragments.size >= (index + 1) * 2) {
                    val incomeFragment = fragments[index * 2] as IncomeListFragment
                    incomeFragment.reconfigure(
                        poolSubaccount!!.puid,
                        poolSubaccount!!.accessKey,
                        item.coinType,
                        item.address,
                        (poolSubaccount?.isSubaccountLocked) ?: false
                    )
                    val payFragment = fragments[index * 2 + 1] as PayListFragment
                    payFragment.refreshArguments(
                        poolSubaccount!!.puid,
                        poolSubaccount!!.accessKey,
                        item.coinType,
                        item.address,
                        (poolSubaccount?.isSubaccountLocked) ?: false
                    )
                } else {
                    // The income page is added before the payout page for each coin, which keeps
                    // the 2k and 2k+1 positions. A missing isSubaccountLocked value becomes false.
                    fragments.add(
                        IncomeListFragment(
                            poolSubaccount!!.puid,
                            poolSubaccount!!.accessKey,
                            item.coinType,
                            item.address,
                            refreshCallback,
                            (poolSubaccount?.isSubaccountLocked) ?: false
                        )
                    )
                    fragments.add(
                        PayListFragment(
                            poolSubaccount!!.puid,
                            poolSubaccount!!.accessKey,
                            item.coinType,
                            item.address,
                            refreshCallback,
                            (poolSubaccount?.isSubaccountLocked) ?: false
                        )
                    )
                }
            }
        } else {
            // With no coin list there is exactly one pair, at positions 0 and 1. These match the
            // fallback positions used by the radio group listener.
            if (fragments.size >= 2) {
                val incomeFragment = fragments[0] as IncomeListFragment
                incomeFragment.reconfigure(
                    poolSubaccount!!.puid,
                    poolSubaccount!!.accessKey,
                    incomeInfo?.coinType,
                    "-",
                    (poolSubaccount?.isSubaccountLocked) ?: false
                )
                val payFragment = fragments[1] as PayListFragment
                payFragment.refreshArguments(
                    poolSubaccount!!.puid,
                    poolSubaccount!!.accessKey,
                    incomeInfo?.coinType,
                    "-",
                    (poolSubaccount?.isSubaccountLocked) ?: false
                )
            } else {
                fragments.add(
                    IncomeListFragment(
                        poolSubaccount!!.puid,
                        poolSubaccount!!.accessKey,
                        incomeInfo?.coinType,
                        "-",
                        refreshCallback,
                        (poolSubaccount?.isSubaccountLocked) ?: false
                    )
                )
                fragments.add(
                    PayListFragment(
                        poolSubaccount!!.puid,
                        poolSubaccount!!.accessKey,
                        incomeInfo?.coinType,
                        "-",
                        refreshCallback,
                        (poolSubaccount?.isSubaccountLocked) ?: false
                    )
                )
            }
        }
        // A new adapter is created on every rebuild. Swiping is disabled, so only the radio group
        // and the coin tabs change the page. The ViewPager2's inner RecyclerView (its child 0)
        // caches as many item views as there are pages, so switching back does not rebind a page.
        pagerAdapter = FragmentListAdapter(this, fragments)
        mBindingView.listRv.adapter = pagerAdapter
        mBindingView.listRv.isUserInputEnabled = false
        (mBindingView.listRv.getChildAt(0) as RecyclerView).setItemViewCacheSize(fragments.size)
    }

    /**
     * Makes the date label, the income label and the divider under them visible, and sets the date
     * label text.
     */
    private fun showDateLabels(refresh: Boolean, label: String) {
        mBindingView.incomeDateLabel.visibility = View.VISIBLE
        mBindingView.incomeDateLabel.text = label
        mBindingView.incomeIncomeLabel.visibility = View.VISIBLE
        mBindingView.incomeLabelBottomView.visibility = View.VISIBLE
    }

    private fun showIncomeListDialog(title: String, incomeItemData: IncomeItemData?) {
        // Does nothing when there is no item or it has no address, so taps on empty figures open
        // no dialog.
        if (incomeItemData == null || !incomeItemData.hasAddress()) return
        val popupView: BasePopupView =
            MultiIncomeListDialog(requireContext(), title, incomeItemData.address ?: emptyList())
        // The dialog ignores the back button and cannot be dragged, but closes on an outside tap.
        // It is destroyed when dismissed, so every tap builds a new instance.
        val builder = com.lxj.xpopup.XPopup.Builder(context)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(true)
        builder.dismissOnTouchOutside(true)
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Builds one tab per coin, titled with the coin type uppercased in the default locale, or an
     * empty title when the type is null. The tab layout is hidden when there are no coins.
     */
    private fun refreshCoinTabs() {
        val size = incomeInfo?.coinTypeList?.size ?: 0
        if (size > 0) {
            val tabs = ArrayList<CustomTabEntity>()
            incomeInfo?.coinTypeList?.forEach {
                tabs.add(TabEntity(it.coinType?.uppercase(Locale.getDefault()) ?: "", 0, 0))
            }
            mBindingView.coinTypeTabLayout.visibility = View.VISIBLE
            mBindingView.coinTypeTabLayout.setTabData(tabs)
        } else {
            mBindingView.coinTypeTabLayout.visibility = View.GONE
        }
        // A full rebuild happens after an account change, a refresh with no account yet, or a
        // refresh before any pages exist.
        // Otherwise the current pages reload their data.
        if (forceRebuild) {
            setupPager()
        } else {
            refreshChildFragments()
        }
    }

    /**
     * Every click handler below checks a shared lastClickTime against clickInterval. An accepted
     * tap on any of these controls blocks taps on all of them until the interval has passed. Each
     * value and icon pair opens the same dialog.
     */
    private fun initListener() {
        mBindingView.yesIncomeValue.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(
                    ResHelper.getString(R.string.str_yesterday_income_guest_without_unit),
                    incomeInfo?.income?.incomeYesterday
                )
                lastClickTime = time
            }
        }
        mBindingView.yesIncomeIcon.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(
                    ResHelper.getString(R.string.str_yesterday_income_guest_without_unit),
                    incomeInfo?.income?.incomeYesterday
                )
                lastClickTime = time
            }
        }
        mBindingView.todayIncomeValue.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(
                    ResHelper.getString(R.string.str_today_income_guest_without_unit),
                    incomeInfo?.income?.incomeToday
                )
                lastClickTime = time
            }
        }
        mBindingView.todayIncomeIcon.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(
                    ResHelper.getString(R.string.str_today_income_guest_without_unit),
                    incomeInfo?.income?.incomeToday
                )
                lastClickTime = time
            }
        }
        mBindingView.unpaidIncomeValue.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(ResHelper.getString(R.string.str_unpaid), incomeInfo?.income?.incomeUnpaid)
                lastClickTime = time
            }
        }
        mBindingView.unpaidIncomeIcon.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(ResHelper.getString(R.string.str_unpaid), incomeInfo?.income?.incomeUnpaid)
                lastClickTime = time
            }
        }
        mBindingView.paidIncomeValue.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(ResHelper.getString(R.string.str_paid_without_unit), incomeInfo?.income?.incomePaid)
                lastClickTime = time
            }
        }
        mBindingView.paidIncomeIcon.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showIncomeListDialog(ResHelper.getString(R.string.str_paid_without_unit), incomeInfo?.income?.incomePaid)
                lastClickTime = time
            }
        }
        // Opens an alert with text built by incomeInfo's buildDataDeclarationText. The text is
        // null before any data has arrived.
        mBindingView.dataDesTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showAlertDialog(
                    ResHelper.getString(R.string.str_dashboard_data_desc),
                    incomeInfo?.buildDataDeclarationText(),
                    null
                )
                lastClickTime = time
            }
        }
        // Maps the checked list kind and the current coin tab to a page. For example, with the
        // second coin tab (currentTab 1) selected, checking the payout button gives 1*2+1 = 3.
        mBindingView.listRg.setOnCheckedChangeListener { _, checkedId ->
            var position = 0
            val date = when (checkedId) {
                R.id.income_list_rb -> {
                    // An empty or missing coin list maps to page 0. Otherwise the tab branch
                    // uses currentTab*2.
                    position = if ((incomeInfo?.coinTypeList?.size ?: 0) == 0) {
                        0
                    } else {
                        mBindingView.coinTypeTabLayout.currentTab * 2
                    }
                    // The selected button is drawn at 16 and the other at 14, so the chosen list
                    // kind stands out.
                    mBindingView.incomeListRb.textSize = 16F
                    mBindingView.payListRb.textSize = 14F
                    ResHelper.getString(R.string.str_income_date_label)
                }
                R.id.pay_list_rb -> {
                    position = if ((incomeInfo?.coinTypeList?.size ?: 0) == 0) {
                        1
                    } else {
                        mBindingView.coinTypeTabLayout.currentTab * 2 + 1
                    }
                    mBindingView.incomeListRb.textSize = 14F
                    mBindingView.payListRb.textSize = 16F
                    ResHelper.getString(R.string.str_income_pay_date_label)
                }
                else -> ResHelper.getString(R.string.str_income_pay_date_label)
            }
            mBindingView.listRv.setCurrentItem(position, false)
            // Guarded because the radio group can change before any pages exist. The labels then
            // follow the target page's hasData flag.
            if (fragments.isNotEmpty()) {
                when (fragments[position]) {
                    is IncomeListFragment -> showDateLabels((fragments[position] as IncomeListFragment).hasData, date)
                    is PayListFragment -> showDateLabels((fragments[position] as PayListFragment).hasData, date)
                }
            }
        }
        // Does the same mapping as the radio listener, driven by the tab. For example, tab 2 while
        // the income button is checked gives page 4. If neither button is checked, the page stays
        // at 0.
        mBindingView.coinTypeTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                var currentPosition = 0
                val date = when (mBindingView.listRg.checkedRadioButtonId) {
                    R.id.income_list_rb -> {
                        currentPosition = position * 2
                        ResHelper.getString(R.string.str_income_date_label)
                    }
                    R.id.pay_list_rb -> {
                        currentPosition = position * 2 + 1
                        ResHelper.getString(R.string.str_income_pay_date_label)
                    }
                    else -> ResHelper.getString(R.string.str_income_pay_date_label)
                }
                mBindingView.listRv.setCurrentItem(currentPosition, false)
                if (fragments.isNotEmpty()) {
                    when (fragments[currentPosition]) {
                        is IncomeListFragment -> showDateLabels(
                            (fragments[currentPosition] as IncomeListFragment).hasData,
                            date
                        )
                        is PayListFragment -> showDateLabels((fragments[currentPosition] as PayListFragment).hasData, date)
                    }
                }
            }

            // Selecting the current tab again does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Used with the "noAuth" status below and by the show and dismiss calls above.
     */
    override fun getStatusLayout(): StatusLayout? {
        return mBindingView.statusLayout
    }

    /**
     * Returns early when the fragment is not added, since the binding may not exist then. It
     * resets the app bar offset to 0 to expand the header, and checking the income button also
     * triggers the radio listener. Finally it selects the first coin tab and page 0.
     */
    fun resetView() {
        if (!isAdded) return
        if (mBindingView.appbarLayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior =
                (mBindingView.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                (behavior as AppBarLayout.Behavior).topAndBottomOffset = 0
            }
        }
        mBindingView.listRg.check(R.id.income_list_rb)
        val size = incomeInfo?.coinTypeList?.size ?: 0
        if (size > 0) {
            mBindingView.coinTypeTabLayout.currentTab = 0
        }
        mBindingView.listRv.setCurrentItem(0, false)
    }

    /**
     * A null argument is ignored, so poolSubaccount keeps its previous value. A locked subaccount
     * loads cached data. Watcher mode passes the watcher's puid and access key, and otherwise only
     * the subaccount puid is passed, with no key.
     */
    fun loadIncome(vo: PoolSubaccountAndWatcherVO?, forceRefresh: Boolean) {
        if (vo == null) return
        poolSubaccount = vo
        if (poolSubaccount!!.isSubaccountLocked) {
            viewModel?.loadCachedData()
        } else {
            if (poolSubaccount!!.isWatcherMode) {
                viewModel?.loadData(
                    poolSubaccount!!.watcher?.puid,
                    poolSubaccount!!.watcher?.accessKey,
                    forceRefresh
                )
            } else {
                viewModel?.loadData(poolSubaccount!!.subaccount?.puid, null, forceRefresh)
            }
        }
    }

    /**
     * Pull-to-refresh with no account yet asks the parent view model to refresh, ends the
     * animation after 200 ms and flags a rebuild for the data that follows. With an account, it
     * reloads without forceRefresh and rebuilds only if no pages exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTransparentRefresh(mBindingView.refreshLayout, OnRefreshListener {
            if (poolSubaccount == null) {
                poolViewModel?.refreshData()
                mBindingView.refreshLayout.finishRefresh(200)
                forceRebuild = true
            } else {
                loadIncome(poolSubaccount, false)
                forceRebuild = fragments.isEmpty()
            }
        })
        observeViewModels()
        initListener()
        // Inflated without a parent because the status layout adds it under the "noAuth" key at
        // the end of this method.
        loadFailView = layoutInflater.inflate(R.layout.view_load_fail, null)
        loadFailView?.let {
            it.findViewById<ImageView>(R.id.empty_icon)?.setImageDrawable(
                ResHelper.getDrawable(R.mipmap.icon_load_fail)
            )
        }
        // Throttled like the other taps. It does the same as pull-to-refresh, except that with an
        // account it passes forceRefresh as true.
        loadFailView?.findViewById<TextView?>(R.id.reload_btn)?.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                if (poolSubaccount == null) {
                    poolViewModel?.refreshData()
                    mBindingView.refreshLayout.finishRefresh(200)
                    forceRebuild = true
                } else {
                    loadIncome(poolSubaccount, true)
                    forceRebuild = fragments.isEmpty()
                }
                lastClickTime = time
            }
        }
        getStatusLayout()?.addViewStatus("noAuth", loadFailView)
    }

    /**
     * Forces a reload. It does nothing when no account has been set, because loadIncome returns on
     * a null value.
     */
    override fun onRetry() {
        loadIncome(poolSubaccount, true)
    }
}
