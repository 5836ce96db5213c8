/*
 * Builds the miner settings list from two requests that are zipped into one
 * BICoinInfoAndAccountInfoEntity. On attach it whitens the list, shows the loading view and starts
 * the load. Pull-to-refresh starts the same load. On the main thread the result is cached in
 * coinInfo, and the list is rebuilt with an address row and a hint row. A failure shows the error
 * view. The address row puts one stratum entry on each line. For BEAM or DCR it reserves a space
 * after the first entry, which a delayed ImageSpan turns into a help icon. A tap splits that first
 * entry to fill a tip popup.
 */
package com.calnetro.user.viewmodel.setting

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import calnetro.common.res.ColorRes
import calnetro.common.res.DrawableRes
import calnetro.common.res.StringRes
import com.calnetro.common.entity.account.BICoinInfoAndAccountInfoEntity
import com.calnetro.common.entity.account.SubAccountInfoEntity2
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.helper.CommonHelper
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.view.window.TipPopupWindow
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.user.viewmodel.item.AddressItemViewModel
import com.calnetro.user.viewmodel.item.SettingHintViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Tasks
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

class SettingMinerViewModel : CommonRefreshVModel() {

    /**
     * Holds the latest zipped result. It is null until the first load succeeds and is read by the
     * row builders and getCoinInfo.
     */
    private var coinInfo: BICoinInfoAndAccountInfoEntity? = null

    private fun initView() {
        //init recyclerview
        recyclerViewModel.recyclerView.apply {
            setBackgroundColor(getColor(ColorRes.white))
        }
        showLoading()
    }

    private fun loadInfo() {
        // zip emits only after both requests have emitted and pairs their first results.
        // currentCoin comes from the sub-account's coinType and falls back to an empty string.
        val request = Observable
                .zip<UserInfoEntity, SubAccountInfoEntity2, BICoinInfoAndAccountInfoEntity>(
                        UserApi.getUserInfo(),
                        UserApi.getSubAccountInfo(),
                        BiFunction { userInfo, subAccountInfo ->
                            BICoinInfoAndAccountInfoEntity(
                                    userInfo.userName,
                                    userInfo.currentSupportCoins,
                                    subAccountInfo.coinType ?: "",
                                    subAccountInfo
                            )
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateView(it)
                }

        CommonHelper.handleException(request) {
        }
                .doOnError {
                    // The result is handled in doOnNext, so subscribe uses an empty consumer and
                    // only logs the throwable.
                    showError()
                }.subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    fun getCoinInfo(): BICoinInfoAndAccountInfoEntity? = coinInfo

    private fun updateView(info: BICoinInfoAndAccountInfoEntity) {
        // coinInfo must be set before createItems runs, because both row builders read it rather
        // than taking info as an argument.
        coinInfo = info
        info.currentSupportCoins?.apply {

        }

        info.currentCoin?.apply {

        }
        // The whole list is replaced, so a refresh does not append duplicate rows.
        adapter.clear<BaseViewModel<*>>()
        adapter.addAll<BaseViewModel<*>>(createItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        hideLoading()
    }

    private fun createItems(): List<BaseViewModel<*>> {
        val items = mutableListOf<BaseViewModel<*>>()

        items.add(createAddressItem())

        items.add(createHintVm())

        return items
    }

    private fun createHintVm(): SettingHintViewModel {

        return SettingHintViewModel().apply {
            text.set(getStringFormatArgs(StringRes.str_setting_miner_hint, coinInfo?.userName))
        }
    }

    private fun createAddressItem(): AddressItemViewModel {
        val item = AddressItemViewModel()
        item.title.set(item.getString(StringRes.str_setting_miner_mining_address))
        // beamIndex is the position of the reserved space. For example, a first entry of 23
        // characters puts the space at index 23. It stays 0 when no icon is wanted.
        var beamIndex = 0
        val sb = StringBuilder()
        coinInfo?.accountInfoEntityWithUserInfo?.stratumList?.apply {
            forEachIndexed { index, it ->
                sb.append(it)

                // for BEAM and DCR the first address is followed by a space that later holds a help icon
                if (coinInfo?.currentCoin?.toUpperCase().equals("BEAM") || coinInfo?.currentCoin?.toUpperCase().equals("DCR")) {
                    if (index == 0) {
                        beamIndex = it.length
                        sb.append(" ")
                    }
                }

                // A newline goes between entries but not after the last one.
                if (index != coinInfo?.accountInfoEntityWithUserInfo?.stratumList?.size!! - 1) {
                    sb.append('\n')
                }
            }
        }

        val sp = SpannableString(sb.toString())

        // The row shows plain text first. After 100 ms the spannable copy with the icon replaces
        // it.
        item.content.set(sb)

        // The icon is added only for BEAM or DCR with a non-empty first entry, since an index of 0
        // skips it.
        if (beamIndex > 0) {
            Tasks.handler().postDelayed({
                val span = ImageSpan(item.context, DrawableRes.ic_question_grey, ImageSpan.ALIGN_BASELINE)
                sp.setSpan(span, beamIndex, beamIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                item.content.set(sp)
            }, 100L)
        }

        item.clickListener.set(View.OnClickListener {
            // The first entry is expected to have exactly two space-separated parts, the second
            // wrapped in one character at each end. For example, "host:1 (abc)" gives info
            // "host:1" and code "abc". Other coins and other shapes show no popup.
            val infos = coinInfo?.accountInfoEntityWithUserInfo?.stratumList?.get(0)?.split(" ")

            if (infos != null && infos.size == 2) {
                val info = infos[0]
                val code = infos[1].substring(1, infos[1].length - 1)

                if (coinInfo?.currentCoin?.toUpperCase().equals("BEAM")) {
                    TipPopupWindow(item.context, ResHelper.getString(StringRes.str_setting_miner_beam, info, code)).show(it)
                } else if (coinInfo?.currentCoin?.toUpperCase().equals("DCR")) {
                    TipPopupWindow(item.context, ResHelper.getString(StringRes.str_setting_miner_dcr, info, code)).show(it)
                }
            }
        })

        return item
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return CommonHelper.createTitleViewModel(context, getString(StringRes.str_setting_miner), true)
    }


    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)

        // initView runs before loadInfo, so the loading view is up before the request starts.
        initView()

        loadInfo()

    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh reloads both requests, and updateView then rebuilds the rows from the new
        // coinInfo.
        loadInfo()
    }
}
