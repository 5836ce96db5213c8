/*
 * Builds the row of coin chips for one sub-account algorithm in search results and handles
 * switching the account to another coin. onViewAttached rebuilds coinViews and the account panel
 * from supportCoins, marking the smart chip or the current coin as selected. Tapping an unselected
 * chip runs coinSelectCallback, which finds the target chip and the selected one in coinViews and
 * passes them to confirmSwitchCoin. After the user confirms, switchTo sends the change request
 * and, on success, moves the selection between the two chips and offers to make the new coin
 * current.
 */
package com.calnetro.home.viewmodel.item

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.ErrorType
import com.calnetro.common.entity.account.SubAccountAlgorithmWrapperEntity
import com.calnetro.common.entity.account.SubAccountWithAlgorithmDetailEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.view.dialog.AgreementDialog
import com.calnetro.common.view.dialog.TipsDialog
import com.calnetro.common.view.dialog.WarnTipsDialog
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeDimens
import com.calnetro.home.DrawableIds
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.databinding.AbstractItemSearchAccountMethodBinding
import com.calnetro.home.viewmodel.page.AppInfo
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelDialog

/**
 * The constructor's sub parameter is not read anywhere in this class; all row data comes from
 * subEntity.
 */
class ItemSearchSAccountMethodVModel(val subEntity: SubAccountAlgorithmWrapperEntity, sub: SubAccountWithAlgorithmDetailEntity) :
    BaseViewModel<ViewInterface<AbstractItemSearchAccountMethodBinding>>(),
    IDiffComparator<ItemSearchSAccountMethodVModel> {

    private val title: String = "${subEntity.algorithmText?.toUpperCase()} ${getString(HomeStrings.str_algorithm_method)}"
    private var coinViews = ArrayList<TextView>()

    /**
     * Chips show localized or uppercased labels, so they are matched by text case-insensitively,
     * and any smart_ coin is matched to the chip labelled with the smart string. If several chips
     * match, the last one wins. If none matches, no dialog is shown.
     */
    val coinSelectCallback: (String, String) -> Unit = { selectPuid: String, selectCoin: String ->
        var selectView: TextView? = null
        var orgView: TextView? = null
        coinViews.forEach {
            if (it.text.toString().toLowerCase() == selectCoin.toLowerCase()) {
                selectView = it
            }
            if (selectCoin.toLowerCase().startsWith("smart_")&&it.text.toString() == ResHelper.getString(HomeStrings.str_algorithm_smart)) {
                selectView = it
            }
            if (it.isSelected) {
                orgView = it
            }
        }
        if (selectView != null) {
            // The !! is needed because selectView is a local var captured and reassigned inside
            // the forEach lambda.
            confirmSwitchCoin(selectCoin, orgView,selectView!!)
        }

    }

    override fun getItemLayoutId(): Int = LayoutIds.item_search_account_method

    fun confirmSwitchCoin(selectCoin: String, orgView: TextView?, afterView: TextView) {
        var detail = getStringFormatArgs(HomeStrings.str_switch_coin_content, selectCoin.toUpperCase())
        // Smart coins get a fixed description instead of the formatted coin name.
        if (selectCoin.startsWith("smart_")) {
            detail = getString(HomeStrings.str_switch_smart_content)
        }
        var changeCoinWarning = ""
        // The extra warning applies only to a switch between ETC and ETH, in either direction,
        // judged by the chip labels. For example, selected "ETC" and target "ETH" adds it, while
        // "BTC" to "ETH" does not.
        if (orgView != null) {
            if (orgView.text.toString().toLowerCase() == "etc" && afterView.text.toString().toLowerCase() == "eth") {
                changeCoinWarning = getString(HomeStrings.str_switch_hashrate_to_warn)
            }else if (orgView.text.toString().toLowerCase() == "eth" && afterView.text.toString().toLowerCase() == "etc") {
                changeCoinWarning = getString(HomeStrings.str_switch_hashrate_to_warn)
            }
        }
        var dialog: ViewModelDialog<*, *>
        // Smart targets need the agreement dialog, whose agreement link is handled separately from
        // confirming.
        if (selectCoin.startsWith("smart_")) {
            var smartDialog = AgreementDialog(context, "", detail, getString(HomeStrings.str_smart_agreement))

            smartDialog.onConfirm = {
                switchTo(selectCoin, orgView,afterView)
            }
            smartDialog.onAgreementClick = {
                navigate ("/common/browser", mapOf("url" to AppInfo.getAgreementUrl()))
            }
            dialog = smartDialog
        }else {
            var switch = WarnTipsDialog(context, "", detail, changeCoinWarning)
            switch.onConfirm = {
                switchTo(selectCoin,orgView,afterView)
            }
            dialog = switch
        }
        dialog.show()
   }


    /**
     * The item compares as itself, and isDataEquals below reports equal data for any pair.
     */
    override fun getDiffCompareObject(): ItemSearchSAccountMethodVModel = this

    override fun isDataEquals(model: ItemSearchSAccountMethodVModel?): Boolean = true



    /**
     * The label is the smart string for smart_ codes and the uppercased code otherwise, so "btc"
     * shows as "BTC". The coin_item_size dimension is reused as horizontal padding. The selector
     * set afterwards replaces the plain white text colour, so the colour follows isSelected.
     * Clicks on an already selected chip do nothing.
     */
    fun createCoinView(coin: String): TextView {
        var textView = TextView(context)
        textView.gravity = Gravity.CENTER
        var height = getDimensionPixelOffset(HomeDimens.coin_item_size)
        textView.setPadding(height, 0, height, 0)
        textView.setBackgroundResource(DrawableIds.bg_coin_item)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setTextColor(Color.WHITE)
        textView.text = if (coin.toLowerCase().startsWith("smart_")) {ResHelper.getString(HomeStrings.str_algorithm_smart)} else {coin.toUpperCase()}
        textView.tag = subEntity.currentPuid
        textView.setTextColor(this.resources.getColorStateList(HomeColors.selector_coin_text))
        textView.isClickable = true
        textView.layoutParams = createCoinLayoutParams()
        textView.setOnClickListener {
            if (!it.isSelected) {
                coinSelectCallback(subEntity.currentPuid ?: "", coin)
            }
        }
        return textView
    }
    /**
     * Chips share the panel's fixed height and are spaced by a start margin only.
     */
    fun createCoinLayoutParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            getDimensionPixelOffset(HomeDimens.coin_item_size)
        )
            .apply {
                marginStart = getDimensionPixelOffset(HomeDimens.coin_item_margin)
            }
        return params
    }

    override fun onViewAttached(view: View?) {

        // The list and the panel are both cleared first, so attaching again does not duplicate
        // chips. Nothing is rebuilt when there are no coin accounts.
        if (!subEntity.coinAccounts.isNullOrEmpty()) {
                coinViews.clear()
                contentLayout.removeAllViews()

                // smart coins are listed first
                subEntity.supportCoins?.forEach {
                    if (it.startsWith("smart_")) {
                        var view = createCoinView(it)
                        coinViews.add(view)
                        view.isSelected = subEntity.isSmart()
                        contentLayout.addView(view)
                    }
                }

                // A normal chip is selected only when the account is not smart and the lowercased
                // currentCoin equals the code as given. For example, "ETH" matches "eth" but not
                // "Eth".
                subEntity.supportCoins?.forEach {
                    if (!it.startsWith("smart_")) {
                        var view = createCoinView(it)
                        coinViews.add(view)
                        view.isSelected = if (subEntity.isSmart()) false else (subEntity.currentCoin?:"").toLowerCase() == it
                        contentLayout.addView(view)
                    }
                }

                // With one chip or none there is nothing to switch to, so the action panel is
                // hidden.
                if (coinViews.size <= 1) {
                    getView().binding.actionPanel.visibility = View.GONE
                }else {
                    getView().binding.actionPanel.visibility = View.VISIBLE
                }


        }
    }
    /**
     * Read through the bound view, so it is only usable once a view is attached.
     */
    val contentLayout: LinearLayout
        get() {
            return view.binding.accountPanel
        }


    fun getTitle(): String {
        return title
    }

    fun getCoinViews() = coinViews

    /**
     * Sends the puid, current coin and target coin, with a missing puid or coin replaced by an
     * empty string. The loading dialog opens on subscribe and is hidden in both the success and
     * error branches.
     */
    fun switchTo(selectCoin: String, orgView: TextView?,afterView: TextView) {
        val observable = HomeApiClient.changeCoinType(
            subEntity.currentPuid ?: "",
            subEntity.currentCoin ?: "",
            selectCoin
        )
            .doOnSubscribe {
                LoadingHelper.showMaterLoading(context, HomeStrings.str_switching_coin)
            }
            .doOnNext {
                // Chip selection changes only after the server accepts the switch, not when the
                // user confirms.
                if (orgView != null) {
                    orgView.isSelected = false
                }
                afterView.isSelected = true
                var coinName = selectCoin.toUpperCase()
                if (selectCoin.startsWith("smart_")) {
                    coinName = getString(HomeStrings.str_algorithm_smart)
                }
                var tips = resources.getString(HomeStrings.str_switch_account_title, coinName)
                // The detail uses the first coin account, for example "name@BTC-region", and shows
                // the smart label in place of the code for smart coins.
                var detail = resources.getString(HomeStrings.str_switch_account_detail,"${subEntity.coinAccounts?.get(0)?.name}@${coinName}-${(subEntity.coinAccounts?.get(0)?.regionText)}")
                LoadingHelper.hideMaterLoading(context)
                var dialog = TipsDialog(context, tips,detail )
                dialog.onConfirm = {
                    CurrentAccountHelper.changeCoinType(selectCoin,it)
                }
                dialog.show()
            }
            .doOnError {
                LoadingHelper.hideMaterLoading(context)
                // A BTCException of type ERROR_NO_ERROR shows its own message. Any other error
                // shows the generic failure text.
                if (it is BTCException && it.type == ErrorType.ERROR_NO_ERROR) {
                    ToastUtils.showToast(it.msg)
                }else {
                    ToastUtils.showToast(HomeStrings.str_switch_coin_failed)
                }
            }
        // Nothing above runs until this subscription starts the request.
        observable.subscribeQuietly()
    }




}
