/*
 * Runs the sub-account deletion flow in two requests. A check request (removeSubAccount) decides
 * whether deletion may proceed: on success it opens a confirmation dialog, otherwise an error
 * dialog or a toast. The confirmation dialog's cancel consumer sends the removal request
 * (removePuid) and, on a true status, announces the deletion over RxBus. A shared deleteInProgress
 * flag drops repeat taps while a check is pending, and both check callbacks clear it again.
 */
package com.calnetro.home.viewmodel.item

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.ErrorType
import com.calnetro.common.entity.account.SubAccountEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.view.dialog.MessageDialog2
import com.calnetro.home.HomeStrings
import com.calnetro.home.api.HomeApiClient
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.viewmodel.helper.LoadingHelper

/** The sub-account as the dialogs name it: "name@COIN-region". */
val SubAccountEntity.formatTitle: String
    get() = "$name@${coinType?.uppercase()}${grinAlgorithm ?: ""}-$regionText"

/**
 * Being an object, one deleteInProgress flag is shared by every caller across all screens.
 */
object AccountDeleteHelper {
    /**
     * True only between sending the check request and its onNext or onError callback.
     */
    private var deleteInProgress: Boolean = false

    fun showDeleteAccountDialog(context: Context, entity: SubAccountEntity) {
        // Built before the request so either check callback can show it: on a non-true status, or
        // on a BTCException of type ERROR_NO_ERROR.
        val errorDialog = MessageDialog2(context).apply {
            setTitle(ResHelper.getString(HomeStrings.deleteAccountErrTitle))
            setSubtitle(entity.formatTitle)
            setSpannableText(ResHelper.getString(HomeStrings.deleteAccountErrTips))
        }
        val deleteDialog = MessageDialog(context).apply {
            setTitle(ResHelper.getString(HomeStrings.deleteAccountTitle))
            val text = ResHelper.getString(HomeStrings.deleteAccountSubtitle, entity.formatTitle)
            // Locates the formatted title inside the localized subtitle so only that part is
            // bolded. For example, a title of length 12 found at index 5 gets the span [5, 17).
            val start = text.indexOf(entity.formatTitle)
            val spantitle = SpannableString(text)
            spantitle.setSpan(StyleSpan(Typeface.BOLD), start,
                start.plus(entity.formatTitle.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpannedTitle(spantitle)
            setContent(ResHelper.getString(HomeStrings.deleteAccountConfirmTips))
            setGravity(Gravity.LEFT)
            // The removal request is attached to the cancel consumer, and the loading indicator is
            // hidden on both success and error.
            setCancelConsumer {
                LoadingHelper.showMaterLoading(context)
                val request = HomeApiClient.removePuid(entity.puid!!)
                    .doOnNext {
                        LoadingHelper.hideMaterLoading(context)
                        if (it.status == true) {
                            ToastUtils.showLongToast(HomeStrings.deleteAccountSuccess)
                            // Sends the "success" payload under the tag "delete_account_success",
                            // so subscribers of that tag can react to the deletion.
                            RxBus.getDefault().send("success", "delete_account_success")
                        }
                    }.doOnError {
                        LoadingHelper.hideMaterLoading(context)
                    }
                request.subscribeQuietly()
            }
        }
        // The account currently in use can't be deleted, so only a toast is shown and no request
        // is sent.
        if (CurrentAccountHelper.getPuid() == entity.puid) {
            ToastUtils.showToast(HomeStrings.deleteCurrentAccountTips)
        } else {
            if (!deleteInProgress) {
                deleteInProgress = true
                LoadingHelper.showMaterLoading(context)
                val request = HomeApiClient.removeSubAccount(entity.puid!!)
                    .doOnNext {
                        setDeleteInProgress(false)
                        LoadingHelper.hideMaterLoading(context)
                        if (it.status == true) {
                            deleteDialog.show()
                        } else {
                            errorDialog.show()
                        }
                    }.doOnError {
                        setDeleteInProgress(false)
                        LoadingHelper.hideMaterLoading(context)
                        // An ERROR_NO_ERROR BTCException is handled like a false status. Any other
                        // failure gets the generic check-failed toast instead.
                        if (it is BTCException && it.type == ErrorType.ERROR_NO_ERROR) {
                            errorDialog.show()
                        } else {
                            ToastHelper.showMessage(HomeStrings.checkDeleteAccountFailed)
                        }
                    }
                request.subscribeQuietly()
            }
        }
    }

    /**
     * Called from both check callbacks so a new check can start after a response or an error.
     */
    public fun setDeleteInProgress(deleteInProgress: Boolean) {
        this.deleteInProgress = deleteInProgress
    }
}
