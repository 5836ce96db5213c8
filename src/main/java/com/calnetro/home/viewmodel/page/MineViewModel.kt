/*
 * Builds the account page as a fixed, non-refreshing list: an avatar row, language, info and
 * contact rows, a spacer and a logout row, under a bold centered title header. onViewAttached
 * fills the adapter, releases any held subscription and then runs the token check. accountItem
 * keeps the avatar row so that the check can read its subtitle. Row clicks either go to ARouter
 * routes or open a confirmation dialog. Logout clears the token, account, selection, hashrate
 * cache and alert state, then broadcasts a logout event on RxBus.
 */
package com.calnetro.home.viewmodel.page

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.manager.Language
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.viewmodel.ActionButtonWithTextVModel
import com.calnetro.common.viewmodel.PaddingViewModel
import com.calnetro.home.DrawableIds
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeColors2
import com.calnetro.home.HomeStrings
import com.calnetro.home.cache.SubAccountHashrateCache
import com.calnetro.home.viewmodel.AlertManager
import com.calnetro.home.viewmodel.item.AvatarViewModel
import com.calnetro.home.viewmodel.item.ClickableViewModel

import io.galvafen.library.Config
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxHelper
import io.galvafen.rx.bus.RxBus
import io.galvafen.viewmodel.common.HFSRecyclerViewModel
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.jetbrains.anko.backgroundColor

class MineViewModel : HFSRecyclerViewModel<ViewInterface<IncludeHfSwipeRecyclerBinding>>() {

    /**
     * Set once fetchTokenIfNeeded gets past its early returns, so every later call returns at once
     * for the life of this view model.
     */
    private var tokenChecked = false
    private var disposable: Disposable? = null
    /**
     * Avatar row created by createAccountItem; it stays null until buildItemList has run, and
     * fetchTokenIfNeeded reads its subtitle.
     */
    private var accountItem: AvatarViewModel? = null

    private fun initView() {
        // Swipe gestures are turned off and load-more is disabled below, so this page shows a
        // static list.
        swipeRefreshLayout.setEnabled(false)
        recyclerView.backgroundColor = getColor(HomeColors.color_page_background)
        // All rows are added before the single DiffUtil notify, and toggleEmptyView then sees the
        // filled list.
        adapter.addAll(buildItemList())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        toggleEmptyView()
    }

    private fun createHeaderViewModel(): HeaderViewModel =
        HeaderViewModel.Builder()
            .appendItemCenter(
                HeaderItemViewModel.TitleItemViewModel(getString(HomeStrings.str_mine_title)).apply {
                    textColorRes(HomeColors.color_title_text)
                    fontRes(HomeColors2.font_title)
                    textStyle(Typeface.BOLD)
                }
            )
            .background(HomeColors.color_surface)
            .build()

    private fun createAccountItem(): AvatarViewModel {
        val vm = AvatarViewModel()
        // Title and subtitle start empty; an empty subtitle is what lets fetchTokenIfNeeded get
        // past its user-name check.
        vm.title.set("")
        vm.subtitle.set("")
        // Kept so other methods can reach the avatar row after the list is built.
        accountItem = vm
        return vm
    }

    private fun createLanguageItem(): ActionButtonWithTextVModel {
        val vm = ActionButtonWithTextVModel()
        vm.textColor.set(DrawableIds.ic_mine_language)
        vm.text.set(vm.getString(HomeStrings.str_language_setting))
        // Shows the stored language name, read once when the row is built.
        vm.subtitle.set(getLanguageName())
        vm.isSelected.set(true)
        vm.setClickConsumer(Consumer {
            navigate("/mine/languageSetting")
        })
        return vm
    }

    private fun createInfoItem(): ActionButtonWithTextVModel {
        val vm = ActionButtonWithTextVModel()
        vm.textColor.set(DrawableIds.ic_mine_info)
        vm.text.set(vm.getString(HomeStrings.str_mine_info))
        vm.isSelected.set(true)
        vm.setClickConsumer(Consumer { })
        return vm
    }

