/*
 * Income card item. Tapping the view with id ll_income serializes the income last given to
 * setIncome to JSON with Gson and opens the income list page with that string. For diffing, the
 * item uses itself as the compare object and always reports equal data.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.helper.navigate
import com.calnetro.home.LayoutIds
import com.calnetro.home.ViewIds
import com.calnetro.home.databinding.InfoBaseBinding
import com.google.gson.Gson
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class IncomeViewModel : BaseViewModel<ViewInterface<InfoBaseBinding>>(), IDiffComparator<Any> {
    override fun getDiffCompareObject(): Any = asDiffObject()
    private var income: UserIncomeStatusResponseEntity? = null

    override fun getItemLayoutId(): Int = LayoutIds.item_income

    override fun onViewAttached(view: View?) {
        initView()
    }

    private fun initView() {

    }

    fun setIncome(income: UserIncomeStatusResponseEntity) {
        this.income = income
    }

    /**
     * Builds a new listener on each call, and taps on any other view id are ignored. If setIncome
     * was never called, Gson turns the null income into the string "null".
     */
    fun getClickListener() = object : View.OnClickListener{
        override fun onClick(v: View?) {
            when (v?.id) {
                ViewIds.ll_income -> {
                    val listJson = Gson().toJson(income)
                    navigate("/income/list", mapOf("income" to listJson))
                }
            }
        }
    }

    /**
     * Always true, so diffing never reports a content change for this item.
     */
    fun isDataEquals(comparator: IncomeViewModel?): Boolean = true

    /**
     * The cast expects the diff to pass another IncomeViewModel or null; any other type throws
     * ClassCastException.
     */
    override fun isDataEquals(comparator: Any?): Boolean = isDataEquals(comparator as IncomeViewModel?)

    fun asDiffObject(): IncomeViewModel = this
}
