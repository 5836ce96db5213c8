/*
 * Builds the income page list: a summary header item for the income status, then one item per
 * income history entry, or an empty-state text when the history is empty. Two paths exist: when
 * accountName is set, history and status are fetched by that name through UserApi; otherwise they
 * are fetched for the active account from CurrentAccountHelper, and smart accounts get the
 * sub-account summary item. onViewAttached shows loading and calls onRefresh, which resets state,
 * disposes any pending history request and reloads. Each history load that rebuilds the header
 * also starts a status load that rebinds it. An unauthorized error finishes the hosting Activity.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.calnetro.common.AppLogger
import com.calnetro.common.entity.account.UserIncomeHistoryEntity
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.unAuthWatcher
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.viewmodel.item.IncomeStatusViewModel
import com.calnetro.home.viewmodel.item.IncomeSummaryViewModel
import com.calnetro.minepool.R
import com.calnetro.minepool.viewmodel.item.IncomeHistoryItemVModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.disposables.Disposable
import java.util.Locale

class IncomeVModel : CommonRefreshVModel() {

    /**
     * Last fetched status, used to bind the header right away on each rebuild while the fresh
     * status is still loading.
     */
    var incomeStatus: UserIncomeStatusResponseEntity? = null

    /**
     * Used whenever accountName is set, or when the active account is not a smart account.
     */
    val summaryViewModel = IncomeStatusViewModel()
    /**
     * Used only for smart accounts when accountName is null.
     */
    val subAccountViewModel = IncomeSummaryViewModel()
    /**
     * When non-null, selects the by-name path in both loaders and is the coin type given to
     * history items; for example "btc" is bound to the summary as "BTC".
     */
    var accountName: String? = null

    /**
     * Set only by handleUnauthorized and never cleared; doOnError reads it through isUnauthorized
     * to skip showError.
     */
    private var unauthorized = false

    val isUnauthorized: Boolean
        get() = unauthorized

    /**
     * Holds only the history request, not the status one; onLoadMore2 checks it to avoid
     * overlapping loads and onRefresh disposes it.
     */
    private var refreshDisposable: Disposable? = null

    init {
        backgroundRes = R.color.page_background
    }


    private fun loadIncomeHistory() {
        accountName?.let { coinType ->
            refreshDisposable = UserApi.getMergeEarnHistory(this, coinType)
                .doOnNext {
                    // The list is cleared and the header re-added only when state.isVisible is
                    // set; otherwise the new entries are appended after the existing ones.
                    if (state.isVisible) {
                        adapter.clear()
                        adapter.add(summaryViewModel)
                        incomeStatus?.let { summaryViewModel.bindEntity(it, accountName!!.uppercase(Locale.getDefault()),true) }
                        // Status is fetched after the header is in the list, so its result rebinds
                        // an item already shown.
                        loadIncomeStatus()
                    }
                    it.forEach { history ->
                        adapter.add(createHistoryItem(history,false))
                    }
                    // The empty-state text is added under the same condition that cleared the
                    // list, so it never follows older entries.
                    if (state.isVisible && it.isEmpty()) {
                        adapter.add(
                            TextViewModel.Builder()
                                .content(getString(R.string.str_no_income_data))
                                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                                .backgroundRes(R.color.empty_view_background)
                                .textColorRes(R.color.empty_view_text)
                                .gravity(Gravity.CENTER)
                                .textSizeRes(R.dimen.empty_view_text_size)
                                .build()
                        )
                    }
                    adapter.notifyDiffUtilSetDataChanged()
                    // Passes state.isChecked, the same flag onLoadMore2 uses to stop further
                    // loads.
                    adapter.onFinishLoadMore(state.isChecked)
                    showContent()
                }.doOnBTCError {
                    // Marks the page unauthorized so the isUnauthorized check in doOnError can
                    // skip showError while the Activity is closing.
                    if (it.unAuthWatcher()) {
                        handleUnauthorized(it.msg)
                    }
                }.doOnError {
                    AppLogger.logDebug("getEarnHistory", "on error")
                    if (state.isVisible && !isUnauthorized) {
                        this.showError()
                    }
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        } ?: run {
            // Read once when the request starts and used for the summary binding when the result
            // arrives.
            val coinType = CurrentAccountHelper.getActiveCoinType()
            refreshDisposable = UserApi.getEarnHistory2(this)
                .doOnNext { list ->
                    if (state.isVisible) {
                        adapter.clear()
                        // Smart accounts get the sub-account summary, bound without a coin type;
                        // history items get the same flag.
                        if (CurrentAccountHelper.isSmartAccount()) {
                            adapter.add(subAccountViewModel)
                            incomeStatus?.let { subAccountViewModel.bindEntity(it, false) }
                        } else {
                            adapter.add(summaryViewModel)
                            incomeStatus?.let { summaryViewModel.bindEntity(it, coinType,false) }
                        }
                        loadIncomeStatus()
                    }
                    list.forEach {
                        adapter.add(createHistoryItem(it,CurrentAccountHelper.isSmartAccount()))
                    }

                    if (state.isVisible && list.isEmpty()) {
                        adapter.add(
                            TextViewModel.Builder()
                                .content(getString(R.string.str_no_income_data))
                                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                                .backgroundRes(R.color.empty_view_background)
                                .textColorRes(R.color.empty_view_text)
                                .gravity(Gravity.CENTER)
                                .textSizeRes(R.dimen.empty_view_text_size)
                                .build()
                        )
                    }
                    adapter.notifyDiffUtilSetDataChanged()
                    adapter.onFinishLoadMore(state.isChecked)
                    showContent()
                }.doOnBTCError {
                    if (it.unAuthWatcher()) {
                        handleUnauthorized(it.msg)
                    }
                }.doOnError {
                    AppLogger.logDebug("getEarnHistory", "on error")
                    if (state.isVisible && !isUnauthorized) {
                        this.showError()
                    }
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        }
    }

    private fun loadIncomeStatus() {
        // By-name status comes from UserApi and has no unauthorized handling; the active-account
        // status comes from HomeApiClient using puid, Grin algorithm and token.
        accountName?.let { coinType ->
            UserApi.getIncomeStatus(coinType)
                .doOnNext {
                    this.incomeStatus = it
                    summaryViewModel.bindEntity(it, accountName!!.uppercase(Locale.getDefault()),true)
                }.compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        } ?: run {
            val coinType = CurrentAccountHelper.getActiveCoinType()
            HomeApiClient.getUserIncomeStatus(
                CurrentAccountHelper.getActivePuid(),
                CurrentAccountHelper.getActiveGrinAlgorithm(),
                CurrentAccountHelper.getToken()
            )
                .doOnNext {
                    this.incomeStatus = it
                    // Binds whichever header item loadIncomeHistory added for the same account
                    // kind.
                    if (CurrentAccountHelper.isSmartAccount()) {
                        subAccountViewModel.bindEntity(it, false)
                    } else {
                        summaryViewModel.bindEntity(it, coinType,false)
                    }
                }.doOnBTCError {
                    if (it.unAuthWatcher()) {
                        handleUnauthorized(it.msg)
                    }
                }.compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
        }
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        // Both modes get the common header (createHeaderViewModel).
        return if (CurrentAccountHelper.isObserverMode()) {
            createHeaderViewModel(context, getString(R.string.str_income_list))
        } else {
            createHeaderViewModel(context, getString(R.string.str_income_list))
        }
    }

    fun createHistoryItem(item: UserIncomeHistoryEntity,isSmart:Boolean): IncomeHistoryItemVModel {
        // accountName wins over the active coin type, matching the path that loaded the entry.
        return IncomeHistoryItemVModel(item, accountName?:CurrentAccountHelper.getActiveCoinType(),isSmart)
    }

    /**
     * token 过期，需要自动退出
     */
    fun handleUnauthorized(msg:String?) {
        // Set before anything else so error handlers running afterwards see isUnauthorized as
        // true.
        unauthorized = true
        // Falls back to the observer-overdue string when msg is null; the following cast requires
        // the context to be an Activity.
        RxBus.getDefault().send(msg ?: resources.getString(R.string.str_observer_overdue), "rx_event_observer_reomve_link")
        (context as Activity).finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Loading is shown first; showContent or showError replaces it when the history request
        // ends.
        this.showLoading()
        onRefresh()
    }

    override fun onLoadMore2() {
        // While the history request is still undisposed, load-more is only marked finished, so two
        // requests cannot append the same entries.
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed) {
            adapter.onFinishLoadMore(state.isChecked)
            return
        }

        // No further history is requested once state.isChecked is set.
        if (!state.isChecked) {
            this.loadIncomeHistory()
        }
    }

    override fun onRefresh() {
        // State is reset before loading, so the next result rebuilds the list from the header.
        state.reset()
        // Disposing the old request stops its doOnNext from clearing or appending after the new
        // load starts.
        refreshDisposable?.dispose()
        this.loadIncomeHistory()
    }


}
