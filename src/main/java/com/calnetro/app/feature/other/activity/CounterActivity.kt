/*
 * Runs the income calculator screen. It seeds the view model with any income map passed in the
 * intent, asks it to load incomes, and shows each detail it posts through data binding. Edits
 * reach the view model's setters from the two inline text fields, two option pickers (currency,
 * payment mode) and two input popups (price, fee). `detailLiveData` then refreshes the binding and
 * the coin icon. All four text watchers share `lastInput` to undo a bad keystroke, and every tap
 * handler shares the global `lastClickTime`/`clickInterval` throttle.
 */
package com.calnetro.app.feature.other.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.AccountEditBinding
import com.calnetro.app.feature.counter.adapter.CoinTypeSelectAdapter
import com.calnetro.app.feature.income.model.IncomeDetail
import com.calnetro.app.feature.income.viewmodel2.IncomeViewModel
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog
import com.calnetro.app.feature.other.dialog.CounterCoinTypeSelectDialog
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.formatDecimals
import com.calnetro.common.helper.getCoinIconPath
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.home.entity.CoinIncomeEntity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils

import io.galvafen.image.ImageHelper
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.helper.LoadingHelper

import java.util.Date

/**
 * 收益计算器
 */
@Route(path = "/tool/calculator")
class CounterActivity : BaseBindingActivity<IncomeViewModel, AccountEditBinding>(R.layout.activity_counter) {

    /**
     * Built in `initPriceTypePicker`. The chosen row index (0 or 1) goes straight to
     * `setCurrency`, so the row order must match the view model's currency index.
     */
    private lateinit var priceTypePicker: OptionsPickerView<String>
    /**
     * Holds "FPPS" then "PPS". The mode picker's row index is looked up in this list, and the
     * current mode is mapped back to a row with `indexOf`.
     */
    private var incomeModes: MutableList<String>? = null
    private lateinit var incomeModePicker: OptionsPickerView<String>

    private lateinit var priceConfirmDialog: ConfirmInputCustomDialog
    private lateinit var feeConfirmDialog: ConfirmInputCustomDialog
    /**
     * Stays null until a non-empty income map arrives. While it is null, the coin area tap shows
     * nothing, because `isDismiss() == true` fails and `showCoinTypePopup` returns early.
     */
    private var coinTypeDialog: CounterCoinTypeSelectDialog? = null

