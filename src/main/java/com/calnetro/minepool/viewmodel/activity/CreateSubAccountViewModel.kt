/*
 * Runs a form for creating a sub-account. When the view attaches, it requests initial info from
 * UserService and fills the coin and region lists from the result. It then builds the list items
 * (coin type, region, name, agreement) and puts the submit button in the footer. Picking a coin
 * narrows the region chips to that coin's nodes, and picking a chip resolves a node id. Callbacks
 * share state through mutable fields, so a region resolves only after a coin has been chosen.
 * Submit validates the form, calls createSubAccount, and on success broadcasts the new puid and
 * finishes the activity.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.ViewDataBinding

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.account.SubAccountInitialInfoEntity
import com.calnetro.common.helper.CommonHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.user.UserService
import com.calnetro.common.viewmodel.AgreementViewModel
import com.calnetro.common.viewmodel.ButtonViewModel
import com.calnetro.common.viewmodel.ChipListViewModel
import com.calnetro.common.viewmodel.CoinListViewModel
import com.calnetro.common.viewmodel.HintTextViewModel
import com.calnetro.common.viewmodel.InputViewModel
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.minepool.R

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.Regs
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.backgroundColor

/**
 * When embedded is true, the header gets no back item and closeIfNotEmbedded leaves the activity
 * open.
 */
class CreateSubAccountViewModel(private val embedded: Boolean = false) : CommonRefreshVModel() {

    /**
     * Holds every regionMap value; the chip list is built over this list and is later narrowed
     * with setVisibleItems.
     */
    private val regionNames = ArrayList<String>()
    /**
     * Holds only the entries of coinTypeList that also have a key in nodeMap.
     */
    private val coinTypes = ArrayList<String>()
    /**
     * Built once and also returned as the footer, so a click anywhere on it goes through onSubmit.
     */
    private val submitButton = ButtonViewModel().also {
        it.text.set(it.getString(R.string.str_submit))
        it.setClickConsumer(Consumer {
            onSubmit()
        })
    }

    /**
     * Stays null until the initial-info request emits; fillLists and selectCoinType return early
     * while it is null.
     */
    private var initialInfo: SubAccountInitialInfoEntity? = null

