/*
 * A full-screen dialog for entering a value and choosing a unit from unitList. The stored entity
 * seeds the view model's input, unit and rate suffix, and its unit preselects the matching list
 * entry. The confirm consumer is passed on through setConfirmCallback. Dismissal hides the
 * keyboard first, and each attach to a window applies AppBars window styling.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import android.view.View
import com.calnetro.common.base.dialog.BaseDialog
import com.calnetro.common.binding.InputFieldBinding3
import com.calnetro.common.dialog.UnitEditViewModel
import com.calnetro.common.entity.alert.UnitEditDialogEntity
import io.galvafen.utils.common.UIHelper
import io.galvafen.utils.util.AppBars
import io.reactivex.functions.Consumer

class UnitPickerDialog(context: Context, private val unitList: List<String>) : BaseDialog<InputFieldBinding3, UnitEditViewModel>(context) {

    private var confirmConsumer: Consumer<UnitEditDialogEntity>? = null
    private var entity: UnitEditDialogEntity? = null
    private var visibility = View.GONE

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        viewModel?.view?.let {
            UIHelper.hideKeyboard(it.binding.editText)
        }
    }

    override fun isMatchHeight(): Boolean {
        return true
    }

    override fun isMatchWidth(): Boolean {
        return true
    }

    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    override fun createViewModel(): UnitEditViewModel {
        return UnitEditViewModel(unitList).apply {
            setConfirmCallback(confirmConsumer)
            this.input.set(entity?.value)
            this.unit.set(entity?.unit)
            this.rateUnit.set(entity?.suffix)
            this.unitIndex.set(visibility)
            // indexOf returns -1 for a unit that is not in the list or when the entity is null, so
            // selectedIndex keeps the view model's default. For example, unitList ["kg", "g"] with
            // unit "g" gives 1, while unit "lb" gives -1 and is skipped.
            unitList.indexOf(entity?.unit).takeIf { it >= 0 }?.let {
                this.selectedIndex = it
            }
        }
    }

    override fun onViewAttached(viewModel: UnitEditViewModel?) {

    }

    fun setEntity(entity: UnitEditDialogEntity?) {
        this.entity = entity
    }

    fun setConfirmConsumer(confirmConsumer: Consumer<UnitEditDialogEntity>?) {
        this.confirmConsumer = confirmConsumer
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppBars.setDialogWindowStyleColor(window, 0)
    }

}
