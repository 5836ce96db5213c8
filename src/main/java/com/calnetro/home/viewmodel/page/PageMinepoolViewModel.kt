/*
 * Runs a mining-pool home page as a view model that fills a single recycler adapter with item view
 * models. Loading starts with the sub-account list, or in watcher mode with the observer's account
 * info. A current sub-account is chosen, then switchSubAccount and refreshData fetch the income
 * status. When the account has earnings, getHomeMinePower goes on to fetch the coin unit, miner
 * status, hourly hashrate and group list. Each response is applied only if its captured puid and
 * grin algorithm still equal currentPuid and currentGrinAlgorithm, so replies for a sub-account
 * the user has left are dropped. While resumed, a 30-second interval repeats getIncome until
 * stopObservable emits.
 */
package com.calnetro.home.viewmodel.page

import android.annotation.SuppressLint
import android.view.View
import app.base.keys.ExtraKeys
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.DrawableRes
import com.calnetro.common.StringRes
import com.calnetro.common.base.viewmodel.LazyVModel
import com.calnetro.common.entity.account.SubAccountEntity
import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.common.entity.account.SubAccountWithAlgorithmDetailEntity
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.common.entity.watcher.WatcherAuth
import com.calnetro.common.entity.watcher.getDefaultWatcherAuth
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.GroupViewModel
import com.calnetro.common.viewmodel.HeaderViewModel2
import com.calnetro.common.viewmodel.ObserverListViewModel
import com.calnetro.common.viewmodel.WatcherViewModel
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.LayoutResIds
import com.calnetro.home.ViewIds
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.cache.ObservableEntityCache
import com.calnetro.home.cache.SubAccountHashrateCache
import com.calnetro.home.databinding.RecyclerPageBinding
import com.calnetro.home.entity.CoinEntity
import com.calnetro.home.entity.HomeBannerEntity
import com.calnetro.home.popup.SearchPopupWindow
import com.calnetro.home.viewmodel.hashrate.HashrateChartViewModel
import com.calnetro.home.viewmodel.item.IncomeStatusViewModel
import com.calnetro.home.viewmodel.item.IncomeSummaryViewModel
import com.calnetro.home.viewmodel.item.IncomeViewModel
import com.calnetro.home.viewmodel.item.ItemHomeBannerVModel
import com.calnetro.home.viewmodel.item.MinerStatusViewModel
import com.calnetro.home.viewmodel.item.SubAccountStratumViewModel
import com.dalvera.statuslayout.StatusLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * isWatcher is fixed at construction and picks every branch between the observer flow and the
 * own-account flow. The observer flow uses a watcher auth list, an observer title and no create
 * entry; the own-account flow uses the sub-account list, the popup picker and the create entry.
 */