    /**
     * Last detail posted with SUCCESS and non-null data. The price type, fee and price taps do
     * nothing until it is set.
     */
    private var counterVO: IncomeDetail? = null
    /**
     * One field is shared by all four watchers. Each watcher's `beforeTextChanged` stores the
     * trimmed pre-edit text just before its own `onTextChanged` runs for the same edit. So the
     * value compared there is always that field's previous text.
     */
    private var lastInput: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableRefresh()
        // Must run before `initListener`, because the click handlers use the lateinit pickers and
        // dialogs built here.
        initPickersAndDialogs()
        initListener()
        if (intent.hasExtra("data")) {
            // The extra is cast without a check and handed to the view model first. `loadIncomes`
            // below runs whether or not the extra is present.
            var coinIncomeEntityMap = intent.getSerializableExtra("data") as HashMap<String, CoinIncomeEntity>
            mViewModel.onIncomesLoaded(coinIncomeEntityMap)
        }
        mViewModel.loadIncomes()
    }

    /**
     * 收益数据
     */
    private fun onCoinIncomeLoaded(value: HashMap<String, CoinIncomeEntity>?) {
        // A null or empty map leaves `coinTypeDialog` as it was, possibly still null.
        if (value.isNullOrEmpty()) return
        // Each non-empty result builds a fresh dialog and replaces the previous one.
        coinTypeDialog = CounterCoinTypeSelectDialog(this)
        // 按固定顺序列出已有收益数据的币种
        val coins = arrayListOf("btc", "bch", "bsv", "zec", "ltc", "eth", "etc", "dcr", "dash", "ckb")
        // The filter keeps the fixed order and drops keys not in the list, matching lowercase keys
        // exactly. For example, a map with "eth" and "btc" gives [btc, eth], and a key "xmr" is
        // never offered.
        coinTypeDialog?.setData(coins.filter { value.containsKey(it) })
        coinTypeDialog?.setOnItemClickListener(object : CoinTypeSelectAdapter.OnCoinTypeClickListener {
            override fun onCoinTypeSelected(coin: String?) {
                mViewModel.switchCoin(coin)
            }
        })
    }

    private fun initPickersAndDialogs() {
        initPriceTypePicker()
        initIncomeModePicker()
        initFeeDialog()
        initPriceDialog()
    }

    /**
     * 手续费，输入框
     */
    private fun initFeeDialog() {
        feeConfirmDialog = ConfirmInputCustomDialog(this)
        feeConfirmDialog.title = ResHelper.getString(R.string.str_setting_fee_setting)
        feeConfirmDialog.hint = "0.0"
        // Only digits and a decimal point can be typed. The range limits are applied by the
        // watcher below.
        feeConfirmDialog.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        feeConfirmDialog.unit = "%"
        feeConfirmDialog.listener = object : ConfirmInputCustomDialog.ConfirmListener {
            override fun onCancel() {// 不做处理
            }

            override fun onConfirm(value: String) {
                // The confirmed text is passed unparsed; turning it into a number is left to the
                // view model.
                mViewModel.setFeePercent(value)
            }
        }
        feeConfirmDialog.textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                lastInput = charSequence.toString().trim()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val inputContent = feeConfirmDialog.getText().trim()
                // Only growing edits are checked, so deleting characters is never undone.
                if (inputContent.length > lastInput!!.length) {
                    val segments = inputContent.split(".")
                    // Rejects more than one dot. Without a dot, the whole number must be at most
                    // 10; non-numeric or overflowing text counts as `Int.MAX_VALUE` and is
                    // rejected. With a dot, the value must be at most 10 with one decimal digit.
                    // For example, "10" and "9.5" pass, while "11", "9.55" and "10.5" are
                    // rejected. ".5" parses as 0.5 and passes.
                    if (segments.size > 2 || segments.size == 1 && (segments[0].toIntOrNull() ?: Int.MAX_VALUE) > 10 ||
                        segments.size == 2 && ((inputContent.toFloatOrNull() ?: 0f) > 10 || segments[1].length > 1)
                    ) {
                        // Restoring the old text fires the watcher again. That text is no longer
                        // than the rejected one, so it skips the check and cannot loop.
                        feeConfirmDialog.text = lastInput
                        return
                    }
                }
            }
        }
    }

    /**
     * 收益选择器
     */
    private fun initIncomeModePicker() {
        incomeModes = mutableListOf()
        incomeModes?.add("FPPS")
        incomeModes?.add("PPS")

        // `options1` is the selected row. The picker list is `incomeModes`, so row 0 sets "FPPS"
        // and row 1 sets "PPS".
        val builder = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            mViewModel.setPaymentMode(incomeModes?.get(options1))
            incomeModePicker.dismiss()
        })
        // With a custom layout the picker has no built-in buttons. The submit button calls
        // `returnData`, which fires the `OnOptionsSelectListener` above, and cancel just
        // dismisses.
        builder.setLayoutRes(R.layout.pickerview_options_custom, CustomListener { v ->
            val tvSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val tvCancel = v.findViewById<TextView>(R.id.btnCancel)
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
            tvTitle.setText(R.string.str_income_mode)
            tvSubmit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime: Long = Date().time
                    // Uses the app-wide last click time, so a tap anywhere within `clickInterval`
                    // of a previous throttled tap is ignored.
                    if (currentTime - lastClickTime > clickInterval) {
                        incomeModePicker.returnData()
                        lastClickTime = currentTime
                    }
                }
            })
            tvCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime: Long = Date().time
                    if (currentTime - lastClickTime > clickInterval) {
                        incomeModePicker.dismiss()
                        lastClickTime = currentTime
                    }
                }
            })
        })
        // Shown as a centered dialog that closes when tapped outside.
        builder.isDialog(true)
        builder.setLineSpacingMultiplier(1.4f)
        builder.setContentTextSize(20)
        builder.setOutSideCancelable(true)
        incomeModePicker = builder.build()
        // Rows must be set after `build`, since `setSelectOptions` later indexes into them.
        incomeModePicker.setPicker(incomeModes)
    }

    /**
     * 价格输入框
     */
    private fun initPriceDialog() {
        priceConfirmDialog = ConfirmInputCustomDialog(this)
        priceConfirmDialog.title = ResHelper.getString(R.string.str_setting_price_setting)
        priceConfirmDialog.hint = ""
        priceConfirmDialog.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        priceConfirmDialog.listener = object : ConfirmInputCustomDialog.ConfirmListener {
            override fun onCancel() {// 不做处理
            }

            override fun onConfirm(value: String) {
                mViewModel.setPrice(value)
            }
        }
        priceConfirmDialog.textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                lastInput = charSequence.toString().trim()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val inputContent = priceConfirmDialog.getText().trim()
                // A null `lastInput` counts as length 0, so any non-empty text is checked.
                if (inputContent.length > lastInput?.length ?: 0) {
                    val segments = inputContent.split(".")
                    // Allows at most 8 integer digits and 2 decimals. For example, "12345678.99"
                    // passes, while "123456789" and "1.234" are rejected and reverted.
                    if (segments.size > 2 || segments.size == 1 && segments[0].length > 8 ||
                        segments.size == 2 && (segments[0].length > 8 || segments[1].length > 2)
                    ) {
                        priceConfirmDialog.text = lastInput
                        return
                    }
                }
            }
        }
    }

    /**
     * 价格类型选择器
     */
    private fun initPriceTypePicker() {
        val priceTypes = mutableListOf<String>()
        priceTypes.add(ResHelper.getString(R.string.str_setting_price_type_cny))
        priceTypes.add(ResHelper.getString(R.string.str_setting_price_type_usd))
        val builder = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            mViewModel.setCurrency(options1)
            priceTypePicker.dismiss()
        })
        builder.setLayoutRes(R.layout.pickerview_options_custom, CustomListener { v ->
            val tvSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val tvCancel = v.findViewById<TextView>(R.id.btnCancel)
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
            tvTitle.setText(R.string.str_price_type)
            tvSubmit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime: Long = Date().time
                    if (currentTime - lastClickTime > clickInterval) {
                        priceTypePicker.returnData()
                        lastClickTime = currentTime
                    }
                }
            })
            tvCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime: Long = Date().time
                    if (currentTime - lastClickTime > clickInterval) {
                        priceTypePicker.dismiss()
                        lastClickTime = currentTime
                    }
                }
            })
        })
        builder.isDialog(true)
        builder.setLineSpacingMultiplier(1.4f)
        builder.setContentTextSize(20)
        builder.setOutSideCancelable(true)
        priceTypePicker = builder.build()
        priceTypePicker.setPicker(priceTypes)
    }

    private fun disableRefresh() {
        // The screen reuses a layout with a refresh container, and pull-to-refresh is turned off
        // here.
        mBindingView.refreshLayout.setEnableRefresh(false)
    }

    /**
     * 将光标移到去除首尾空白后的文本末尾
     */
    private fun trimSelection(editText: EditText) {
        try {
            // The cursor goes to the length of the text after trimming characters at or below
            // space. If the offset is out of range, the exception is caught and printed instead of
            // crashing.
            editText.setSelection(editText.text.toString().trim { it <= ' ' }.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        mBindingView.lifecycleOwner = this
        // Shows a loading indicator while incomes load, and hides it on SUCCESS or ERROR.
        mViewModel.incomeMapLiveData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> LoadingHelper.showMaterLoading(this)
                Status.SUCCESS -> {
                    // The coin dialog is built before the indicator is hidden, so the coin area is
                    // usable once loading ends.
                    onCoinIncomeLoaded(it.data)
                    LoadingHelper.hideMaterLoading(this)
                }
                Status.ERROR -> LoadingHelper.hideMaterLoading(this)
                else -> {
                }
            }
        })
        // Each successful detail updates the bound item and the coin icon. LOADING and ERROR leave
        // the screen unchanged.
        mViewModel.detailLiveData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> if (it.data != null) {
                    // Storing this enables the price type, fee and price taps.
                    counterVO = it.data
                    mBindingView.editItem = it.data

                    // The icon name is the uppercased coin. Its local drawable serves as both
                    // placeholder and error image for the remote icon.
                    val coinIconDef = ResHelper.getDrawable(getCoinIconRes(it.data!!.coin.toUpperCase()))
                    ImageHelper.getEngine().displayImageUrl(mBindingView.iconThree,
                        getCoinIconPath(it.data!!.coin.toUpperCase()), coinIconDef, coinIconDef)
                }
                Status.ERROR -> {
                }
                else -> {
                }
            }
        })

        mBindingView.titleBackLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime: Long = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    finish()
                    lastClickTime = currentTime
                }
            }
        })


        // Hides the keyboard first. The popup opens only if the dialog exists and is not already
        // showing.
        mBindingView.selectCoinArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime: Long = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    KeyboardUtils.hideSoftInput(mBindingView.selectCoinArea)
                    if (coinTypeDialog?.isDismiss() == true) {
                        showCoinTypePopup()
                    }
                    lastClickTime = currentTime
                }
            }
        })
        mBindingView.hashrateInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                lastInput = charSequence.toString().trim()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Only changes made while the field has focus are checked and forwarded. Text set
                // while it is unfocused does not reach the view model.
                if (mBindingView.hashrateInput.isFocused) {
                    val inputContent = mBindingView.hashrateInput.text.toString().trim()
                    if (inputContent.length > lastInput!!.length) {
                        val segments = inputContent.split(".")
                        // Hashrate allows up to 8 integer digits and 2 decimals. For example,
                        // "12345678.12" passes and "1.123" is reverted.
                        if (segments.size > 2 || segments.size == 1 && segments[0].length > 8 ||
                            segments.size == 2 && (segments[0].length > 8 || segments[1].length > 2)
                        ) {
                            // `setText` moves the cursor, so `trimSelection` puts it back at the
                            // end of the restored text.
                            mBindingView.hashrateInput.setText(lastInput)
                            trimSelection(mBindingView.hashrateInput)
                            return
                        }
                    }
                    // Forwards the untrimmed field text, not the trimmed copy used for validation.
                    mViewModel.setCoinAmount(mBindingView.hashrateInput.text.toString())
                }
            }
        })
        mBindingView.incomeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                lastInput = charSequence.toString().trim()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (mBindingView.incomeInput.isFocused) {
                    val inputContent = mBindingView.incomeInput.text.toString().trim()
                    if (inputContent.length > lastInput?.length ?: 0) {
                        val segments = inputContent.split(".")
                        // Income allows up to 7 integer digits and 8 decimals. For example,
                        // "1234567.12345678" passes and "12345678" is reverted.
                        if (segments.size > 2 || segments.size == 1 && segments[0].length > 7 ||
                            segments.size == 2 && (segments[0].length > 7 || segments[1].length > 8)
                        ) {
                            mBindingView.incomeInput.setText(lastInput)
                            trimSelection(mBindingView.incomeInput)
                            return
                        }
                    }
                    // Runs only when the edit was not reverted, since the revert path returns
                    // early.
                    mViewModel.setAmount(mBindingView.incomeInput.text.toString())
                }

            }
        })


        mBindingView.priceTypeTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime: Long = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    if (counterVO != null) {
                        KeyboardUtils.hideSoftInput(mBindingView.priceTypeTv)
                        // The current currency index preselects the matching row. This relies on
                        // the index order used by `setCurrency`.
                        priceTypePicker.setSelectOptions(mViewModel.currentDetail.currency)
                        priceTypePicker.show()
                    }
                    lastClickTime = currentTime
                }
            }
        })
        mBindingView.feeArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime: Long = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    if (counterVO != null) {
                        KeyboardUtils.hideSoftInput(mBindingView.feeArea)
                        showFeePopup()
                    }
                    lastClickTime = currentTime
                }
            }
        })
        mBindingView.coinPriceArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime: Long = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    if (counterVO != null) {
                        KeyboardUtils.hideSoftInput(mBindingView.coinPriceArea)
                        showPricePopup()
                    }
                    lastClickTime = currentTime
                }
            }
        })

        mBindingView.incomeModeArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime: Long = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    // The payment mode can be changed only for the BTC detail; for other coins the
                    // tap does nothing.
                    if (mViewModel.currentDetail != null && mViewModel.currentDetail.isBtc()) {
                        KeyboardUtils.hideSoftInput(mBindingView.incomeModeArea)
                        // If the current mode is not "FPPS" or "PPS", `indexOf` yields -1, and
                        // that is passed as the selection.
                        val selected = incomeModes!!.indexOf(mViewModel.currentDetail.paymentMode)
                        incomeModePicker.setSelectOptions(selected)
                        incomeModePicker.show()
                    }
                    lastClickTime = currentTime
                }
            }
        })

    }

    private fun showCoinTypePopup() {
        // Does nothing until incomes have loaded and a detail exists.
        if (coinTypeDialog == null || mViewModel.currentDetail == null) return
        val builder = com.lxj.xpopup.XPopup.Builder(this)
        builder.atView(mBindingView.selectCoinArea)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        // The dialog is kept after dismissal, so the same instance can be shown again on the next
        // tap.
        builder.isDestroyOnDismiss(false)
        builder.dismissOnTouchOutside(true)
        builder.setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
            override fun onShow(popupView: BasePopupView) {
                // The arrow next to the coin selector points up while the list is open and down
                // again when it closes.
                mBindingView.iconTwo.setImageResource(R.mipmap.icon_up_white)
            }

            override fun onDismiss(popupView: BasePopupView) {
                mBindingView.iconTwo.setImageResource(R.mipmap.icon_down_white)
            }
        })
        builder.asCustom(coinTypeDialog!!)
        coinTypeDialog!!.show()
    }

    private fun showFeePopup() {
        val feeValue = mViewModel.currentDetail.feePercent
        // A zero fee leaves the field empty so the "0.0" hint shows. Any other value is prefilled
        // with one decimal, matching the one-decimal limit of the watcher.
        feeConfirmDialog.content = if (feeValue.toFloat() == 0f) "" else formatDecimals(feeValue, 1)
        val builder = com.lxj.xpopup.XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(false)
        // Tapping outside does not close the dialog, so only its own buttons end the input.
        builder.dismissOnTouchOutside(false)
        builder.asCustom(feeConfirmDialog)
        feeConfirmDialog.show()
    }

    private fun showPricePopup() {
        // Prefills the current price text and shows the current currency symbol as the unit each
        // time it opens.
        priceConfirmDialog.content = mViewModel.currentDetail.priceText
        priceConfirmDialog.unit = mViewModel.currentDetail.currencySymbol
        val builder = com.lxj.xpopup.XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.enableDrag(false)
        builder.hasShadowBg(true)
        builder.isDestroyOnDismiss(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(priceConfirmDialog)
        priceConfirmDialog.show()
    }

    override fun onPause() {
        // Hides the soft keyboard of both input dialogs before the activity pauses.
        feeConfirmDialog.hideKeyboard()
        priceConfirmDialog.hideKeyboard()
        super.onPause()
    }
}
