/*
 * Builds the group-creation screen: a header with a back button and bold title, and a list holding
 * a one-line input and an action item. Tapping the action item calls createGroup, which sends the
 * entered name and puid to HomeApiClient.createGroup while a loading dialog shows. On success it
 * reloads machine data, broadcasts the name on RxBus and closes the activity. puid is read from
 * the activity's intent in onViewAttached, so a request sent before the view attaches carries the
 * empty default.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.viewmodel.InputViewModel
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.home.api.HomeApiClient
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.DimenRes
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.WidgetIds
import com.calnetro.minepool.helper.MinepoolMachineDataHelper
import com.calnetro.minepool.viewmodel.item.ActionItemVModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.Observable

class CreateGroupViewModel : CommonRefreshVModel() {
    /**
     * Holds the "puid" intent extra once onViewAttached has run, and is passed with every create
     * request.
     */
    private var puid: String = ""

    //输入内容
    var text = ObservableField<String>()
        private set

    private fun buildHeaderViewModel(): HeaderViewModel {
        return HeaderViewModel.Builder()
                .appendItemLeft(HeaderItemViewModel.BackItemViewModel(context as Activity)
                        .apply { drawableRes(WidgetIds.MOVE_BUTTON) })
                .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(ResHelper.getString(StringRes.title))
                        .apply {
                            textColorRes(ColorRes.textColor)
                            fontRes(DimenRes.fontSize)
                            textStyle(Typeface.BOLD)
                        })
                .background(ColorRes.background)
                .bottomLineVisible(true)
                .build()

    }

    /**
     * 单行文本输入框
     */
    private fun createInputViewModel(): InputViewModel {
        return InputViewModel()
                .run {
                    enabled.set(true)
                    label.set(getString(StringRes.label))
                    hint.set(getString(StringRes.hint))
                    text = value
                    this
                }
    }


    /**
     * The input comes first and the action item second, and clicking the action item triggers
     * createGroup.
     */
    private fun createItems(): List<BaseViewModel<*>> {
        return arrayListOf<BaseViewModel<*>>()
                .apply {
                    add(createInputViewModel())
                    //添加
                    add(ActionItemVModel(View.OnClickListener {
                        createGroup()
                    }))
                }
    }

    private fun initView() {
        //content
        recyclerViewModel.recyclerView.run {
            setBackgroundColor(getColor(ColorRes.background))
        }
        // Fills the adapter once, refreshes it, turns off paging since the list is fixed, then
        // leaves the loading state.
        adapter.addAll(createItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        showContent()
    }

    /**
     * 创建Group
     */
    fun createGroup() {
        //点击添加验证非空
        if (text.get()?.isEmpty() != false) return
        // Reached only with non-empty text, because the check above returns on both null and empty
        // input.
        var loginObservable: Observable<SingleStatusResponseEntity> = HomeApiClient
                .instance
                .createGroup(text.get()!!, puid)
                .doOnSubscribe { LoadingHelper.showMaterLoading(context) }
                .doOnNext {
                    // A false or null status goes to the else branch and shows the server's
                    // message instead.
                    if (it.status == true) {
                        ToastUtils.showLongToast(StringRes.createGroupSuccess)
                        MinepoolMachineDataHelper.loadData()
                        // Sends the new group name under the "group_create" tag so subscribers
                        // elsewhere can react before this screen finishes.
                        RxBus.getDefault().send(text.get(), "group_create")
                        (context as Activity).finish()
                    } else {
                        ToastUtils.showToast(it.msg)
                    }
                }
                .doOnBTCError { ToastUtils.showToast(it.msg) }
                .doFinally { LoadingHelper.hideMaterLoading(context) }
                .compose(RxVMLifecycle.bindViewModel(this))
        // Nothing is sent until this subscription, and the lifecycle binding ties the request to
        // this view model.
        loginObservable.subscribeQuietly()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        initView()
        // Runs after initView, so puid is only set once the list is already built.
        puid = (context as Activity).intent.getStringExtra("puid")
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? {
        return buildHeaderViewModel()
    }
}
