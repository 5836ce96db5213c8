/*
 * Drives the screen that creates a watcher: a header with a back button and a title, and a list
 * holding a text input, an authority picker, a spacer and a create button. Once the view is
 * attached, initView fills the adapter. Typing in the input turns the button on or off, and
 * pressing it runs submit, which sends the typed text and the chosen authorities to UserApi. On
 * success the returned watcher is copied to the clipboard, an event is posted on RxBus and the
 * activity closes.
 */
package com.calnetro.user.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.viewmodel.TextInputViewModel
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.user.ColorRes
import com.calnetro.user.DrawableRes
import com.calnetro.user.DimenRes
import com.calnetro.user.StringRes
import com.calnetro.user.viewmodel.item.CreateButtonItemViewModel
import com.calnetro.user.viewmodel.item.PlaceholderItemViewModel
import com.calnetro.user.viewmodel.item.WatcherAuthItemViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle

/**
 * puid is passed to the create call unchanged, and a null puid is sent as an empty string.
 */
class WatcherAddViewModel(
        private val puid: String?
) : CommonRefreshVModel() {
    /**
     * Editable
     */
    var text = ObservableField<String>()
        private set

    /**
     * WatcherPermission
     */
    private val authorityItem = WatcherAuthItemViewModel()
    /**
     * Placeholder
     */
    private val footerItem = PlaceholderItemViewModel()

    /**
     * CreateButton
     */
    val submitItem = CreateButtonItemViewModel {
        // Pressing the button runs the same empty check and request as a direct call to submit.
        submit()
    }

    /**
     * Build HeaderViewModel
     */
    private fun buildHeader(): HeaderViewModel {
        val builder = HeaderViewModel.Builder();
        // The cast requires this view model's context to be an Activity, which the back item
        // receives.
        val headerItem1 = HeaderItemViewModel.BackItemViewModel(context as Activity)
                .drawableRes(DrawableRes.arrow_left)
        val headerItem2 = HeaderItemViewModel.TitleItemViewModel(ResHelper.getString(StringRes.title_watcher_add))
                .textColorRes(ColorRes.color_text_d0222237_dfe2e5)
                .fontRes(DimenRes.font_17)
                .textStyle(Typeface.BOLD)
        return builder
                .appendItemLeft(headerItem1)
                .appendItemCenter(headerItem2)
                .background(ColorRes.color_background_eeeeee_232323)
                .bottomLineVisible(true)
                .build()
    }

    /**
     * 构建 Watcher 输入项
     */
    private fun buildInputItem(): TextInputViewModel {
        val item = TextInputViewModel()
        item.enabled.set(true)
        item.label.set(getString(StringRes.label_watcher_hint))
        item.hint.set(getString(StringRes.hint_watcher_add))
        // Input is capped at 20 characters.
        item.maxLength.set(20)
        // Rebinds text to the input's own value field, so submit reads whatever is typed without
        // any copying. This has to happen before submit can see real input.
        text = item.value
        item.textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The create button is enabled only while the field holds at least one character.
                // For example, deleting "a" back to "" disables it.
                submitItem.setCreateEnabled(!s.isNullOrEmpty())
            }
        }
        return item
    }

    /**
     * 构建列表项
     */
    private fun buildItems() = ArrayList<BaseViewModel<*>>().also {
        // Adapter order is display order: input, authorities, spacer, then the button.
        it.add(buildInputItem())
        it.add(authorityItem)
        it.add(footerItem)
        it.add(submitItem)
    }

    /**
     * init view
     */
    private fun initView() {
        recyclerViewModel.recyclerView.setBackgroundColor(getColor(ColorRes.color_background_eeeeee_232323))
        // Items are added and the change is signalled so the adapter draws them. Load-more is
        // turned off for this fixed list, and showContent leaves the loading state.
        adapter.addAll(buildItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        showContent()
    }

    /**
     * 创建 Watcher
     */
    fun submit() {
        // Blank input ends here, so no request is sent and no loading is shown.
        if (text.get().isNullOrEmpty()) {
            return
        }
        // A null puid becomes an empty string, and text is known to be non-null after the check
        // above.
        val flowable = UserApi.createWatcher2(puid
                ?: "", text.get()!!, authorityItem.authorites)
                .doOnSubscribe {
                    // The loading dialog opens when the request is subscribed, and doFinally hides
                    // it after success, error or disposal alike.
                    LoadingHelper.showMaterLoading(context, StringRes.la_loading_creating_watcher_status)
                }
                .doOnNext {
                    // Only status true counts as success. Any other status leaves the screen open
                    // with no message from this block.
                    if (it.status == true) {
                        // The toast appears only if copying succeeded; the event and finish happen
                        // either way.
                        if (copyToClipboard(context, it.watcher)) {
                            ToastUtils.showLongToast(StringRes.tip_copy_watcher_to_clipboard)
                        }
                        // Posts the watcher's name under this tag so listeners elsewhere can
                        // react, then closes the screen.
                        RxBus.getDefault().send(text.get(), "rx_event_watcher_create_success")
                        (context as Activity).finish()
                    }
                }
                .doOnBTCError {
                    // Request errors show the returned message and keep the screen open.
                    ToastHelper.showMessage(it.msg)
                }
                .doFinally {
                    LoadingHelper.hideMaterLoading(context)
                }
                .compose(RxVMLifecycle.bindViewModel(this))
        // The chain is bound to this view model's lifecycle, and subscribeQuietly starts it.
        flowable.subscribeQuietly()
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return buildHeader()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // The header and list need the attached context, so they are built only after the base
        // attach.
        initView()
    }
}
