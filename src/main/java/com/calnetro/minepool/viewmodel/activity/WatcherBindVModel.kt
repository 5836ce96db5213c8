/*
 * Shows a form for adding a watcher link: a back-arrow header, one link input and a submit button.
 * onViewAttached fills the adapter with the input, whose value field is kept in watcherInput, and
 * the button, whose click calls submitWatcher. Submission validates the link through UserApi. A
 * non-empty result stores its first entry with LocalWatcherHelper and closes the activity;
 * otherwise an invalid-link toast appears. A loading flag blocks overlapping requests.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.base.AppContext2
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.viewmodel.ButtonViewModel2
import com.calnetro.common.viewmodel.InputViewModel
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.DimenRes
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.WidgetIds
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.Dimensions
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class WatcherBindVModel : CommonRefreshVModel() {

    /**
     * The form is fixed, so pull-to-refresh and overscroll are both turned off.
     */
    init {
        backgroundRes = ColorRes.background
        refreshEnabled = false
        overScroll = false
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {

        return createHeader()
    }

    private fun createActionItem(): ButtonViewModel2 {
        val buttonViewModel = ButtonViewModel2()
        buttonViewModel.text.set(buttonViewModel.getString(StringRes.submit))
        // Both sizes are converted from dp using the application context rather than this view
        // model's context.
        buttonViewModel.minCount.set(Dimensions.dpToPx(AppContext2.getInstance(), 100F))
        buttonViewModel.maxCount.set(Dimensions.dpToPx(AppContext2.getInstance(), 20F))
        buttonViewModel.clickConsumer = Consumer<View> {
            submitWatcher()
        }
        return buttonViewModel
    }

    private fun createHeader(): HeaderViewModel {
        return HeaderViewModel.Builder()
            .appendItemLeft(
                HeaderItemViewModel.BackItemViewModel(
                    context as Activity
                ).apply {
                    drawableRes(
                        WidgetIds.back
                    )
                }
            )
            .appendItemCenter(
                HeaderItemViewModel.TitleItemViewModel(
                    getString(StringRes.addWatcherTitle)
                ).apply {
                    textColorRes(ColorRes.background)
                    fontRes(DimenRes.titleTextSize)
                    textStyle(Typeface.BOLD)
                }
            )
            .background(ColorRes.primary)
            .build()
    }
    private fun createInputItem(): InputViewModel {
        val inputViewModel = InputViewModel()
        inputViewModel.enabled.set(true)
        inputViewModel.hint.set(inputViewModel.getString(StringRes.watcherLinkHint))
        // The input's own value field is kept so that submitWatcher reads what the user typed. It
        // stays null until this runs, and a submit before then gets the empty-link toast.
        watcherInput = inputViewModel.value
        return inputViewModel
    }

    private var watcherInput: ObservableField<String>? = null
    private var loading = false

    /**
     * Only a null value counts as missing; any string, blank included, is sent for validation.
     * Taps are ignored while a request is in flight or the activity is finishing.
     */
    private fun submitWatcher() {

        val link = watcherInput?.get()
        if (link != null) {
            // stays true unless a non-empty result was received, so a later error only toasts when needed
            var failed = true
            if (loading) return
            if ((context as Activity).isFinishing) return
            // The loading dialog is shown before subscribing and hidden in both doOnNext and
            // doOnError.
            LoadingHelper.showMaterLoading(context)
            UserApi.validateWatcherLinks(listOf(link))
                .doOnSubscribe{
                    // loading is set on subscribe and cleared in both doOnNext and doOnError,
                    // which is what lets a later tap through the guard above.
                    loading = true
                }
                .doOnNext {
                    LoadingHelper.hideMaterLoading(context)
                    // A null or empty list counts as failure. On success, only the first validated
                    // entry is stored, and then the screen closes.
                    failed = it.isNullOrEmpty()
                    if (!failed)
                    LocalWatcherHelper.addWatcher(it!!.get(0))
                    if (!failed) (context as Activity).finish()
                    if (failed)
                    ToastUtils.showToast(com.calnetro.common.StringRes.watcherLinkInvalid)
                    loading = false
                }
                .doOnError {
                    LoadingHelper.hideMaterLoading(context)
                    loading = false
                    if (failed) {
                        ToastUtils.showToast(com.calnetro.common.StringRes.watcherLinkInvalid)
                    } else {
                        failed = true
                    }
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        } else {
            ToastUtils.showToast(StringRes.watcherLinkEmpty)
        }
    }


    /**
     * Adds the input first, then the button. Load-more is disabled and the content is shown at
     * once, because this list never grows.
     */
    private fun initView() {
        adapter.add(createInputItem())
        adapter.add(createActionItem())
        adapter.notifyDiffUtilSetDataChanged()

        adapter.disableLoadMore()
        showContent()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        initView()
    }
}
