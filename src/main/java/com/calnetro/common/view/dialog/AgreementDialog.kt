/*
 * Shows a non-cancelable dialog built from a title, a description and agreement text, where
 * AgreementDialogViewModel reports each button press back as a string key. The callback maps that
 * key to one of the three public lambdas, runs it and then dismisses the dialog, so every
 * recognised press closes it.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import com.calnetro.common.base.dialog.BaseDialog
import com.calnetro.common.binding.RecyclerBinding
import com.calnetro.common.dialog.AgreementDialogViewModel

class AgreementDialog(context: Context, private val title: String, private val desc: String, private val agreemnt: String) : BaseDialog<RecyclerBinding, AgreementDialogViewModel>(context) {

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}
        private set
    var onAgreementClick: () -> Unit = {}

    init {
        setCancelable(false)
    }

    /**
     * 设置内容宽度是否为屏幕宽度
     *
     * @return Boolean
     */
    override fun isMatchWidth(): Boolean = false

    /**
     * 设置内容高度是否为充满屏幕
     *
     * @return Boolean
     */
    override fun isMatchHeight(): Boolean = false

    override fun createViewModel(): AgreementDialogViewModel {
        return AgreementDialogViewModel(callback,title, desc, agreemnt)
    }

    override fun onViewAttached(viewModel: AgreementDialogViewModel?) {

    }

    /**
     * Keys are matched exactly and case-sensitively, so the agreement link must send "Agreement"
     * with a capital A. Any other key maps to null, and then no lambda runs and the dialog stays
     * open.
     */
    private val callback: (String) -> Unit = { type ->
        when (type) {
                "cancel" -> onCancel
                "confirm" -> onConfirm
            "Agreement" -> onAgreementClick
            else -> null
            }?.let {
                it()
            dismiss()
            }
    }

}
