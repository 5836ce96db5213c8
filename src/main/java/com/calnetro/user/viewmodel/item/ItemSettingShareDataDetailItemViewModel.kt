/*
 * Shows one shared watcher as a QR code of its redirect link with the app logo. Its buttons copy
 * the link, share it with the note, open a dialog from which deletion starts, and run an
 * owner-supplied save callback. Deletion calls UserApi.deleteWatcher2 with the watcher's puid and
 * id and shows a loading dialog while the request is pending. On success it posts the id under
 * "rx_event_watcher_delete_success" and finishes the activity once the toast's callback fires. The
 * diff adapter compares items by their watcher.
 */
package com.calnetro.user.viewmodel.item

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View

import com.calnetro.common.AppLogger
import com.calnetro.common.entity.watcher.WatcherEntity
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.ShareHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.user.DrawableRes
import com.calnetro.user.LayoutRes
import com.calnetro.user.StringRes
import com.calnetro.user.databinding.ShareDataDetailBinding

import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.scanner.CodeEncryptHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.functions.Consumer

import org.jetbrains.anko.imageBitmap

class ItemSettingShareDataDetailItemViewModel(watcherEntity: WatcherEntity) : BaseViewModel<ViewInterface<ShareDataDetailBinding>>(), IDiffComparator<ItemSettingShareDataDetailItemViewModel> {
    val watcher: WatcherEntity = watcherEntity
    /**
     * Assigned by the owning screen; the default does nothing, so the save button has no effect
     * until it is set.
     */
    var onSave: () -> Unit = {}

    override fun getItemLayoutId(): Int = LayoutRes.itemSettingShareDataDetail

    override fun onViewAttached(inflatedView: View?) {
        // Both steps run on every attach, rebuilding the QR image and re-binding the listeners on
        // the current binding.
        initView()
        bindClickListeners()
    }

    fun bindClickListeners() {
        getView().binding.apply {

            copyRedirectButton.setOnClickListener {
                // The success toast appears only when copyToClipboard reports that the copy
                // worked.
                if (copyToClipboard(context, watcher.redirect)) {
                    ToastHelper.showMessage(StringRes.copySuccess)
                }
            }

            shareButton.setOnClickListener {
                // Both the note and the redirect must be non-null here, or the click throws.
                ShareHelper.share(context, watcher.note!!, watcher.redirect!!)
            }

            deleteButton.setOnClickListener {
                MessageDialog(context).apply {
                    setTitle(getString(StringRes.noteDialogTitle))
                    // A missing note is shown as empty content.
                    setContent(watcher.note ?: "")
                    // The delete request is started from the dialog's cancel consumer.
                    setCancelConsumer(Consumer { deleteWatcher() })
                }.show()
            }

            saveButton.setOnClickListener {
                onSave.invoke()
            }

        }
    }

    fun initView() {
        // The logo bitmap is passed to the QR generator together with the redirect link, and the
        // result replaces the image view's bitmap.
        val bitmap = BitmapFactory.decodeResource(context.resources, DrawableRes.logo)
        getView().binding.imgQrCode.apply {
            imageBitmap = CodeEncryptHelper.createLogoQRCode(watcher.redirect, bitmap)
        }
    }



    fun deleteWatcher() {
        // Both puid and id must be non-null, or the call throws before any request is made.
        UserApi.deleteWatcher2(watcher.puid!!, watcher.id!!)
            .doOnSubscribe {
                LoadingHelper.showMaterLoading(context, StringRes.loading)
            }
            .doOnNext {
                // Only a status of exactly true counts as success; false or null produces no toast
                // and no event here.
                if (it.status == true) {
                    AppLogger.logWarning("delete watcher send", watcher.id!!)
                    // The event is sent and the activity finished only after the toast's callback
                    // runs.
                    ToastUtils.showLongToastWithCallback(StringRes.deleteSuccess) {
                        RxBus.getDefault().send(watcher.id!!, "rx_event_watcher_delete_success")
                        (context as Activity).finish()
                    }
                }
            }
            .doOnBTCError { ToastHelper.showMessage(it.msg) }
            .doFinally {
                // doFinally runs after success, error or disposal, so the loading dialog is always
                // dismissed.
                LoadingHelper.hideMaterLoading(context)
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    override fun isDataEquals(other: ItemSettingShareDataDetailItemViewModel?): Boolean {
        // Items match when their watchers are equal by ==; a null other gives false.
        return watcher == other?.watcher
    }

    /**
     * The item itself serves as the object the diff compares.
     */
    override fun getDiffCompareObject(): ItemSettingShareDataDetailItemViewModel = this
}
