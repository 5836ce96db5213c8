/*
 * A full-width, wrap-height input dialog: setters store the entity, hint and confirm consumer, and
 * createViewModel copies them into UnitEditDialogViewModel, which receives the consumer as
 * entityCallback. Every dismissal first hides the soft keyboard from the bound input field.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import android.view.View
import com.calnetro.common.base.dialog.BaseDialog
import com.calnetro.common.binding.InputFieldBinding2
import com.calnetro.common.dialog.UnitEditDialogViewModel
import com.calnetro.common.entity.alert.UnitEditDialogEntity
import io.galvafen.utils.common.UIHelper
import io.reactivex.functions.Consumer

class UnitEditDialog(context: Context) : BaseDialog<InputFieldBinding2, UnitEditDialogViewModel>(context) {

    private var confirmConsumer: Consumer<UnitEditDialogEntity>? = null
    private var entity: UnitEditDialogEntity? = null
    private var hint: String? = null
    private var visibility =View.GONE

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        viewModel?.view?.let {
            UIHelper.hideKeyboard(it.binding.inputText)
        }
    }

    override fun isMatchHeight(): Boolean {
        return false
    }

    override fun isMatchWidth(): Boolean {
        return true
    }

    /**
     * Hides the keyboard before super.dismiss() so that the input field can still be reached
     * through viewModel.view. When the view model or its view is null, the keyboard step is
     * skipped.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    /**
     * The entity's value seeds the input text; when no entity has been set, the input starts as
     * null. Only values set before this runs reach the view model.
     */
    override fun createViewModel(): UnitEditDialogViewModel {
        return UnitEditDialogViewModel().apply {
            entityCallback = confirmConsumer
            inputType.set(visibility)
            inputText.set(entity?.value)
            hint.set(this@UnitEditDialog.hint)
        }
    }

    override fun onViewAttached(viewModel: UnitEditDialogViewModel?) {

    }

    fun setEntity(entity: UnitEditDialogEntity?) {
        this.entity = entity
    }

    fun setConfirmConsumer(confirmConsumer: Consumer<UnitEditDialogEntity>?) {
        this.confirmConsumer = confirmConsumer
    }

    fun setHint(hint: String?) {
        this.hint = hint
    }
}