    private var regionSelector: ChipListViewModel? = null
    private var selectedCoinType: String? = null
    private var selectedNodeId: String? = null
    private var nameInput: InputViewModel? = null
    private var remark: String? = null
    private var remarkInput: InputViewModel? = null
    private var addressInput: HintTextViewModel? = null
    private var subAccountName: String? = null
    /**
     * Starts as true, so submitting works without touching the checkbox; the agreement item keeps
     * it and the button background in step.
     */
    private var agreed = true

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return createHeader()
    }

    private fun createNameItem() = InputViewModel().apply {
        label.set(getString(R.string.str_sub_account_name))
        hint.set(getString(R.string.str_sub_account_name_hint))
        errorVisible.set(false)
        nameInput = this
    }

    private fun createItems(): List<BaseViewModel<out ViewInterface<out ViewDataBinding>>> {
        val items = ArrayList<BaseViewModel<out ViewInterface<out ViewDataBinding>>>()
        items.add(createCoinTypeItem())
        items.add(createRegionItem())
        items.add(createNameItem())
        items.add(createAgreementItem())
        return items
    }

    private fun createAgreementItem(): AgreementViewModel {
        return AgreementViewModel(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            agreed = isChecked
            submitButton.applyBackground(agreed)
        })

    }

    private fun createRegionItem(): ChipListViewModel {
        return ChipListViewModel(regionNames).apply {
            regionSelector = this
            setConsumer(Consumer {
                resolveNodeId(it)
            })
        }
    }

    /**
     * Clears the old id first, so a chip text with no match leaves it null, which submitForm
     * reports as a missing region. For example, with nodeMap["BTC"] = {n1: {text: A}, n2: {text:
     * B}}, choosing B sets n2; if two nodes share a text, the last one iterated wins.
     */
    private fun resolveNodeId(text: String) {
        selectedNodeId = null
        if (selectedCoinType == null) {
            return
        }
        try {
            initialInfo?.nodeMap?.get(selectedCoinType!!)?.forEach {
                if (it.value["text"] == text) {
                    selectedNodeId = it.key
                }
            }
        } catch (e: Exception) {
            // a failed lookup leaves selectedNodeId unset
        }
    }

    private fun createCoinTypeItem(): CoinListViewModel {
        return CoinListViewModel(coinTypes).apply {
            setListener(
                Consumer {
                    selectCoinType(it)
                }
            )
        }
    }

    /**
     * The caller upper-cases the coin before calling, so any unlisted type falls back to the
     * default hint formatted with its name, for example LTC.
     */
    private fun getAddressHint(type: String) = when (type) {
        "BTC" -> getString(R.string.str_create_sub_account_address_hint_2)
        "UBTC" -> getString(R.string.str_create_sub_account_ubtc_address_hint)
        "BCH" -> getString(R.string.str_create_sub_account_bch_address_hint)
        else -> getStringFormatArgs(R.string.str_create_sub_account_default_address_hint, type)
    }

    private fun onSubmit() {
        submitForm()
    }

    private fun createHeader(): HeaderViewModel {
        val builder = HeaderViewModel.Builder()
                .appendItemCenter(
                        HeaderItemViewModel.TitleItemViewModel(getString(R.string.str_create_sub_account)).apply {
                            textColorRes(R.color.header_title)
                            fontRes(R.font.title_font)
                            textStyle(Typeface.BOLD)
                        }
                )
                .background(R.color.page_background)
        // The back item casts context to Activity, so it is added only for the standalone screen.
        if (!embedded) {
            builder.appendItemLeft(
                    HeaderItemViewModel.BackItemViewModel(context as Activity).apply {
                        drawableRes(R.drawable.ic_back)
                    }
            )
        }
        return builder.build()
    }

    override fun createFooterViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return getSubmitButton()
    }

    /**
     * The request starts first; showContent is called from initView once the data has arrived.
     */
    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        loadSubAccountInfo()
        showLoading()
    }

    /**
     * Resets the node id because a region chosen under the previous coin no longer applies. Only
     * the text of each node for this coin becomes a visible chip; nodes without a text entry are
     * skipped.
     */
    private fun selectCoinType(coinType: String) {
        if (initialInfo == null) {
            return
        }

        selectedCoinType = coinType
        selectedNodeId = null

        val names = ArrayList<String>()
        initialInfo?.nodeMap?.get(coinType)?.values?.forEach {
            it["text"]?.let {
                names.add(it)
            }
        }
        regionSelector?.setVisibleItems(names)

        addressInput?.setHintText(getAddressHint(coinType.toUpperCase()))
    }

    /**
     * The doOnNext work runs on the main thread because it touches the adapter. Errors are only
     * printed, so initView is not reached in that case.
     */
    private fun loadSubAccountInfo() {
        val sub = UserService
                .getSubAccountInitialInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    initialInfo = it
                    fillLists()
                    initView()
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())

        // Tying the subscription to compositeDisposable disposes it together with the view model.
        sub.addTo(compositeDisposable)
    }

    /**
     * For example, coinTypeList [BTC, BCH] with a nodeMap that only has BTC gives coinTypes =
     * [BTC].
     */
    private fun fillLists() {
        if (initialInfo == null)
            return

        regionNames.clear()
        initialInfo?.regionMap?.values?.let {
            regionNames.addAll(it)
        }

        coinTypes.clear()
        initialInfo?.coinTypeList?.forEach {
            if (initialInfo?.nodeMap?.containsKey(it) == true) {
                coinTypes.add(it)
            }
        }
    }

    private fun getSubmitButton(): ButtonViewModel = submitButton

    /**
     * Checks run in order and the first failure picks the message; 0 means the form passed. A name
     * must be 3 to 20 characters long and pass Regs.isNumberLetter, so ab fails on length.
     */
    private fun submitForm() {
        if (!agreed) {
            return
        }
        readInputs()
        var errMsg = if (selectedCoinType == null) {
            R.string.str_please_select_coin_type
        } else if (selectedNodeId == null) {
            R.string.str_please_select_region
        } else if (subAccountName == null || subAccountName!!.isEmpty() ||
                subAccountName!!.length < 3 || subAccountName!!.length > 20 ||
                !Regs.isNumberLetter(subAccountName!!)) {
            R.string.str_sub_account_name_hint
        } else {
            0
        }

        if (errMsg != 0) {
            ToastHelper.showMessage(errMsg)
            return
        }

        val request = UserService
                .createSubAccount(selectedNodeId!!, subAccountName!!, selectedCoinType!!, remark)
                .doOnSubscribe {
                    LoadingHelper.showMaterLoading(context, R.string.str_loading)

                }
                .doOnNext {
                    // The status is lower-cased, so True and TRUE both count as success.
                    val status = it.status!!.toLowerCase()
                    if (status == "true") {
                        // After 2500 ms it shows the toast, sends the event, finishes the activity
                        // and hides the loader, in that order.
                        Handler().postDelayed({
                            ToastUtils.showLongToast(R.string.str_create_sub_account_success)
                            // GRIN accounts are broadcast as the puid plus -GRIN; every coin uses
                            // the new_sub_account tag.
                            if (selectedCoinType == "GRIN") {
                                RxBus.getDefault().send(it.puid + "-GRIN", "new_sub_account")
                            } else {
                                RxBus.getDefault().send(it.puid, "new_sub_account")
                            }
                            (view.context as Activity).finish()
                            LoadingHelper.hideMaterLoading(context)
                        }, 2500)
                    } else {
                        ToastUtils.showErrorToast(it.msg)
                        LoadingHelper.hideMaterLoading(context)
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())

        // A BTCException shows its message and hides the loader. doOnError hides the loader for
        // every error, including errors of that type.
        val disposable = CommonHelper.doOnBTCError(request, { e: BTCException ->
                    ToastUtils.showErrorToast(e.msg)
                    LoadingHelper.hideMaterLoading(context)
                })
                .doOnError{
                    LoadingHelper.hideMaterLoading(context)
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())

        disposable.addTo(compositeDisposable)
    }

    /**
     * Copies the current field values for submitForm; a field stays null when its input view model
     * has not been created.
     */
    private fun readInputs() {
        subAccountName = nameInput?.value?.get()
        remark = remarkInput?.value?.get()
    }

    /**
     * Pull-to-refresh is disabled, and the form items are appended to the adapter each time
     * initial info arrives.
     */
    private fun initView() {
        getRecyclerViewModel().recyclerView.backgroundColor = getColor(R.color.page_background)
        setRefreshEnabled(false)

        adapter.addAll(createItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()

        showContent()
    }

    /**
     * Finishes the host activity only when the screen is standalone.
     */
    fun closeIfNotEmbedded() {
        if (!embedded) {
            (view.context as Activity).finish()
        }
    }

}