class PageMinepoolViewModel(
    val isWatcher: Boolean = false
) : LazyVModel<ViewInterface<RecyclerPageBinding>>() {

    /**
     * Disposed before each re-registration in registerHideAccountEvent, so repeated attaches keep
     * one "hide_account" subscription.
     */
    private var hideAccountDisposable: Disposable? = null
    /**
     * Set by release() when no view is attached; onViewAttached replays release() once and clears
     * it.
     */
    private var pendingRefresh = false
    /**
     * Holds the last banner response before language filtering; filterBannersByLanguage runs each
     * time the list is handed to bannerVModel.
     */
    var banners: List<HomeBannerEntity>? = null
    /**
     * Created on the first non-empty banner response and reused afterwards; stays null until then,
     * and adapter.remove(null) calls pass it as is.
     */
    private var bannerVModel: ItemHomeBannerVModel? = null
    /**
     * Guards startMinepoolDataLoop against a second interval; set in doOnSubscribe and cleared
     * only by stopMinepoolDataLoop.
     */
    private var isDataLoopActive = false
    private var dataLoopDisposable: Disposable? = null
    /**
     * Guards getSubAccountsInfo against overlapping loads; cleared in doAfterTerminate or on the
     * early return when there is no observer.
     */
    private var isRefreshing = false
    /**
     * The list after GRIN accounts are removed and the own sub-account's group is moved first; the
     * popup and findCurrentSubAccount both read this processed form.
     */
    var subAccountList: SubAccountListWithAlgorithmDetailResponseEntity? = null
    private var currentSubAccount: SubAccountEntity? = null
    /**
     * The puid that was last loaded; the popup's dismiss listener compares it with
     * currentSubAccount to tell whether a different sub-account was picked.
     */
    private var selectedPuid: String? = null
    var incomeStatus: UserIncomeStatusResponseEntity? = null

    /**
     * Only true changes the status layout: it shows "empty" when logged in and "loading"
     * otherwise; false leaves whatever status is showing.
     */
    var isEmpty = false
        set(value) {
            field = value
            if (value) {
                getStatusLayout().showStatus(if (UcAccountHelper.isLoggedIn()) "empty" else "loading")
            }
        }

    /**
     * Every assignment, even of the same value, calls showPopupWindow, so setting the flag is what
     * shows or dismisses the popup.
     */
    var isShowPopup = false
        set(value) {
            field = value
            showPopupWindow(value)
        }

    /**
     * Its adapter holds every row of the page; order matters because the income summary and banner
     * are inserted at index 0 and the create entry is kept last.
     */
    val recyclerViewModel: RecyclerViewModel<PageMinepoolViewModel, IncludeRecyclerBinding> by lazy {
        RecyclerViewModel.linerLayout<PageMinepoolViewModel, IncludeRecyclerBinding>(context, 1)
    }
    val adapter: ViewModelAdapter<IncludeRecyclerBinding> by lazy { recyclerViewModel.adapter }

    /**
     * Only one of this and incomeSummerSmartVModel is kept in the adapter, chosen by
     * CurrentAccountHelper.isSmartAccount().
     */
    val incomeSummerVModel: IncomeStatusViewModel by lazy { IncomeStatusViewModel() }
    val incomeSummerSmartVModel: IncomeSummaryViewModel by lazy { IncomeSummaryViewModel() }
    val tipsVModel: SubAccountStratumViewModel by lazy { SubAccountStratumViewModel() }
    val emptyIncomeVModel: IncomeViewModel by lazy { IncomeViewModel() }
    val earnAndStatusVModel: MinerStatusViewModel by lazy { MinerStatusViewModel() }

    // Scroll the list back to the top once the next income request completes
    private var needScrollTop = true
    /**
     * Stays at the default list until getWatcherAuth2 succeeds; it decides which rows a watcher
     * sees, and each GroupViewModel gets its own mutable copy.
     */
    private var watcherAuths: List<String> = getDefaultWatcherAuth()

    /**
     * The callback reads currentPuid and the other current fields when it runs, not when this
     * model is built, so a day request always targets the account current at that moment.
     */
    val shareHistoryVModel: HashrateChartViewModel by lazy {
        HashrateChartViewModel(getChartDayDataCallback()).apply {
            primaryLabel = getString(HomeStrings.str_power_monitor)
        }
    }
    val miningPoolManagementTitleViewModel: WatcherViewModel by lazy { WatcherViewModel() }

    /**
     * Rebuilt by sortAndSetGroups; the old entries are removed from the adapter before the list is
     * cleared so no stale rows remain.
     */
    var groupVModels: MutableList<GroupViewModel> = ArrayList()
        private set

    /**
     * Handed to the header so its button toggles the popup through the isShowPopup setter.
     */
    val showPpwCallBack: () -> Unit = { isShowPopup = !isShowPopup }

    val titleVModel: HeaderViewModel2 by lazy { HeaderViewModel2(isWatcher, showPpwCallBack) }

    /**
     * Dismissing syncs the flag with isShowing, then reloads only if currentSubAccount's puid
     * differs from the one last loaded, asking for a scroll to the top after the next income
     * response.
     */
    val popupwindow: SearchPopupWindow by lazy {
        SearchPopupWindow(context).apply {
            setOnDismissListener {
                isShowPopup = isShowing
                if (selectedPuid != currentSubAccount?.puid) {
                    selectedPuid = currentSubAccount?.puid
                    needScrollTop = true
                    switchSubAccount()
                }
            }
        }
    }

    /**
     * Kept as the last adapter row by refreshCreateEntry; watchers never get it.
     */
    val observerBtnVModel: ObserverListViewModel by lazy { createObserverBtnVModel() }

    /**
     * Hashrate suffix from getCoinSuffix; empty until getHomeMinePower runs and passed to groups,
     * miner status and history.
     */
    private var unit = ""
    /**
     * These four start from CurrentAccountHelper at construction; getSubAccountsForPopup
     * overwrites them, and every response checks its captured arguments against them.
     */
    private var currentPuid: String = CurrentAccountHelper.getActivePuid()
    private var currentAccessKey: String? = CurrentAccountHelper.getToken()
    private var currentCoinType: String = CurrentAccountHelper.getActiveCoinType()
    private var currentGrinAlgorithm: String = CurrentAccountHelper.getActiveGrinAlgorithm()

    /**
     * Emitting ends the data loop via takeUntil; a PublishSubject does not replay, so an emission
     * before a loop starts has no effect on that loop.
     */
    private val stopObservable: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Appends to groupVModels without clearing it, so the caller must clear first. An empty list
     * leaves no group selected.
     */
    private fun buildGroupViewModels(list: List<GroupEntity>): List<GroupViewModel> {
        for (entity in list) {
            // Each group receives its own copy of watcherAuths, so later changes to the field do
            // not reach already built groups.
            groupVModels.add(GroupViewModel(entity, unit, watcherAuths = watcherAuths.toMutableList()))
        }
        // After sortAndSetGroups sorts ascending, the last entry has the highest sortId; e.g.
        // sortIds 3,1,2 sort to 1,2,3 and the group with 3 is selected.
        groupVModels.lastOrNull()?.selected = true
        return groupVModels
    }

    private fun getMinepools(puid: String, grinAlgorithm: String?, accessKey: String?) {
        // The response is applied only if the sub-account is still current; a switch while the
        // request is in flight drops it. This request is not bound to the view model's lifecycle.
        val observable = HomeApiClient.fetchSubAccountMiningList(puid, 1, 5, grinAlgorithm, accessKey)
            .switchApiThread().doOnNext {
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                miningPoolManagementTitleViewModel.setCoinUnit(unit)
                sortAndSetGroups(it.toMutableList())
                adapter.notifyDiffUtilSetDataChanged()
                RetryCounter.resetRetryCount("getMinepools")
            }
        }
        // Only an unauthorized-watcher error for the still-current account in watcher mode removes
        // the observer; all other errors are swallowed.
        observable.doOnBTCError { error ->
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm && error.unAuthWatcher() && isWatcher) {
                sendObserverRemoveEvent(error.msg)
            }
        }.subscribeQuietly()
    }

    /**
     * Mutates the entity in place: every coin account whose coinType is GRIN, ignoring case, is
     * dropped and the rest get an empty grinAlgorithm. So findCurrentSubAccount's exact match only
     * succeeds when currentGrinAlgorithm is empty too.
     */
    private fun filterGrinSubAccounts(entity: SubAccountListWithAlgorithmDetailResponseEntity?): SubAccountListWithAlgorithmDetailResponseEntity? {
        entity?.subAccounts?.forEach { subAccount ->
            subAccount.algorithms?.forEach { algo ->
                val list = ArrayList<SubAccountEntity>()
                algo.coinAccounts?.forEach { acc ->
                    if (!acc.coinType.equals("GRIN", ignoreCase = true)) {
                        acc.grinAlgorithm = ""
                        list.add(acc)
                    }
                }
                algo.coinAccounts = list
            }
        }
        return entity
    }

    private fun createObserverBtnVModel(): ObserverListViewModel {
        return ObserverListViewModel()
    }

    /**
     * Feeds miner status with the current unit; bound to the view model lifecycle, so it is cut
     * off when the model is torn down.
     */
    private fun getPoolStatus(puid: String, grinAlgorithm: String?, accessKey: String?) {
        val observable = HomeApiClient.fetchGroup(puid, grinAlgorithm, accessKey)
        val request = observable.switchApiThread().doOnNext {
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                earnAndStatusVModel.bindMinerStatus(it, unit)
                adapter.notifyDiffUtilSetDataChanged()
                RetryCounter.resetRetryCount("getPoolStatus")
            }
        }
        request.doOnBTCError { error ->
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm && error.unAuthWatcher() && isWatcher) {
                sendObserverRemoveEvent(error.msg)
            }
        }.compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    private fun getRefreshLayout(): SmartRefreshLayout {
        return view.binding.refreshLayout
    }

    private fun getStatusLayout(): StatusLayout {
        return view.binding.statusLayout
    }

    /**
     * Own-account mode only: refreshes the popup's list and re-derives the current sub-account,
     * stores it with setSubAccountSilently, and updates the current fields and title without
     * reloading the page data.
     */
    private fun getSubAccountsForPopup() {
        if (!isWatcher) {
            val observable = HomeApiClient.fetchSubAccountList()
            val request = observable.switchApiThread().doOnNext {
                checkEmptySubAccounts(it)
                subAccountList = filterGrinSubAccounts(it)
                subAccountList = moveOwnSubAccountToTop(subAccountList)
                popupwindow.showSubAccounts(subAccountList!!)
                currentSubAccount = findCurrentSubAccount()
                CurrentAccountHelper.setSubAccountSilently(currentSubAccount)
                currentPuid = currentSubAccount?.puid ?: ""
                currentCoinType = currentSubAccount?.coinType ?: ""
                currentGrinAlgorithm = currentSubAccount?.grinAlgorithm ?: ""
                updateTitleText(currentSubAccount!!)
                // Refreshes the cached hashrates for the sub-accounts after the list is replaced.
                SubAccountHashrateCache.refreshAll()
            }.doAfterTerminate {
            }
            request.doOnBTCError { }.subscribeQuietly()
        }
    }

    /**
     * A null incomeStatus or a null earningsBefore both count as no earnings, which sends
     * getIncome into its empty-account layout.
     */
    private fun hasEarningsBefore(): Boolean {
        return incomeStatus?.earningsBefore ?: false
    }

    /**
     * Pull-to-refresh calls switchSubAccount, reloading data for the current sub-account without
     * fetching the sub-account list again.
     */
    private fun initRefreshLayout() {
        getRefreshLayout().setHeaderHeight(50f)
        val header = ClassicsHeader(context)
        header.setEnableLastTime(false)
        header.setArrowResource(LayoutResIds.firstLayoutId)
        header.setTextSizeTitle(13f)
        header.setFinishDuration(0)
        header.setDrawableMarginRight(6f)
        getRefreshLayout().setRefreshHeader(header)
        getRefreshLayout().setOnRefreshListener {
            switchSubAccount()
        }
    }

    private fun initViews() {
        initHooks()
        registerHideAccountEvent()

        // The "empty" status registers the create-sub-account button as its action view, which the
        // listener below routes to openCreateSubAccount.
        getStatusLayout().addLayoutStatus(
            "empty",
            com.dalvera.statuslayout.StatusConfig(LayoutIds.layout_status_empty, null, mutableListOf(ViewIds.btn_create_sub_account))
        )
        getStatusLayout().setLayoutActionListener(object : StatusLayout.OnLayoutActionListener {
            override fun onLayoutAction(status: String, view: View) {
                when (status) {
                    "error" -> {
                        // A tap on the error view shows "loading" and restarts the whole load from
                        // the sub-account list.
                        getStatusLayout().showStatus("loading")
                        getSubAccountsInfo()
                    }
                    "empty" -> openCreateSubAccount()
                }
            }
        })

        ViewModelHelper.bind(view.binding.recycler, this, recyclerViewModel)
        ViewModelHelper.bind(view.binding.titleBinding, this, titleVModel)

        // Starting order: summary, miner status, history, management title; getIncome later adds
        // or removes rows depending on earnings and watcher auths.
        adapter.clear()
        adapter.add(if (CurrentAccountHelper.isSmartAccount()) incomeSummerSmartVModel else incomeSummerVModel)
        adapter.add(earnAndStatusVModel)
        adapter.add(shareHistoryVModel)
        adapter.add(miningPoolManagementTitleViewModel)
    }

    private fun checkEmptySubAccounts(entity: SubAccountListWithAlgorithmDetailResponseEntity?) {
        // A null entity or an empty list opens the creation screen; a non-null entity whose
        // subAccounts is null does not, because null == true is false.
        if (entity == null || entity.subAccounts?.isEmpty() == true) {
            openCreateSubAccount()
        }
    }

    /**
     * With sub-accounts present and no current puid, selection is handed to CurrentAccountHelper
     * and no data is loaded here; with a current puid the page reloads; with none, isEmpty shows
     * the empty state.
     */
    private fun handleSubAccounts(entity: SubAccountListWithAlgorithmDetailResponseEntity) {
        val subAccounts = entity.subAccounts
        if (subAccounts != null && subAccounts.isNotEmpty()) {
            isEmpty = false
            if (currentPuid.isEmpty()) {
                CurrentAccountHelper.selectFirstVisibleSubAccount(subAccountList)
            } else {
                switchSubAccount()
            }
        } else {
            isEmpty = true
        }
    }

    private fun sendObserverRemoveEvent(text: String?) {
        // A null error message falls back to the localized overdue text; receivers listen on the
        // "rx_event_observer_reomve_link" tag.
        RxBus.getDefault().send(text ?: resources.getString(HomeStrings.str_observer_overdue), "rx_event_observer_reomve_link")
    }

    /**
     * Ends the interval through stopObservable and resets the flags so startMinepoolDataLoop can
     * create a new loop.
     */
    fun stopMinepoolDataLoop() {
        stopObservable.onNext(true)
        dataLoopDisposable = null
        isDataLoopActive = false
    }

    private fun sortAndSetGroups(list: MutableList<GroupEntity>) {
        // compareValues orders by sortId ascending, with a null sortId before any value.
        Collections.sort(list) { first, second -> compareValues(first.sortId, second.sortId) }
        if (groupVModels.isNotEmpty()) {
            adapter.removeAll(groupVModels)
            groupVModels.clear()
        }
        adapter.addAll(buildGroupViewModels(list))
        // Called after the groups are added so the create entry moves back below them.
        refreshCreateEntry()
    }

    private fun refreshCreateEntry() {
        // Removing first and then re-adding moves the button to the end of the adapter even when
        // it was already present.
        adapter.remove(observerBtnVModel)
        if (!isWatcher && !adapter.contains(observerBtnVModel)) {
            adapter.add(observerBtnVModel)
        }
    }

    /**
     * Covers three cases: banners present with an existing model (add at top if missing and reset
     * its filtered list), banners empty with an existing model (remove it), and first non-empty
     * banners (create and add at top).
     */
    private fun getHomeBanner() {
        val observable = HomeApiClient.getBanners(1)
        observable.switchApiThread().doOnNext {
            banners = it
            if (!banners.isNullOrEmpty() && bannerVModel != null) {
                if (!adapter.contains(bannerVModel)) {
                    adapter.add(0, bannerVModel)
                }
                bannerVModel?.setBanners(filterBannersByLanguage(banners!!))
            } else if (banners.isNullOrEmpty() && bannerVModel != null) {
                adapter.remove(bannerVModel)
            } else if (!banners.isNullOrEmpty() && bannerVModel == null) {
                bannerVModel = createBannerVModel(banners!!)
                if (!adapter.contains(bannerVModel)) {
                    adapter.add(0, bannerVModel)
                }
            }
            adapter.notifyDiffUtilSetDataChanged()
        }.compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    private fun apiHideSubaccount(entity: SubAccountEntity) {
        // The default sub-account cannot be hidden. After a successful hide, release reloads the
        // list.
        if (CurrentAccountHelper.getPuid() != entity.puid) {
            // A null puid is sent as an empty string; a failure shows the server's message as a
            // toast.
            val observable = HomeApiClient.fetchPuidInfo(entity.puid ?: "").switchApiThread()
                .doOnNext {
                    ToastUtils.showToast(HomeStrings.str_hide_success)
                    release()
                }
            observable.doOnBTCError { error ->
                ToastHelper.showMessage(error.msg)
            }.subscribeQuietly()
        } else {
            ToastUtils.showToast(HomeStrings.str_cannot_hide_current)
        }
    }

    /**
     * Income is fetched at once, and the loop is restarted so its first tick comes a full 30
     * seconds later instead of right after this fetch.
     */
    private fun refreshData() {
        getIncome(currentPuid, currentGrinAlgorithm, currentAccessKey)
        stopMinepoolDataLoop()
        startMinepoolDataLoop()
    }

    private fun openCreateSubAccount() {
        // Opens the sub-account creation route with the boolean extra set to true.
        ARouter.getInstance().build("/pool/subaccountCreate").withBoolean(ExtraKeys.boolKey(), true).navigation()
    }

    private fun createBannerVModel(list: List<HomeBannerEntity>): ItemHomeBannerVModel {
        return ItemHomeBannerVModel(filterBannersByLanguage(list))
    }

    private fun registerHideAccountEvent() {
        hideAccountDisposable?.dispose()
        // retry() resubscribes after an error so one failing event does not end listening; the
        // lifecycle binding ends it with the view model.
        val observable = RxBus.getDefault().receiveEvent(SubAccountEntity::class.java, "hide_account")
            .doOnNext { apiHideSubaccount(it) }
            .retry()
            .compose(RxVMLifecycle.bindViewModel(this))
        hideAccountDisposable = observable.subscribeQuietly()
    }

    private fun initHooks() {}

    /**
     * No stale-response check or lifecycle binding here, and errors are swallowed; the result is
     * always applied to shareHistoryVModel.
     */
    private fun getChartDayDataCallback(): () -> Unit {
        return {
            val observable = HomeApiClient.getHashrateHistory(currentPuid, "1d", currentGrinAlgorithm, currentAccessKey)
            val request = observable.switchApiThread().doOnNext { entity ->
                shareHistoryVModel.setDayHistory(entity, unit)
            }
            request.doOnBTCError { }.subscribeQuietly()
        }
    }

    /**
     * Both modes set the header title and span count and update the icon after a 10 ms post, then
     * reload. Watcher mode reloads only once the auth list arrives.
     */
    @SuppressLint("CheckResult")
    private fun switchSubAccount() {
        if (isWatcher) {
            titleVModel.title.set(ResHelper.getString(HomeStrings.str_observer_title, CurrentAccountHelper.getObserverTitle()))
            titleVModel.spanCount.set(2)
            view.binding.titleBinding.rootLayout.postDelayed({
                titleVModel.updateIcon(false)
            }, 10L)
            val observable = UserApi.getWatcherAuth2(currentAccessKey ?: "", currentPuid).switchApiThread()
                .doOnNext {
                    // A null auth list falls back to the defaults, so refreshData always runs with
                    // a non-null list.
                    watcherAuths = it.authorites ?: getDefaultWatcherAuth()
                    refreshData()
                }
            observable.doOnBTCError { error ->
                if (error.unAuthWatcher() || error.code == "20011".toInt() || error.code == "20001".toInt()) {
                    sendObserverRemoveEvent(error.msg)
                } else {
                    ToastHelper.showMessage(error.msg)
                }
            }.compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        } else {
            titleVModel.title.set(CurrentAccountHelper.getAccountDisplayName())
            titleVModel.spanCount.set(1)
            view.binding.titleBinding.rootLayout.postDelayed({
                titleVModel.updateIcon(false)
            }, 10L)
            refreshData()
        }
    }

    /**
     * Callers pass a lowercased coin type, so the lowercase fallbacks are the ones that match. For
     * example, "beam" missing from the map gives "sol/s", "ltc" missing gives "H/s", and a found
     * entry with a null suffix gives "".
     */
    private fun getCoinSuffix(map: HashMap<String, CoinEntity>, coinType: String): String {
        val coinEntity: CoinEntity? = map[coinType]
        if (coinEntity == null) {
            return when (coinType) {
                "BEAM", "beam" -> "sol/s"
                "GRIN", "grin" -> "g/s"
                else -> "H/s"
            }
        }
        return coinEntity.coinSuffix ?: ""
    }

    /**
     * Adds the empty-income row once, and only when watcherAuths includes earnings, then adds the
     * tips row and refreshes both the account and the sub-account info.
     */
    private fun updateEmptyData(entity: UserIncomeStatusResponseEntity) {
        if (!adapter.contains(emptyIncomeVModel) && watcherAuths.contains(WatcherAuth.Earnings.auth)) {
            adapter.add(emptyIncomeVModel)
            emptyIncomeVModel.setIncome(entity)
        }
        if (!adapter.contains(tipsVModel)) {
            adapter.add(tipsVModel)
        }
        adapter.notifyDiffUtilSetDataChanged()
        UcAccountHelper.fetchUcAccount()
        val observable = UserApi.getUserSubAccountInfo("").switchApiThread()
            .doOnNext {
                tipsVModel.updateSubAccount(it)
                adapter.notifyDiffUtilSetDataChanged()
                RetryCounter.resetRetryCount("updateEmptyData")
            }.doOnError {
                emptyIncomeVModel.setIncome(entity)
                adapter.notifyDiffUtilSetDataChanged()
            }
        observable.subscribeQuietly()
    }

    /**
     * Picks the sub-account matching the current puid (and grin algorithm if possible);
     * falls back to the first account of the first algorithm group.
     */
    private fun findCurrentSubAccount(): SubAccountEntity {
        // The first pass keeps the last account whose puid and grin algorithm match and whose
        // smart flag agrees with its group's. The second pass inside each group drops the
        // algorithm check only while nothing has matched.
        var entity: SubAccountEntity? = null
        subAccountList?.subAccounts?.forEach { subAccount ->
            subAccount.algorithms?.forEach { algo ->
                algo.coinAccounts?.forEach { acc ->
                    if (acc.puid == currentPuid && acc.grinAlgorithm == currentGrinAlgorithm
                        && (algo.isSmart() && acc.isSmart || !algo.isSmart() && !acc.isSmart)
                    ) {
                        entity = acc
                    }
                }
                if (entity == null) {
                    algo.coinAccounts?.forEach { acc ->
                        if (acc.puid == currentPuid && (algo.isSmart() && acc.isSmart || !algo.isSmart() && !acc.isSmart)) {
                            entity = acc
                        }
                    }
                }
            }
        }
        // Fallback takes the first account, in list order, whose smart flag agrees with its
        // group's isSmart().
        if (entity == null) {
            subAccountList?.subAccounts?.forEach { subAccount ->
                if (entity == null) {
                    subAccount.algorithms?.forEach { algo ->
                        if (entity == null) {
                            if (algo.isSmart()) {
                                algo.coinAccounts?.forEach { acc ->
                                    if (entity == null && acc.isSmart) {
                                        entity = acc
                                    }
                                }
                            } else {
                                algo.coinAccounts?.forEach { acc ->
                                    if (entity == null && !acc.isSmart) {
                                        entity = acc
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no qualifying account the !! throws; getSubAccountsInfo calls this only when
        // subAccounts is non-empty.
        return entity!!
    }

    /**
     * Finds the group holding an account with the own puid (the last one found if several match)
     * and moves that whole group to index 0 of the same list in place.
     */
    private fun moveOwnSubAccountToTop(entity: SubAccountListWithAlgorithmDetailResponseEntity?): SubAccountListWithAlgorithmDetailResponseEntity? {
        var ownSubAccount: SubAccountWithAlgorithmDetailEntity? = null
        entity?.subAccounts?.forEach { subAccount ->
            subAccount.algorithms?.forEach { algo ->
                algo.coinAccounts?.forEach { acc ->
                    if (acc.puid == CurrentAccountHelper.getPuid()) {
                        ownSubAccount = subAccount
                    }
                }
            }
        }

        if (ownSubAccount != null) {
            entity?.subAccounts?.remove(ownSubAccount!!)
            entity?.subAccounts?.add(0, ownSubAccount!!)
        }

        return entity
    }

    private fun updateTitleText(entity: SubAccountEntity) {
        // A coinType starting with "smart_", ignoring case, shows the localized smart label.
        // Otherwise the title joins uppercase coin type and grin algorithm; e.g. name "pool1",
        // "btc", "" and region text R give abbreviated name + "@BTC-R". A null coinType throws on
        // !!.
        val title = if (entity.coinType!!.toLowerCase().startsWith("smart_")) {
            val smart = ResHelper.getString(StringRes.smartCoin)
            CurrentAccountHelper.abbreviateName(entity.name) + "@" + smart + "-" + entity.regionText
        } else {
            CurrentAccountHelper.abbreviateName(entity.name) + "@" +
                    entity.coinType?.toUpperCase() + entity.grinAlgorithm + "-" + entity.regionText
        }
        titleVModel.title.set(title)
    }

    private fun getHistory(puid: String, grinAlgorithm: String?, accessKey: String?) {
        // Both histories are cleared first so the previous account's chart does not linger; only
        // the hourly series is fetched here, and the day series loads through the callback.
        shareHistoryVModel.clearDayHistory()
        shareHistoryVModel.clearHourHistory()
        val observable = HomeApiClient.getHashrateHistory(puid, "1h", grinAlgorithm, accessKey)
        val request = observable.switchApiThread().doOnNext { entity ->
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                shareHistoryVModel.setHourHistory(entity, unit)
                shareHistoryVModel.refreshHistory(true)
                adapter.notifyDiffUtilSetDataChanged()
                RetryCounter.resetRetryCount("getHistory")
            }
        }
        request.doOnBTCError { error ->
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm && error.unAuthWatcher() && isWatcher) {
                sendObserverRemoveEvent(error.msg)
            }
        }.compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    private fun getHomeMinePower(puid: String, grinAlgorithm: String?, accessKey: String?) {
        // The coin map is fetched once and kept in CoinCache. If the account changes while that
        // fetch is in flight, the map is still cached but the three follow-up requests are
        // skipped.
        if (CoinCache.coinMap == null) {
            val observable = HomeApiClient.getCoinMap()
            val request = observable.switchApiThread().doOnNext {
                CoinCache.coinMap = it
                if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                    unit = getCoinSuffix(it, currentCoinType.toLowerCase())
                    getPoolStatus(puid, grinAlgorithm, accessKey)
                    getHistory(puid, grinAlgorithm, accessKey)
                    getMinepools(puid, grinAlgorithm, accessKey)
                    adapter.notifyDiffUtilSetDataChanged()
                }
            }
            request.doOnBTCError { error ->
                if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm && error.unAuthWatcher() && isWatcher) {
                    sendObserverRemoveEvent(error.msg)
                }
            }.compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        } else {
            // With the map cached, the unit is computed and all three requests start at once in
            // this call.
            unit = getCoinSuffix(CoinCache.coinMap!!, currentCoinType.toLowerCase())
            getPoolStatus(puid, grinAlgorithm, accessKey)
            getHistory(puid, grinAlgorithm, accessKey)
            getMinepools(puid, grinAlgorithm, accessKey)
            adapter.notifyDiffUtilSetDataChanged()
        }
    }

    /**
     * isLoop marks calls from the 30-second loop; for those, errors never switch the page to the
     * error status, so a background poll cannot hide content already shown.
     */
    private fun getIncome(puid: String, grinAlgorithm: String?, accessKey: String?, isLoop: Boolean = false) {
        var isHandled = false
        val observable = HomeApiClient.getUserIncomeStatus(puid, grinAlgorithm, accessKey).switchApiThread()
            .doOnNext { income ->
                if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                    incomeStatus = income
                    // No earnings: the miner status, history, management title and group rows are
                    // removed, and the page falls back to the summary plus the empty-income and
                    // tips rows.
                    if (!hasEarningsBefore()) {
                        if (adapter.contains(earnAndStatusVModel)) {
                            adapter.remove(earnAndStatusVModel)
                        }
                        if (adapter.contains(shareHistoryVModel)) {
                            adapter.remove(shareHistoryVModel)
                        }
                        if (adapter.contains(miningPoolManagementTitleViewModel)) {
                            adapter.remove(miningPoolManagementTitleViewModel)
                        }
                        adapter.removeAll(groupVModels)
                        // A watcher without earnings auth sees no summary row; banners take its
                        // place at the top.
                        if (isWatcher && !watcherAuths.contains(WatcherAuth.Earnings.auth)) {
                            adapter.remove(if (CurrentAccountHelper.isSmartAccount()) incomeSummerSmartVModel else incomeSummerVModel)
                            getHomeBanner()
                        } else {
                            if (CurrentAccountHelper.isSmartAccount()) {
                                if (!adapter.contains(incomeSummerSmartVModel)) {
                                    adapter.add(0, incomeSummerSmartVModel)
                                }
                                adapter.remove(incomeSummerVModel)
                                incomeSummerSmartVModel.bindEntity(income, false)
                            } else {
                                if (!adapter.contains(incomeSummerVModel)) {
                                    adapter.add(0, incomeSummerVModel)
                                }
                                adapter.remove(incomeSummerSmartVModel)
                                incomeSummerVModel.bindEntity(income, currentCoinType, false)
                            }
                            // The banner row is dropped whenever a summary is shown, so banner and
                            // summary never share the top slot.
                            adapter.remove(bannerVModel)
                        }
                        updateEmptyData(income)
                        // The create entry is hidden for accounts without earnings.
                        adapter.remove(observerBtnVModel)
                    } else {
                        adapter.remove(emptyIncomeVModel)
                        adapter.remove(tipsVModel)
                        if (isWatcher && !watcherAuths.contains(WatcherAuth.Earnings.auth)) {
                            adapter.remove(if (CurrentAccountHelper.isSmartAccount()) incomeSummerSmartVModel else incomeSummerVModel)
                            getHomeBanner()
                        } else {
                            if (CurrentAccountHelper.isSmartAccount()) {
                                adapter.remove(incomeSummerVModel)
                                if (!adapter.contains(incomeSummerSmartVModel)) {
                                    adapter.add(0, incomeSummerSmartVModel)
                                }
                                incomeSummerSmartVModel.bindEntity(income, false)
                            } else {
                                adapter.remove(incomeSummerSmartVModel)
                                if (!adapter.contains(incomeSummerVModel)) {
                                    adapter.add(0, incomeSummerVModel)
                                }
                                incomeSummerVModel.bindEntity(income, currentCoinType, false)
                            }
                            adapter.remove(bannerVModel)
                        }
                        if (!adapter.contains(earnAndStatusVModel)) {
                            adapter.add(earnAndStatusVModel)
                        }
                        if (!adapter.contains(shareHistoryVModel)) {
                            adapter.add(shareHistoryVModel)
                        }
                        // Watchers without miners auth lose the management title; everyone else
                        // gets it back if an earlier response removed it.
                        if (isWatcher && !watcherAuths.contains(WatcherAuth.Miners.auth)) {
                            if (adapter.contains(miningPoolManagementTitleViewModel)) {
                                adapter.remove(miningPoolManagementTitleViewModel)
                            }
                        } else if (!adapter.contains(miningPoolManagementTitleViewModel)) {
                            adapter.add(miningPoolManagementTitleViewModel)
                        }
                        earnAndStatusVModel.setData(income, watcherAuths)
                        miningPoolManagementTitleViewModel.setAuths(watcherAuths)
                        // Triggers the unit, status, history and group requests; each checks again
                        // that the account is still current.
                        getHomeMinePower(puid, grinAlgorithm, accessKey)
                        refreshCreateEntry()
                    }
                    getStatusLayout().showContent()
                    adapter.notifyDiffUtilSetDataChanged()
                    // Reached only for the current account, so the content view and the header
                    // check state change only for a response that was applied.
                    titleVModel.setChecked(true)
                    RetryCounter.resetRetryCount("getIncome")
                }
            }.doOnComplete {
                if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                    if (needScrollTop) {
                        recyclerViewModel.recyclerView?.scrollToPosition(0)
                        needScrollTop = false
                    }
                    getRefreshLayout().finishRefresh()
                    getStatusLayout().showStatus("success")
                    return@doOnComplete
                }
                getRefreshLayout().finishRefresh()
            }
        // isHandled records that doOnBTCError already reacted to this error, so doOnError below
        // sets "error" only for failures that callback did not handle.
        observable.doOnBTCError { error ->
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm) {
                isHandled = true
                if (error.unAuthWatcher() && isWatcher) {
                    sendObserverRemoveEvent(error.msg)
                } else if (!isLoop) {
                    getStatusLayout().showStatus("error")
                }
            }
        }.doOnError {
            if (puid == currentPuid && grinAlgorithm == currentGrinAlgorithm && !isHandled && !isLoop) {
                getStatusLayout().showStatus("error")
            }
        }.compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    private fun filterBannersByLanguage(list: List<HomeBannerEntity>?): List<HomeBannerEntity> {
        val language = LocaleManager.getLocale()?.language
        // Maps the language to the code banners are tagged with: "zh" gives 1 and any other or
        // null locale gives 2, so only banners with that i18n value remain. A null list gives an
        // empty result.
        val i18n = if (language == "zh") 1 else 2
        val result = ArrayList<HomeBannerEntity>()
        list?.forEach {
            if (it.i18n == i18n) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Calls made while a load is running are ignored until doAfterTerminate clears isRefreshing.
     */
    fun getSubAccountsInfo() {
        if (!isRefreshing) {
            isRefreshing = true
            val observable: Observable<*>
            if (isWatcher) {
                getRefreshLayout().setEnableLoadMore(false)
                // Without a stored observer there is nothing to load, so the refresh ends and the
                // guard is released before returning.
                val observableEntity = CurrentAccountHelper.getObserver() ?: run {
                    getRefreshLayout().finishRefresh()
                    isRefreshing = false
                    return
                }
                popupwindow.clearSubAccounts()
                CurrentAccountHelper.setObserver(observableEntity)
                var isHandled = false
                val request = UserApi.getUserSubAccountInfo("").switchApiThread()
                    .doOnNext { info ->
                        CurrentAccountHelper.getObserver()?.regionNameEn = info.regionConf?.text?.get("en")
                        CurrentAccountHelper.getObserver()?.regionNameZh = info.regionConf?.text?.get("zh-cn")
                        RxBus.getDefault().send(CurrentAccountHelper.getObserver(), "rx_event_observer_update")
                        popupwindow.clearSubAccounts()
                        val regionName = if (LocaleManager.isChineseLanguage()) {
                            info.regionConf?.text?.get("zh-cn")
                        } else {
                            info.regionConf?.text?.get("en")
                        }
                        CurrentAccountHelper.setObserverRegionName(regionName)
                        CurrentAccountHelper.updateObserver(CurrentAccountHelper.getObserver())
                        switchSubAccount()
                        RetryCounter.resetRetryCount("getSubAccountsInfo")
                    }
                observable = request.doOnBTCError { error ->
                    isHandled = true
                    // An unauthorized-watcher error removes the observer; other errors show a
                    // toast, and because isHandled is set the error status is not shown.
                    if (error.unAuthWatcher()) {
                        sendObserverRemoveEvent(error.msg)
                    } else {
                        ToastHelper.showMessage(error.msg)
                    }
                }.doOnError {
                    if (!isHandled) {
                        getStatusLayout().showStatus("error")
                    }
                }.doAfterTerminate {
                    getRefreshLayout().finishRefresh()
                    isRefreshing = false
                }
            } else {
                observable = HomeApiClient.fetchSubAccountList().switchApiThread()
                    .doOnNext {
                        checkEmptySubAccounts(it)
                        subAccountList = filterGrinSubAccounts(it)
                        subAccountList = moveOwnSubAccountToTop(subAccountList)
                        // An empty list leaves the current sub-account null, so nothing is stored
                        // and handleSubAccounts shows the empty state.
                        currentSubAccount = if (subAccountList?.subAccounts.isNullOrEmpty()) null else findCurrentSubAccount()
                        selectedPuid = currentSubAccount?.puid
                        currentSubAccount?.let { CurrentAccountHelper.setSubAccount(it) }
                        popupwindow.updateSubAccounts(subAccountList!!)
                        handleSubAccounts(subAccountList!!)
                        RetryCounter.resetRetryCount("getSubAccountsInfo")
                    }.doAfterTerminate {
                        getRefreshLayout().finishRefresh()
                        isRefreshing = false
                        isRefreshing = false
                    }.doOnError {
                        // Any failure of the own-account list request, including one thrown while
                        // processing the response, shows the error status.
                        getStatusLayout().showStatus("error")
                    }
            }
            observable.subscribeQuietly()
        }
    }

    /**
     * Own-account mode shows the cached list at once and then refreshes it in the background;
     * watcher mode clears the popup and refreshes ObservableEntityCache. settingsOn always follows
     * the requested state.
     */
    fun showPopupWindow(show: Boolean) {
        if (show) {
            if (!isWatcher) {
                if (subAccountList != null) {
                    popupwindow.showSubAccounts(subAccountList!!)
                }
                getSubAccountsForPopup()
            } else {
                popupwindow.clearSubAccounts()
                ObservableEntityCache.refreshAll()
            }
            popupwindow.showAtLocation(view.binding.titleBinding.rootLayout, 48, 0, 0)
        } else {
            popupwindow.dismiss()
        }
        titleVModel.settingsOn = show
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.page_minepool
    }

    /**
     * Without a view the reload is deferred through pendingRefresh, because both the status and
     * the refresh layout need the binding.
     */
    override fun release() {
        if (!isAttach()) {
            pendingRefresh = true
            return
        }
        getStatusLayout().showStatus("loading")
        getSubAccountsInfo()
    }

    fun showLoadingState() {
        getStatusLayout().showStatus("loading")
    }

    fun startMinepoolDataLoop() {
        // Does nothing when logged out or already running. The first tick comes 30 seconds after
        // subscribing, and each tick reads the current fields at that moment.
        if (!isDataLoopActive && UcAccountHelper.isLoggedIn()) {
            val observable = Observable.interval(30L, 30L, TimeUnit.SECONDS)
                .doOnSubscribe { isDataLoopActive = true }
                .doOnNext { getIncome(currentPuid, currentGrinAlgorithm, currentAccessKey, true) }
                .takeUntil(stopObservable)
            dataLoopDisposable = observable.subscribeQuietly()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Restarting on resume lets the stopped flags from onStop reset and starts a fresh 30-second
     * period.
     */
    override fun onResume() {
        stopMinepoolDataLoop()
        startMinepoolDataLoop()
        super.onResume()
    }

    override fun onStop() {
        // Disposing first ends the interval even if the stopObservable emission does not reach it.
        dataLoopDisposable?.dispose()
        stopMinepoolDataLoop()
        super.onStop()
    }

    override fun onViewAttached(view: View?) {
        // The refresh layout and adapter must be set up before a deferred release runs.
        initRefreshLayout()
        initViews()
        // Cleared only after release() returns; the view is attached by this point, so release()
        // loads right away.
        if (pendingRefresh) {
            release()
            pendingRefresh = false
        }
        if (isWatcher) {
            // For watchers, the title bar is hidden while the page is marked empty.
            getView().binding.titleBinding.rootLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }
}