    private fun createContactUsItem(): ActionButtonWithTextVModel {
        val vm = ActionButtonWithTextVModel()
        vm.textColor.set(DrawableIds.ic_mine_contact_us)
        vm.text.set(vm.getString(HomeStrings.str_contact_us))
        // Unlike the language row, this row hides its trailing text.
        vm.textVisible.set(false)
        vm.isSelected.set(true)
        vm.setClickConsumer(Consumer {
            navigate("/mine/contactus")
        })
        return vm
    }

    private fun createLogoutItem(): ClickableViewModel {
        val vm = ClickableViewModel()
        vm.setClickConsumer(Consumer { showLogoutDialog() })
        return vm
    }

    /**
     * Insertion order is the on-screen order; the padding item separates the logout row from the
     * settings rows.
     */
    private fun buildItemList(): List<BaseViewModel<*>> {
        return ArrayList<BaseViewModel<*>>().apply {
            add(createAccountItem())
            add(createLanguageItem())
            add(createInfoItem())
            add(createContactUsItem())
            add(PaddingViewModel(HomeColors2.dimen_item_spacing))
            add(createLogoutItem())
        }
    }

    override fun onViewAttached(v: View?) {
        initView()
        // Any previous subscription is released before the token check runs.
        disposeSubscription()
        fetchTokenIfNeeded()
    }

    private fun getLanguageName(): String {
        // The stored "app_language" id defaults to Language.AUTO, and any id not matched below,
        // AUTO included, falls to the auto label; for example, a stored RUSSIAN value shows the
        // Russian label, while an unknown id like 99 shows the auto label.
        val langId = Config.getInt("app_language", Language.AUTO.value)
        return when (langId) {
            Language.CHINESE.value -> getString(HomeStrings.str_language_setting_simplified_chinese)
            Language.CHINESE_HK.value -> getString(HomeStrings.str_language_setting_chinese_hk)
            Language.RUSSIAN.value -> getString(HomeStrings.str_language_setting_russian)
            Language.ENGLISH.value -> getString(HomeStrings.str_language_setting_english)
            else -> getString(HomeStrings.str_language_setting_auto)
        }
    }

    /**
     * Returns early if already checked or if the avatar subtitle already holds a non-empty user
     * name; otherwise it marks itself checked and reads the stored JWT.
     */
    fun fetchTokenIfNeeded() {
        if (tokenChecked) return
        val userName = accountItem?.subtitle?.get()
        if (!userName.isNullOrEmpty()) return
        tokenChecked = true
        val existingToken = TokenHelper.getJwt()
        if (existingToken.isNullOrEmpty()) {
        }
    }

    override fun initHeader(header: ViewGroup?) {
        super.initHeader(header)
        ViewModelHelper.bind(header, this, createHeaderViewModel())
    }

    override fun onRefresh() {
        super.onRefresh()
        // The spinner is stopped at once; the account fetch below does not wait on it.
        swipeRefreshLayout.isRefreshing = false
        UcAccountHelper.fetchUcAccount()
    }

    private fun disposeSubscription() {
        RxHelper.safeDispose(disposable)
    }

    /**
     * Builds an ARouter postcard for the route, attaches each params entry as a string extra, then
     * navigates; params defaults to null for routes that need none.
     */
    private fun navigate(route: String, params: Map<String, String>? = null) {
        val card = ARouter.getInstance().build(route)
        if (params != null) {
            for ((key, value) in params) {
                card.withString(key, value)
            }
        }
        card.navigation()
    }

    private fun showLogoutDialog() {
        val dialog = MessageDialog(context)
        dialog.setMessage(getString(HomeStrings.str_logout_confirm))
        // performLogout is wired to the dialog's cancelConsumer, so it runs whenever MessageDialog
        // invokes that consumer.
        dialog.cancelConsumer = Consumer { performLogout() }
        dialog.show()
    }

    /**
     * Clears the token, UC account, selected account, cached sub-account hashrate and alerts, then
     * sends a plain Any() payload tagged "rx_event_logout_account" so RxBus subscribers can react
     * to the logout.
     */
    private fun performLogout() {
        TokenHelper.logout()
        UcAccountHelper.clearUcAccount()
        CurrentAccountHelper.clearSelection()
        SubAccountHashrateCache.clear()
        AlertManager.clearAlerts()
        RxBus.getDefault().send(Any(), "rx_event_logout_account")
    }
}
