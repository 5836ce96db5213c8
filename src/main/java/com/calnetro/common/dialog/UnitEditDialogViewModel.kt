/*
 * Backs a single-field edit dialog with bindable text, input type and hint. On attach the cursor
 * moves to the end of any preset text. Two listeners close the dialog: one forwards the clicked
 * view to an optional callback, and the other wraps the current input in an entity for
 * entityCallback.
 */
package com.calnetro.common.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.InputFieldBinding2
import com.calnetro.common.entity.alert.UnitEditDialogEntity
import io.reactivex.functions.Consumer

class UnitEditDialogViewModel : BaseDialogViewModel<InputFieldBinding2>() {
    /**
     * Receives the clicked view
     */
    private var viewCallback: Consumer<View>? = null
    /**
     * Receives a [UnitEditDialogEntity] built from [inputText]
     */
    var entityCallback: Consumer<UnitEditDialogEntity>? = null

    val inputText = ObservableField<String>()
    /**
     * Holds an Android InputType value for the edit field, e.g. a number-only type.
     */
    val inputType = ObservableField<Int>()
    val hint = ObservableField<String>()

    override fun getItemLayoutId(): Int = LayoutIds.dialog_unit_edit

    /**
     * Moving the selection to length() puts the cursor after any preset text, so typing appends
     * rather than inserting at the start.
     */
    override fun onViewAttached(view: View?) {
        val editText = getView().binding.inputText
        editText.setSelection(getView().binding.inputText.length())
    }

    val confirmListener = View.OnClickListener {
        invokeViewCallback(it)
    }

    /**
     * An exception from the callback is printed, and the dialog is still dismissed.
     */
    private fun invokeViewCallback(view: View) {
        try {
            viewCallback?.accept(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog?.dismiss()
    }

    /**
     * inputText.get() may be null if no text was ever set; the entity is built from whatever value
     * is current at click time.
     */
    private fun submitEntity() {
        try {
            entityCallback?.accept(UnitEditDialogEntity(inputText.get(), null, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog?.dismiss()
    }

    /**
     * Submitting always ends the dialog, even when entityCallback is null or throws.
     */
    val submitListener = View.OnClickListener {
        submitEntity()
    }
}
