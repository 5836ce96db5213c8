/*
 * Wraps one income history entity as a list row, taking a coin unit and a smart flag. Almost every
 * display value is derived once from the entity when the row is constructed, so later changes to
 * the entity are not reflected. Most visibilities switch on the smart flag alone. A click listener
 * opens the income detail route with the entity, the unit and the flag. For diffing, rows compare
 * equal when their entities are equal.
 */
package com.calnetro.minepool.viewmodel.item

import android.view.View
import app.common.router.key.CoinKey
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.account.UserIncomeHistoryEntity
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.binding.BaseOrderItemBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel

class IncomeHistoryItemVModel(
    val entity: UserIncomeHistoryEntity,
    val unit: String,
    val isSmart: Boolean
) :
    BaseViewModel<ViewInterface<BaseOrderItemBinding>>(), IDiffComparator<Any>{

    /**
     * Values assigned at construction like this one are fixed; the properties with getters are
     * computed again on every read.
     */
    val date = entity.getFormattedDate()
    /**
     * Example: unit "smart_bch" lowercases to a value starting with "smart_", so it shows "BTC",
     * while "bch" shows "BCH".
     */
    val coinTypeDisplay: String
        get() {
            return unit.toLowerCase().let {
                if (it.startsWith("smart_")) "BTC"
                else unit.toUpperCase()
            }
        }

    val statusText = entity.getIncomeStatusText(isSmart)

    val payModeText = entity.getIncomePayModeText()

    val statusBg = entity.let {  it.getIncomeStatusBg() }

    val color: Int
        get() = ResHelper.getColor(if(isSmart) ColorRes.textSmart else ColorRes.textHighlight)


    /**
     * INVISIBLE rather than GONE keeps the income field's space in the layout when it is hidden.
     */
    val incomeVisibility = entity.getIncomeShowOrNot(isSmart).let {
        if(it) View.VISIBLE else View.INVISIBLE
    }

    val incomeText = entity.getIncomeText(isSmart)

    /**
     * GONE removes these smart-only fields from the layout entirely for non-smart rows.
     */
    val smartVisibility = if(isSmart) View.VISIBLE else View.GONE

    val extraIncomeText = entity.getExtraIncomeText(isSmart, false)

    val btcIncome = entity.getIncomeBtc(isSmart)

    val bchIncome = entity.getIncomeBch(isSmart)

    val bsvIncome = entity.getIncomeBsv(isSmart)

    // 始终隐藏
    val moreVisibility = (entity.showMore == true).let { View.GONE }

    val bchVisibility = entity.reasonText.let { if(isSmart) View.VISIBLE else View.GONE }

    val bsvVisibility = if(isSmart) View.VISIBLE else View.GONE

    val reasonVisibility = if(isSmart) View.VISIBLE else View.GONE

    val self: IncomeHistoryItemVModel
        get() = this

    override fun getItemLayoutId(): Int {
        return LayoutIds.itemIncomeHistory
    }

    override fun onViewAttached(view: View?) {}

    /**
     * Each click builds a fresh ARouter request, passing the entity as a Parcelable under
     * CoinKey.DATA, the raw unit as "coinType", and the flag as "isSmart".
     */
    fun createDetailClickListener() : View.OnClickListener {
        return View.OnClickListener {
           ARouter.getInstance().build("/income/detail")
               .withParcelable(CoinKey.DATA,  entity)
               .withString("coinType", unit)
               .withBoolean("isSmart",isSmart)
               .navigation()
        }
    }

    override fun isDataEquals(p0: Any?): Boolean {
        // A non-null argument of another type throws ClassCastException here.
        return isDataEquals(p0 as IncomeHistoryItemVModel?)
    }

    override fun getDiffCompareObject(): Any? {
        return self
    }

    /**
     * Because entity is non-null, a null other always yields false.
     */
    fun isDataEquals(other: IncomeHistoryItemVModel?): Boolean {
        return entity == other?.entity
    }
}
