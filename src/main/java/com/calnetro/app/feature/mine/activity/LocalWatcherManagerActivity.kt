/*
 * Shows locally stored watchers as grouped cards, lets the user multi-select and delete them in
 * edit mode, and otherwise opens the main screen for a tapped watcher. The helper's watcher list
 * is pushed into the view model, and the view model's resource stream fills watcherGroups, which
 * the adapter draws. The selection lives in selectedItems and the mode in editMode. Handlers
 * change these and then call updateEditUi, which passes groups, mode and selection back to the
 * adapter and syncs the edit icon, delete button and select-all icon. Taps are throttled through
 * the shared lastClickTime and clickInterval.
 */
package com.calnetro.app.feature.mine.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.WatcherManagerBinding
import com.calnetro.app.feature.mine.viewmodel.LocalWatcherManagerViewModel
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.ChildSelectionUtil
import com.calnetro.app.feature.pool.adapter.ItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubAccountAdapter
import com.calnetro.app.feature.pool.adapter.SubAccountCardAdapter
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.minepool.widget.dialog.OptionsDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.base.keys.ExtraKeys
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

/**
 * 本地观察者管理页
 *
 * 展示本地观察者列表，支持编辑模式下多选并批量删除：
 * - 选中分组项时联动选中或取消其下全部观察者
 * - 非编辑模式下点击观察者，携带其数据跳转主页
 */

@Route(path = "/tool/observer")
class LocalWatcherManagerActivity : BaseBindingActivity<LocalWatcherManagerViewModel, WatcherManagerBinding>(R.layout.activity_local_watcher_manager) {

    /**
     * Attached to the list in initRecyclerView and redrawn through updateData from both
     * refreshList and updateEditUi.
     */
    private val adapter = SubAccountAdapter()

