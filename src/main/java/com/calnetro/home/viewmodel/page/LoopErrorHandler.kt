/*
 * Handles business errors from the polling loop's watcher-authority request. Authorization
 * failures unlink the page view model's observer, passing the error message; all other errors only
 * show that message as a toast.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.unAuthWatcher

import io.galvafen.utils.common.ToastHelper

internal class LoopErrorHandler(private val loop: MinepoolDataLoopConsumer) : (BTCException) -> Unit {
    override fun invoke(exception: BTCException) {
        // Codes 20011 and 20001 take the same unlink branch as errors that unAuthWatcher flags.
        if (exception.unAuthWatcher()
            || exception.code == Integer.parseInt("20011")
            || exception.code == Integer.parseInt("20001")
        ) {
            PageMinepoolViewModel.removeObserverLink(loop.viewModel, exception.msg)
        } else {
            ToastHelper.showMessage(exception.msg)
        }
    }
}
