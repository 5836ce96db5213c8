/*
 * Renders one watcher row for a WatcherEntity: on attach it rebuilds the authority tags and wires
 * three tap targets. Tapping the row opens the watcher detail route, the title copies the entity's
 * redirect, and the subtitle opens a dialog that can lead to deleteWatcher. Deletion calls
 * UserApi, shows a loading indicator around the request and broadcasts the deleted id on RxBus.
 * For list diffing the model is its own key, and rows match when their entities are equal.
 */
package com.calnetro.user.viewmodel.item

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.entity.watcher.WatcherEntity
import com.calnetro.common.entity.watcher.getDefaultWatcherAuth
import com.calnetro.common.entity.watcher.getAuthShowStr
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.AppLogger
import com.calnetro.user.R
import com.calnetro.user.databinding.ItemSettingShareDataListItemBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.Dimensions
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.functions.Consumer

class ItemSettingShareDataListItemViewModel constructor(val entity: WatcherEntity) : BaseViewModel<ViewInterface<ItemSettingShareDataListItemBinding>>(), IDiffComparator<ItemSettingShareDataListItemViewModel> {

    /**
     * Filled in bindAuthorities; reading it before the view attaches throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authorites: List<String>

    override fun getItemLayoutId(): Int {
        return R.layout.item_watcher_list_item
    }

    override fun onViewAttached(view: View?) {
        bindAuthorities()
        bindClickListeners()
    }

    private fun bindAuthorities() {
        // Clears tags left from an earlier attach so that repeated binds do not pile up
        // duplicates.
        view.binding.tagGroup.removeAllViews()
        // A null authority list falls back to getDefaultWatcherAuth, and each entry becomes one
        // tag labelled by getAuthShowStr.
        authorites = if (entity.authorites == null) {
            getDefaultWatcherAuth()
        } else {
            entity.authorites!!
        }
        for (auth in authorites) {
            view.binding.tagGroup.addView(createAuthTextView(getAuthShowStr(auth)))
        }
    }

    private fun createAuthTextView(text: String): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(resources.getColor(R.color.watcher_auth_text))
        tv.gravity = Gravity.CENTER
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Dimensions.dpToPx(context, 20f))
        tv.setPadding(Dimensions.dpToPx(context, 10f), Dimensions.dpToPx(context, 0f), Dimensions.dpToPx(context, 10f), Dimensions.dpToPx(context, 0f))
        tv.background = resources.getDrawable(R.drawable.bg_watcher_auth)

        return tv
    }

    private fun bindClickListeners() {
        view.binding.rootLayout.setOnClickListener {
            ARouter.getInstance().build("/user/setting/watcherDetail")
                .withParcelable("entity", entity)
                .navigation()

        }

        view.binding.titleText.setOnClickListener {
            // The toast shows only when copyToClipboard reports success.
            if (copyToClipboard(context, entity.redirect)) {
                ToastUtils.showLongToast(R.string.copy_success)
            }

        }

        view.binding.subtitleText.setOnClickListener {
            val dialog = MessageDialog(context)
            dialog.setTitle(getString(R.string.delete_watcher_title))
            dialog.setContent(entity.note ?: "")
            // The consumer registered as the dialog's cancel action runs deleteWatcher. The dialog
            // body shows the entity's note, or an empty string if the note is null.
            dialog.setCancelConsumer(Consumer { v ->
                deleteWatcher()
            })
            dialog.show()
        }
    }

    fun deleteWatcher() {
        // Both puid and id must be non-null, or the !! throws before any request is made.
        UserApi.deleteWatcher2(entity.puid!!, entity.id!!)
            .doOnSubscribe { LoadingHelper.showMaterLoading(context, R.string.loading) }
            .doOnNext {
                // A null or false status shows no message and sends no event; on true, listeners
                // of rx_event_watcher_delete_success receive the id.
                if (it.status == true) {
                    AppLogger.logInfo("delete watcher in list", entity.id!!)
                    ToastUtils.showLongToast(R.string.delete_success)
                    RxBus.getDefault().send(entity.id!!, "rx_event_watcher_delete_success")
                }
            }
            .doOnBTCError {
                ToastUtils.showToast(it.msg)
            }
            .doFinally { LoadingHelper.hideMaterLoading(context) }
            .compose(RxVMLifecycle.bindViewModel<SingleStatusResponseEntity>(this))
            .subscribeQuietly()
    }

    override fun getDiffCompareObject(): ItemSettingShareDataListItemViewModel {
        return this
    }

    override fun isDataEquals(model: ItemSettingShareDataListItemViewModel?): Boolean {
        // Entity equality decides whether the row's content changed; a null model gives false.
        return entity == model?.entity
    }
}