    /**
     * Only changed through setEditMode, which does not redraw, so a caller must follow it with
     * updateEditUi to show the new mode.
     */
    private var editMode = false
    /**
     * Groups drawn by the adapter; replaced as a whole on each successful load and left unchanged
     * on error.
     */
    val watcherGroups = mutableListOf<PoolSettingItem>()
    /**
     * Only children of type Item or ItemBottom are added here, and membership is tested through
     * ChildSelectionUtil; the list is cleared whenever either watcher stream emits.
     */
    val selectedItems = mutableListOf<SubaccountChildItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val refresh: SmartRefreshLayout = binding.refreshLayout
        setupTransparentRefresh(refresh) {
            viewModel.reloadWatchers()
        }
        // The binding's isEmpty flag mirrors editMode, not list emptiness, and updateEditUi keeps
        // it in step afterwards.
        binding.isEmpty = editMode
        initListener()
        observeData()
        bindEvents()
        initRecyclerView()
        // Initial load; its result arrives through hashrateLiveData, which observeData registered
        // just above.
        viewModel.reloadWatchers()
        // Draws the non-edit state before any data, which hides the edit icon because
        // watcherGroups is still empty.
        updateEditUi()
        // Only scrolls on the add event; the new watcher data itself reaches the screen through
        // the observed streams.
        subscribeQuietly(RxBus.getDefault().receiveEvent(
            LocalWatcherData::class.java, "rx_event_observer_add_link_success")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // 新增观察者后将列表滚动到顶部
                binding.watcherRv.scrollToPosition(0)
            })
    }

    private fun observeData() {
        // 观察观察者列表变化
        LocalWatcherHelper.getWatchersLiveData().observe(this) { list ->
            viewModel.setWatchers(list)
            // Selection is dropped on every list change, so no child stays selected across a
            // reload; the screen reflects this on the next redraw.
            selectedItems.clear()
        }
        viewModel.watcherLiveData.observe(this) {
            selectedItems.clear()
        }
        // 观察观察者分组数据
        viewModel.hashrateLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoading()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    watcherGroups.clear()
                    // A null payload counts as an empty list and leads to the empty state.
                    watcherGroups.addAll(resource.data ?: emptyList())
                    if (watcherGroups.isEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                    }
                    refreshList()
                    updateEditUi()
                }

                // On error the previous groups and selection stay on screen; only the loading
                // indicator and the pull-to-refresh stop.
                Status.ERROR -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                }

                else -> {}
            }
        }
    }

    private fun initRecyclerView() {
        binding.watcherRv.layoutManager = LinearLayoutManager(this)
        binding.watcherRv.adapter = adapter
    }

    private fun bindEvents() {
        // 列表点击：编辑模式下切换选中状态，否则跳转主页
        adapter.itemClickListener = object : SubAccountCardAdapter.OnChildClickListener {
            override fun onItemClick(child: SubaccountChildItem?) {
                if (isEditMode()) {
                    // A selectable child toggles on its own: tapping a selected row removes every
                    // entry ChildSelectionUtil matches to it, and tapping an unselected one
                    // appends it.
                    if (child != null && (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom)) {
                        if (ChildSelectionUtil.hasMatch(selectedItems, child)) {
                            ChildSelectionUtil.removeMatch(selectedItems, child)
                        } else {
                            selectedItems.add(child)
                        }
                    } else {
                        // Any other tap, such as a group header row, toggles the whole group whose
                        // childs list contains the tapped child.
                        watcherGroups.forEach { group ->
                            val items = group.childs

                            if (items != null && items.contains(child)) {
                                // If the group is fully selected, all of its children are removed;
                                // otherwise only the selectable ones still missing are added, so
                                // nothing is duplicated. For example, a group with 3 selectable
                                // rows and 1 selected gets the other 2 added.
                                if (ChildSelectionUtil.isAllSelected(group.childs, selectedItems)) {
                                    group.childs?.forEach { ChildSelectionUtil.removeMatch(selectedItems, it) }
                                } else {
                                    group.childs?.forEach {
                                        if (! ChildSelectionUtil.hasMatch(selectedItems, it)) {
                                            if (it.type == ChildItemType.Item || it.type == ChildItemType.ItemBottom) {
                                                selectedItems.add(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    updateEditUi()
                } else {
                    // The row's coinName serves as the access key for the watcher handed to the
                    // main screen, and CLEAR_TOP removes activities stacked above an existing main
                    // instance.
                    if (child != null && (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom)) {
                        // 携带观察者数据跳转主页
                        ARouter.getInstance()
                            .build("/main/main")
                            .withInt(ExtraKeys.intKey(), 1)
                            .withBoolean(ExtraKeys.boolKey(), true)
                            .withParcelable(ExtraKeys.parcelKey(),
                                viewModel.findWatcherByAccessKey(child.coinName))
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation()
                    }
                }
            }
        }

        // 非编辑模式下弹出选项对话框
        binding.bottomLayout.setOnClickListener {
            // lastClickTime is a shared top-level value, so a tap on another throttled control
            // within clickInterval is ignored as well.
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                if (! isEditMode()) {
                    OptionsDialog(this@LocalWatcherManagerActivity).show()
                }
                // Stamped even in edit mode when no dialog opens, so the tap still starts a
                // throttle window.
                lastClickTime = time
            }
        }

        // 全选 / 全不选
        binding.allSelectedTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Works as a toggle: a full selection is cleared; otherwise the list is rebuilt
                // from every selectable child of every group, whatever the group's type.
                if (isAllSelected()) {
                    selectedItems.clear()
                } else {
                    selectedItems.clear()
                    watcherGroups.forEach { group ->
                        group.childs?.forEach {
                            if (it.type == ChildItemType.Item || it.type == ChildItemType.ItemBottom) {
                                selectedItems.add(it)
                            }
                        }
                    }
                }
                updateEditUi()
                lastClickTime = time
            }
        }

        // 删除
        binding.deleteBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showConfirmDialog(ResHelper.getString(R.string.str_watcher_confirm_delete), "",
                    object  :ConfirmDialog2.ConfirmListener{
                        override fun onConfirm() {
                            // Ids are the coinName of each selected row, with non-selectable types
                            // filtered out again.
                            val ids = mutableListOf<String>().apply {
                                selectedItems.forEach {
                                    if (it.type == ChildItemType.Item || it.type == ChildItemType.ItemBottom) {
                                        add(it.coinName!!)
                                    }
                                }
                            }
                            // Deleting the currently active watcher is refused, and returning here
                            // keeps edit mode and the selection as they were.
                            if (AccountState.instance.watcherAccessKey != null
                                && ids.contains(AccountState.instance.watcherAccessKey)) {
                                ToastHelper.showMessage(R.string.str_delete_watcher_is_current)
                                return
                            }
                            // Edit mode is switched off before removal without a redraw, so the
                            // screen shows the change only when updateEditUi next runs.
                            setEditMode(false)
                            viewModel.removeWatchers(ids)
                        }

                        override fun onCancel() {
                        }
                    })
                // The throttle window starts when the dialog opens, not when deletion is
                // confirmed.
                lastClickTime = time
            }
        }
    }

    /**
     * False when there are no groups or nothing is selected. Otherwise true only if every
     * selectable child of every ItemType.Item group matches an entry in selectedItems. Groups of
     * other types are skipped, so a non-empty selection with no such group yields true.
     */
    private fun isAllSelected(): Boolean {
        if (watcherGroups.size == 0 || selectedItems.size == 0) {
            return false
        } else {
            watcherGroups.forEach {
                if (it.type == ItemType.Item) {
                    it.childs?.forEach {
                        if (it.type == ChildItemType.Item || it.type == ChildItemType.ItemBottom) {
                            if (! ChildSelectionUtil.hasMatch(selectedItems, it)) {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Called after selection, mode or data changes; it passes state to the adapter and updates the
     * edit icon, delete button and select-all icon together.
     */
    private fun updateEditUi() {
        binding.isEmpty = editMode
        // The edit toggle is hidden when there are no groups, even if editMode is still on.
        binding.editIv.visibility = if (watcherGroups.isEmpty()) View.GONE else View.VISIBLE
        if (editMode) {
            binding.editIv.setImageResource(R.mipmap.icon_miner_cancel_edit)
        } else {
            binding.editIv.setImageResource(R.mipmap.icon_miner_edit)
        }

        // 刷新分组数据
        adapter.updateData(watcherGroups, false, editMode, selectedItems)

        // Delete is enabled only with at least one selection, and its label carries the count,
        // e.g. 2 selected rows give str_miner_delete formatted with "2".
        if (selectedItems.size == 0) {
            binding.deleteBtn.isEnabled = false
        } else {
            binding.deleteBtn.isEnabled = true
        }
        binding.deleteBtn.text = ResHelper.getString(R.string.str_miner_delete, "${selectedItems.size}")

        // Evaluated after the adapter update; isAllSelected walks all groups, so its cost grows
        // with the list.
        val icon =
            if (isAllSelected()) R.mipmap.icon_miner_select else R.mipmap.icon_miner_unselect
        binding.allSelectedTv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * The same adapter push as in updateEditUi; the SUCCESS branch calls both, so the adapter is
     * updated twice per load.
     */
    private fun refreshList() {
        adapter.updateData(watcherGroups, false, editMode, selectedItems)
    }

    private fun initListener() {
        binding.backIv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }
        binding.editIv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Toggling flips the flag and redraws, and the selection is kept across the
                // toggle.
                setEditMode(!isEditMode())
                updateEditUi()
                lastClickTime = time
            }
        }
    }

    /**
     * Supplies the status layout to the base activity.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    /**
     * Plain setter with no redraw.
     */
    fun setEditMode(mode: Boolean) {
        editMode = mode
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Icon the base activity uses for this screen's empty state.
     */
    override fun getEmptyIcon(): Drawable {
        return ResHelper.getDrawable(R.mipmap.icon_watchers_empty)
    }

    /**
     * Text paired with the empty-state icon.
     */
    override fun getEmptyText(): String {
        return ResHelper.getString(R.string.str_add_watcher_list_empty)
    }
}
