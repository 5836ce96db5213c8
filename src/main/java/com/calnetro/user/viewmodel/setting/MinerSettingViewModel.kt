/*
 * Shows a settings screen whose list holds one sub-account stratum item, filled from a network
 * request. When the view attaches, the list gets its background and that single item, the "puid"
 * extra is read from the hosting Activity's intent, and the sub-account info is fetched and pushed
 * into the item. Pull-to-refresh is then turned off, so the data is loaded once for each attach.
 */
package com.calnetro.user.viewmodel.setting

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.entity.account.SubAccountInfoEntity2
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.home.viewmodel.item.SubAccountStratumViewModel
import com.calnetro.user.ColorRes
import com.calnetro.user.StringRes
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.internal.functions.Functions
import org.jetbrains.anko.backgroundColor

/**
 * miner setting view model
 */
class MinerSettingViewModel : CommonRefreshVModel() {
    /**
     * sub account model
     */
    val minerItem: SubAccountStratumViewModel = SubAccountStratumViewModel()
    /**
     * puid
     */
    private var puid: String? = null

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return createHeaderViewModel(context, getString(StringRes.str_setting_miner), true)
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        initView()

        // The context must be an Activity here, since the cast throws for any other context.
        val intent = (context as Activity).intent
        // puid is null when the extra is missing, and it is passed to the request unchanged.
        puid = intent.getStringExtra("puid")
        loadMiner()

        refreshEnabled = false
    }

    private fun initView() {
        val recyclerView: RecyclerView = recyclerViewModel.recyclerView
        recyclerView.backgroundColor = getColor(ColorRes.minerSettingBackground)
        updateAdapter()
    }

    /**
     * load current miner sub account from network
     */
    private fun loadMiner() {
        showLoading()
        // Both the success and the error path go back to the content state, so the loading view
        // never stays up. An error is only printed by the subscribe handler, and the item keeps
        // whatever it showed before.
        UserApi.getUserSubAccountInfo(puid)
            .doOnNext {
                showContent()
                minerItem.updateSubAccount(it)
            }.doOnError {
                showContent()
            }.subscribe(Functions.emptyConsumer<SubAccountInfoEntity2>(), RxActions.printThrowable())
    }

    private fun buildItems(): List<BaseViewModel<*>> {
        val listItems: MutableList<BaseViewModel<*>> = ArrayList()
        listItems.add(minerItem)
        return listItems
    }

    /**
     * The list is rebuilt from buildItems on each call, and load-more is disabled because the
     * single item is the whole list.
     */
    private fun updateAdapter() {
        adapter.clear()
        adapter.addAll(buildItems())

        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
    }
}
