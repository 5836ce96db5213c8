/*
 * Backs a four-slot income card. bindEntity stores the income entity, payment mode, upper-cased
 * coin and disabled flag. When a view is attached, it also writes scaled amounts and coin labels
 * into the slots and shows or hides the three icons. onViewAttached replays the stored state for
 * data that arrived before a view existed. The click listener reads that same stored state at
 * click time to open the payment-mode popup or an address-list dialog.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.helper.formatDecimals
import com.calnetro.common.view.window.PaymentTypePopupWindow
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.ViewIds
import com.calnetro.home.databinding.MineDetailBaseBinding
import com.calnetro.home.viewmodel.window.IncomeListDialog
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel
import java.math.BigDecimal
import java.util.Locale

/**
 * 收益状态项
 * 显示：昨日收益、今日收益、未付款、已付款
 */
class IncomeStatusViewModel :
    BaseViewModel<ViewInterface<MineDetailBaseBinding>>(),
    IDiffComparator<IncomeStatusViewModel> {

    // 收益数据
    var entity: UserIncomeStatusResponseEntity? = null
        private set

    // 是否禁用
    private var disabled: Boolean = false

    // 区分是哪个币种
    private var coin: String = ""

    // 结算模式 ("FPPS", "", 或其他)
    var paymentMode: String = ""
        private set

    override fun getItemLayoutId(): Int = LayoutIds.mine_detail_base

    /**
     * Each item serves as its own diff key object.
     */
    override fun getDiffCompareObject(): IncomeStatusViewModel = this

    /**
     * 格式化收益数值
     */
    private fun formatIncome(originValue: String?): String? {
        // Null, empty and "-" are returned untouched so placeholders pass straight through. Any
        // other text must parse as a BigDecimal, or the constructor throws NumberFormatException.
        if (originValue.isNullOrEmpty() || originValue == "-") return originValue

        var value = BigDecimal(originValue).toString()
        val arr = value.split(".")
        // The count of characters before the point, including a leading minus sign, picks the
        // scale: more than 10 gives M, more than 7 gives K.
        val sign = arr[0].length
        val unit: String
        if (sign > 10) {
            unit = "M"
            // For example "12345678901" has 11 integer characters and becomes "12345.678901" with
            // unit "M". Dividing by a power of ten is always exact, so no rounding mode is needed.
            value = BigDecimal(originValue).divide(BigDecimal("10").pow(6)).toString()
        } else if (sign > 7) {
            unit = "K"
            // For example "123456789.5" has 9 integer characters and becomes "123456.7895" with
            // unit "K".
            value = BigDecimal(originValue).divide(BigDecimal("10").pow(3)).toString()
        } else {
            unit = ""
        }
        // The unit letter is appended after the scaled value goes through formatDecimals with 8.
        return formatDecimals(value, 8) + unit
    }

    /**
     * Read-only view of the flag, which only bindEntity sets.
     */
    val isDisabled: Boolean
        get() = disabled

    /**
     * 创建点击监听器
     */
    fun createClickListener(): View.OnClickListener {
        // disabled, paymentMode and entity are read when a click happens, not when the listener is
        // built, so one listener stays in step with later bindEntity calls.
        return View.OnClickListener { view ->
            when {
                view.id == ViewIds.fpps_info -> {
                    // 点击 FPPS 图标，显示结算模式提示（启用状态下才能点击）
                    if (disabled) return@OnClickListener
                    // The comparison is exact and case-sensitive, so a mode of "fpps" opens
                    // nothing.
                    if ("FPPS" == paymentMode) {
                        val popup = PaymentTypePopupWindow(context, paymentMode)
                        popup.showAtAnchor(view)
                    }
                }

                view.id == ViewIds.paid_detail -> {
                    // 点击已付款图标，显示已付款地址列表（无地址或禁用状态不弹出）
                    if (disabled) return@OnClickListener
                    val addressPaid = entity?.addressPaid
                    // A null or empty address list opens no dialog, so the emptyList fallback
                    // below is only reached with a non-empty list.
                    if (addressPaid.isNullOrEmpty()) return@OnClickListener
                    val dialog = IncomeListDialog(
                        context,
                        ResHelper.getString(HomeStrings.str_paid_without_unit),
                        entity?.addressPaid ?: emptyList()
                    )
                    val builder = com.lxj.xpopup.XPopup.Builder(context)
                    builder.dismissOnBackPressed(false)
                    builder.enableDrag(false)
                    builder.hasShadowBg(true)
                    builder.isDestroyOnDismiss(true)
                    builder.dismissOnTouchOutside(false)
                    builder.asCustom(dialog)
                    dialog.show()
                }

                view.id == ViewIds.balance_detail -> {
                    // 点击未付款图标，显示未付款地址列表（无地址或禁用状态不弹出）
                    if (disabled) return@OnClickListener
                    val addressUnpaid = entity?.addressUnpaid
                    if (addressUnpaid.isNullOrEmpty()) return@OnClickListener
                    val dialog = IncomeListDialog(
                        context,
                        ResHelper.getString(HomeStrings.str_balance_without_unit),
                        entity?.addressUnpaid ?: emptyList()
                    )
                    val builder = com.lxj.xpopup.XPopup.Builder(context)
                    builder.dismissOnBackPressed(false)
                    builder.enableDrag(false)
                    builder.hasShadowBg(true)
                    builder.isDestroyOnDismiss(true)
                    builder.dismissOnTouchOutside(false)
                    builder.asCustom(dialog)
                    dialog.show()
                }

                else -> { /* 不触发 */ }
            }
        }
    }

    override fun onViewAttached(view: View?) {
        // Income bound while the card had no view yet is shown once it has one.
        entity?.let { bindEntity(it, coin, disabled) }
    }

    /**
     * 绑定数据
     * @param entity 收益数据
     * @param coin 币种
     * @param disabled 是否禁用
     */
    fun bindEntity(
        entity: UserIncomeStatusResponseEntity,
        coin: String,
        disabled: Boolean
    ) {
        // All state is stored before the attach check, so onViewAttached can redraw it once a view
        // exists.
        this.entity = entity
        this.paymentMode = entity.paymentMode ?: ""
        this.disabled = disabled
        // The label coin is upper-cased with the default locale, and that value is what
        // onViewAttached passes back in.
        this.coin = coin.uppercase(Locale.getDefault())

        // With no view, nothing is drawn. With a view, all four earnings fields are asserted with
        // !!, so a null field throws here but not in the unattached case.
        if (isAttach()) {
            view.binding.valueFourth.text = formatIncome(
                entity.earningsYesterday!!
            )
            view.binding.labelFourth.text = ResHelper.getString(HomeStrings.str_yesterday_income_coin, this.coin)

            view.binding.valueThird.text = formatIncome(
                entity.earningsToday!!
            )
            view.binding.labelThird.text = ResHelper.getString(HomeStrings.str_today_income_coin, this.coin)

            // 更新数据（带单位显示）
            view.binding.valueSecond.text = formatIncome(
                entity.unpaid!!
            )
            view.binding.labelSecond.text = ResHelper.getString(HomeStrings.str_balance_coin, this.coin)

            view.binding.valueFirst.text = formatIncome(
                entity.totalPaid!!
            )
            view.binding.labelFirst.text = ResHelper.getString(HomeStrings.str_paid_coin, this.coin)

            if (this.disabled) {
                view.binding.iconThird.visibility = View.GONE
                view.binding.iconFirst.visibility = View.GONE
                view.binding.iconSecond.visibility = View.GONE
                // The already formatted today value is overwritten with "--", while its label
                // stays. All three icons are hidden regardless of mode or address lists.
                view.binding.valueThird.text = "--"
            } else {
                // 根据结算模式控制 FPPS 图标显示
                if ("FPPS" == paymentMode) {
                    view.binding.iconThird.visibility = View.VISIBLE
                } else {
                    view.binding.iconThird.visibility = View.GONE
                }
                // 根据已付款地址列表控制图标显示（无地址时隐藏）
                if (this.entity?.addressPaid.isNullOrEmpty()) {
                    view.binding.iconFirst.visibility = View.GONE
                } else {
                    view.binding.iconFirst.visibility = View.VISIBLE
                }
                // 根据未付款地址列表控制图标显示（无地址时隐藏）
                if (this.entity?.addressUnpaid.isNullOrEmpty()) {
                    view.binding.iconSecond.visibility = View.GONE
                } else {
                    view.binding.iconSecond.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun isDataEquals(other: IncomeStatusViewModel?): Boolean = true
}
