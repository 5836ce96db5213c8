/*
 * Backs one group row in the machine window: the name, shares and workers fields are first filled
 * from the given GroupEntity and then rewritten whenever GroupSubject emits a new state for the
 * same gid. That subscription is bound to the view model's lifecycle and also held in
 * compositeDisposable. The delete button's visibility can only be set once a view is attached. A
 * delete click hands this item to whatever consumer the owning list has set.
 */
package com.calnetro.minepool.viewmodel.window

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.R as CommonR
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.helper.GroupSubject
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.minepool.R
import com.calnetro.minepool.binding.BaseWindowBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class GroupItemVModel(
    val group: GroupEntity,
    private val coinUnit: String,
    private val canDelete: Boolean
) : BaseViewModel<ViewInterface<BaseWindowBinding>>() {
    val nameField = ObservableField(group.name)
    /**
     * Value, unit and coinUnit are joined with no separator, so shares15m "12.5", sharesUnit "T"
     * and coinUnit "H/s" give "12.5TH/s".
     */
    val sharesField = ObservableField<String>("${group.shares15m}${group.sharesUnit}${coinUnit}")
    val workersField = ObservableField<String>(
        getStringFormatArgs(
            CommonR.string.str_group_workers_count,
            "${group.workersActive}/${group.workersTotal}"
        )
    )

    /**
     * Set by the owning list. It receives this item when the listener from createClickListener
     * fires, and a null consumer makes the click do nothing.
     */
    var consumer: Consumer<GroupItemVModel>? = null
    var clickListener: View.OnClickListener? = null

    init {
        val disposable = GroupSubject.observeGroup(group.gid ?: "")
            .doOnNext {
                nameField.set(it.name)
                sharesField.set("${it.shares15m} ${it.sharesUnit}${coinUnit}")
                workersField.set(
                    getStringFormatArgs(
                        CommonR.string.str_group_workers_count,
                        "${it.workersActive}/${it.workersTotal}"
                    )
                )
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
        // Adding the subscription here lets it be disposed together with the view model's other
        // disposables.
        disposable.addTo(compositeDisposable)
    }

    /**
     * This reads view.binding, so it has to run from onViewAttached and not from init.
     */
    private fun initView() {
        // Groups "0" and "-1" never show the delete button
        if (canDelete && group.gid != "0" && group.gid != "-1") {
            view.binding.mActionButton.visibility = View.VISIBLE
        } else {
            view.binding.mActionButton.visibility = View.GONE
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_window_minepool_machine
    }

    /**
     * Each read builds a new listener object, and that listener reads consumer at click time
     * rather than when it is created.
     */
    val createClickListener: View.OnClickListener
        get() = object : View.OnClickListener {
            override fun onClick(v: View) {
                consumer?.accept(this@GroupItemVModel)
            }
        }

    override fun onViewAttached(view: View?) {
        initView()
    }
}
