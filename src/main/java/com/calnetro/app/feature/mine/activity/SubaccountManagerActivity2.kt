/*
 * Lists sub-accounts grouped into cards and manages them, showing either the visible accounts or
 * the hidden ones depending on the boolean intent extra isHidden. Data comes from the view model's
 * LiveData into subaccounts, and updateButtons or adjustListHeight then pass it to
 * adapter.updateData together with hidden, editMode and selected. Clicks and searches change
 * selected and then call updateButtons to repaint the rows and the action buttons. Delete, hide
 * and restore go through a confirm dialog to the view model; their success observers clear the
 * selection, reset edit mode and reload. The Config value under coinType is read at the end of
 * onCreate and written back in onDestroy.
 */
package com.calnetro.app.feature.mine.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.SearchListBinding
import com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog
import com.calnetro.app.feature.mine.viewmodel.SubaccountManagerFragmentViewModel
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.ChildSelectionUtil
import com.calnetro.app.feature.pool.adapter.ItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubAccountAdapter
import com.calnetro.app.feature.pool.adapter.SubAccountCardAdapter
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.AppLogger
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.navigate
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.library.Config
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import ext.popup.builder.PopupBuilderHelper
import java.util.Date

/**
 * Registered with ARouter under this path; callers open the hidden list by passing true in the
 * isHidden extra.
 */
@Route(path = "/tool/subaccountManager")
class SubaccountManagerActivity2 : 
    BaseBindingActivity<SubaccountManagerFragmentViewModel, SearchListBinding>(
        R.layout.activity_sub_account_manager2
    ) {

    /**
     * Chooses which list is shown; onCreate sets it once from the intent, and every reload passes
     * it to viewModel.getData.
     */
    var hidden = false
        private set
    /**
     * Latest group list from the view model, each group holding its child rows in childs; it holds
     * placeholder items until the first LOCAL or SUCCESS result arrives.
     */
    var subaccounts: List<PoolSettingItem>? = null
    /**
     * Every assignment, even to the same value, sets the adapter's selectable flag, refreshes all
     * rows, swaps the edit icon and copies the flag into binding.showLoading.
     */
    var editMode = false
        set(value) {
            field = value
            binding.showLoading = field
            adapter.selectable = field
            adapter.notifyDataSetChanged()
            binding.editIv.setImageResource(
                if (field) R.mipmap.icon_miner_cancel_edit
                else R.mipmap.icon_miner_edit
            )
        }
    /**
     * Built during instance initialisation, before onCreate assigns hidden, so !hidden is read
     * while hidden is still false.
     */
    val adapter = SubAccountAdapter(false, !hidden)
    /**
     * Child rows the user has picked; the click handlers add only Item and ItemBottom rows. Rows
     * are compared through ChildSelectionUtil, pruned after each successful load and cleared after
     * searches and batch actions.
     */
    val selected = mutableListOf<SubaccountChildItem>()

    /**
     * Config coinType value taken at the end of onCreate and stored back under the same key in
     * onDestroy.
     */
    private var coinType: String? = null

    private fun bindListeners() {
        // Any event tagged new_sub_account forces a reload of the current list; retry resubscribes
        // after an error so the subscription stays alive.
        subscribeQuietly(RxBus.getDefault().receiveEvent(Any::class.java, "new_sub_account")
            .doOnNext {
                viewModel?.getData(hidden, true)
            }
            .retry())

        // Every button here shares the imported lastClickTime. A tap counts only if more time than
        // clickInterval has passed since the last accepted tap on any of them. With a 500 ms
        // interval and an accepted tap at 1000, a tap at 1300 is ignored and leaves lastClickTime
        // unchanged, while a tap at 1600 is accepted.
        binding.backIv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }

        // Toggling goes through the editMode setter, which repaints the list and the icon.
        binding.editIv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                editMode = !editMode
                lastClickTime = time
            }
        }

        // Reacts to the IME search action or to a hardware Enter key-down. The current text goes
        // to the view model as a filter, and the selection is emptied so no row left out by the
        // filter stays selected.
        binding.searchEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (actionId == EditorInfo.IME_NULL && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                KeyboardUtils.hideSoftInput(binding.searchEt)
                viewModel?.filterSubaccounts(binding.searchEt.text.toString(), isHidden = hidden)
                selected.clear()
                updateButtons()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            false
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field holds text.
                binding.searchDelBtn.visibility = if (binding.searchEt.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // Clearing behaves like a search for an empty string: the filter is reset, the keyboard is
        // hidden and the selection is dropped.
        binding.searchDelBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                binding.searchEt.setText("")
                KeyboardUtils.hideSoftInput(binding.searchEt)
                viewModel?.filterSubaccounts("", isHidden = hidden)
                selected.clear()
                updateButtons()
                lastClickTime = time
            }
        }

        // In edit mode, an Item or ItemBottom row toggles itself. Any other row type toggles the
        // whole group that contains it. Outside edit mode, only Item and ItemBottom rows react, by
        // opening the settings dialog for the account found by regionName.
        adapter.itemClickListener = object : SubAccountCardAdapter.OnChildClickListener {
            override fun onItemClick(childItem: SubaccountChildItem?) {
                if (editMode) {
                    if (childItem?.type == ChildItemType.Item || childItem?.type == ChildItemType.ItemBottom) {
                        if (ChildSelectionUtil.hasMatch(selected, childItem)) {
                            ChildSelectionUtil.removeMatch(selected, childItem)
                        } else {
                            selected.add(childItem)
                        }
                    } else {
                        // Group toggle, traced: a group with children [Title, A, B] and selected =
                        // {A} is not fully selected, so B is added, giving {A, B}. Tapping the
                        // header again finds all selected and removes every child of that group.
                        subaccounts?.forEach { group ->
                            if (group.childs?.contains(childItem) == true) {
                                if (ChildSelectionUtil.isAllSelected(group.childs, selected)) {
                                    selected.removeAll(group.childs ?: emptyList())
                                } else {
                                    group.childs?.forEach { child ->
                                        if (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom) {
                                            if (!ChildSelectionUtil.hasMatch(selected, child)) {
                                                selected.add(child)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Repaints rows and buttons after any edit-mode change to the selection.
                    updateButtons()
                } else {
                    if (childItem?.type == ChildItemType.Item || childItem?.type == ChildItemType.ItemBottom) {
                        // regionName serves as the lookup key for the full SubaccountData shown in
                        // the dialog.
                        showSettingDialog(viewModel.findSubaccountById(childItem?.regionName))
                    }
                }
            }

            // Pinning reacts only to Title rows and sends the row's remark to the view model; the
            // result arrives through topLiveData.
            override fun onSetTopClick(childItem: SubaccountChildItem?) {
                if (childItem?.type == ChildItemType.Title) {
                    viewModel.setSubaccountTop(childItem?.remark)
                }
            }
        }
        // Select-all clears the selection when isAllSelected is true. Otherwise it rebuilds the
        // selection from every Item and ItemBottom child of every group, whatever the group's own
        // type.
        binding.allSelectedTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                if (isAllSelected()) {
                    selected.clear()
                } else {
                    selected.clear()
                    subaccounts?.forEach { group ->
                        group.childs?.forEach { child ->
                            if (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom) {
                                selected.add(child)
                            }
                        }
                    }
                }
                updateButtons()
                lastClickTime = time
            }
        }
        // The three batch buttons work only on selected; updateButtons enables them only while it
        // is non-empty.
        binding.deleteBtn.setOnClickListener(DeleteClickListener())
        binding.restoreBtn.setOnClickListener(RestoreClickListener())
        binding.hiddenBtn.setOnClickListener(HideClickListener())
        binding.createSubaccountBtn.setOnClickListener(CreateClickListener())
    }

    private fun observeViewModel() {
        // LOCAL carries the cached list: it is shown without ending the loading state or the
        // pull-to-refresh. SUCCESS ends both and prunes the selection against the fresh data.
        // ERROR ends both and keeps whatever list was last shown.
        viewModel.getItems().observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                }

                Status.LOADING -> {
                    showLoading()
                }

                Status.LOCAL -> {
                    subaccounts = resource.data
                    AppLogger.logInfo("getSubaccountListFromDB", "cache list size = ${subaccounts?.size}")
                    // The edit icon shows only on the non-hidden list, and only when at least one
                    // group has type Item.
                    binding.editIv.visibility = if (!hasNoItems() && !hidden) View.VISIBLE else View.GONE
                    if (subaccounts.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                    }
                    // adjustListHeight is what hands the new list to the adapter here.
                    adjustListHeight()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    subaccounts = resource.data

                    // Pruning runs before the visibility and empty checks; it calls updateButtons,
                    // which also pushes the new list to the adapter.
                    pruneSelection()

                    binding.editIv.visibility = if (!hasNoItems() && !hidden) View.VISIBLE else View.GONE
                    if (subaccounts.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                    }
                    adjustListHeight()
                }

                else -> {
                }
            }
        }

        // Restore, hide and delete share one success path: toast, refreshEditState, empty
        // selection, button repaint and a forced reload. refreshEditState keeps the hidden list in
        // edit mode and takes the normal list out of it.
        viewModel.restoreLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(resource.message)
                }

                Status.LOADING -> {
                    showLoading()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    ToastUtils.showLongToast(R.string.str_restore_account_success)
                    refreshEditState()
                    selected.clear()
                    updateButtons()
                    viewModel.getData(hidden, true)
                }

                else -> {
                }
            }
        }

        viewModel.hideLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(resource.message)
                }

                Status.LOADING -> {
                    showLoading()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    ToastUtils.showLongToast(R.string.str_hide_account_success)
                    refreshEditState()
                    selected.clear()
                    updateButtons()
                    viewModel.getData(hidden, true)
                }

                else -> {
                }
            }
        }

        viewModel.deleteLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(resource.message)
                }

                Status.LOADING -> {
                    showLoading()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    ToastUtils.showLongToast(R.string.str_delete_account_success)
                    refreshEditState()
                    selected.clear()
                    // Sets selectable from the current editMode once more after refreshEditState.
                    adapter.selectable = editMode
                    updateButtons()
                    viewModel.getData(hidden, true)
                }

                else -> {
                }
            }
        }

        // A successful pin only reloads, with no toast.
        viewModel.topLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(resource.message)
                }

                Status.LOADING -> {
                    showLoading()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    viewModel.getData(hidden, true)
                }

                else -> {
                }
            }
        }

        // The cancel_hide_account event reloads only when the normal list is shown; errors are
        // swallowed by the empty handler.
        subscribeQuietly(RxBus.getDefault().receiveEvent(String::class.java, "cancel_hide_account")
            .doOnNext {
                if (!hidden) {
                    viewModel.getData(hidden, true)
                }
            }
            .doOnError { })
    }

    private fun setupRecyclerView() {
        // The list scrolls vertically, and the same adapter instance serves for the whole life of
        // the activity.
        binding.subaccountRv.layoutManager = LinearLayoutManager(this)

        binding.subaccountRv.adapter = adapter
    }

    /**
     * True when subaccounts is null or no group has type Item: on null, none yields null, and null
     * != false is true.
     */
    private fun hasNoItems() = subaccounts?.none { it.type == ItemType.Item } != false

    /**
     * Groups whose type is not Item are skipped, and inside Item groups only Item and ItemBottom
     * children must be matched; a group with null childs counts as satisfied. Example: one Item
     * group [Title, A, B] gives true for selected {A, B} and false for {A}. An empty list or an
     * empty selection gives false, while a null list with a non-empty selection reaches the ?: and
     * gives true.
     */
    private fun isAllSelected(): Boolean {
        if (subaccounts?.size == 0 || selected.size == 0) return false
        return subaccounts?.all { group ->
            group.type != ItemType.Item || group.childs?.all { child ->
                if (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom) {
                    ChildSelectionUtil.hasMatch(selected, child)
                } else {
                    true
                }
            } != false
        } ?: true
    }

    /**
     * The hidden list always runs in edit mode and the normal list never does after this call.
     */
    private fun refreshEditState() {
        editMode = hidden
    }

    /**
     * Builds four fixed entries, plus a gift entry when haveMergeMiningCoin is true; each entry
     * carries a route, the account's puid and its coinType. With null data the entries still
     * appear, holding null ids and a null title.
     */
    private fun showSettingDialog(data: SubaccountData?) {
        val dialog = SubaccountSettingDialog(this)
        val items = ArrayList<SubaccountSettingDialog.ContentItem>()
        items.add(
            SubaccountSettingDialog.ContentItem(
                ResHelper.getDrawable(R.mipmap.icon_setting_address),
                ResHelper.getString(R.string.str_setting_wallet_address_manager),
                "/setting/accountAddress",
                data?.puid,
                data?.coinType
            )
        )
        items.add(
            SubaccountSettingDialog.ContentItem(
                ResHelper.getDrawable(R.mipmap.icon_setting_watcher),
                ResHelper.getString(R.string.str_setting_watcher_link),
                "/user/settingShareData",
                data?.puid,
                data?.coinType
            )
        )
        items.add(
            SubaccountSettingDialog.ContentItem(
                ResHelper.getDrawable(R.mipmap.icon_setting_miner),
                ResHelper.getString(R.string.str_setting_miner),
                "/user/settingMiner",
                data?.puid,
                data?.coinType
            )
        )
        items.add(
            SubaccountSettingDialog.ContentItem(
                ResHelper.getDrawable(R.mipmap.icon_setting_alert),
                ResHelper.getString(R.string.str_setting_alert),
                "/user/settingAlert",
                data?.puid,
                data?.coinType
            )
        )
        if (data?.haveMergeMiningCoin == true) {
            items.add(
                SubaccountSettingDialog.ContentItem(
                    ResHelper.getDrawable(R.mipmap.icon_setting_get_coin),
                    ResHelper.getString(R.string.str_setting_mining_gift_money),
                    "/setting/gift",
                    data?.puid,
                    data?.coinType
                )
            )
        }
        dialog.setInfo(data?.titleFull, data?.coinType, items)

        // The popup is set to close neither on back press nor on an outside tap, so only the
        // dialog itself can dismiss it.
        val builder = PopupBuilderHelper.PopupBuilder(this)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.hasShadowBg(true)
        builder.enableDrag(true)
        builder.moveUpToKeyboard(true)
        builder.asCustom(dialog)
        dialog.show()
    }

    /**
     * Main repaint path: every call pushes the list, mode and selection to the adapter before
     * updating the buttons.
     */
    private fun updateButtons() {
        adapter.updateData(subaccounts, hidden, editMode, selected)

        // The three batch buttons are enabled exactly when at least one row is selected.
        if (selected.size == 0) {
            binding.deleteBtn.isEnabled = false
            binding.restoreBtn.isEnabled = false
            binding.hiddenBtn.isEnabled = false
        } else {
            binding.deleteBtn.isEnabled = true
            binding.restoreBtn.isEnabled = true
            binding.hiddenBtn.isEnabled = true
        }

        // Each label takes the selection count, so with three rows selected each string is
        // formatted with "3".
        binding.deleteBtn.text = ResHelper.getString(R.string.str_subaccount_delete, selected.size.toString())
        binding.restoreBtn.text = ResHelper.getString(R.string.str_subaccount_retore, selected.size.toString())
        binding.hiddenBtn.text = ResHelper.getString(R.string.str_subaccount_hidden, selected.size.toString())

        // The select-all icon mirrors isAllSelected after every repaint.
        binding.allSelectedTv.setCompoundDrawablesWithIntrinsicBounds(if (isAllSelected()) R.mipmap.icon_miner_select else R.mipmap.icon_miner_unselect, 0, 0, 0)
    }

    /**
     * Keeps a selected row only if some child in the new data has the same regionName; the old row
     * object is kept, not the new child. Example: selected {A(r1), B(r2)} and new data holding
     * only r1 leaves {A}.
     */
    private fun pruneSelection() {
        // Works on a copy because selected is cleared and refilled below.
        val selectedChild = selected.toMutableList()

        val newSelectedChild = mutableListOf<SubaccountChildItem>()
        selectedChild.forEach { selectedItem ->
            subaccounts?.forEach { group ->
                group.childs?.forEach { child ->
                    if (child.regionName == selectedItem.regionName) {
                        newSelectedChild.add(selectedItem)
                    }
                }
            }
        }
        selected.clear()
        selected.addAll(newSelectedChild)

        updateButtons()
    }

    /**
     * On the first call from onCreate the refresh layout is usually unmeasured, which gives a
     * height of 0. The list then waits for the first pre-draw, takes the refresh layout's measured
     * height, pushes data and unregisters the listener so this runs once. Once the layout has been
     * measured, only the data is pushed.
     */
    private fun adjustListHeight() {
        if (binding.refreshLayout.measuredHeight == 0) {
            binding.refreshLayout.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val refreshLayout = binding.refreshLayout
                        val param = binding.subaccountRv.layoutParams
                        val height = refreshLayout.measuredHeight
                        param.height = height
                        binding.subaccountRv.layoutParams = param
                        adapter.updateData(subaccounts, hidden, editMode, selected)
                        binding.refreshLayout.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
        } else {
            adapter.updateData(subaccounts, hidden, editMode, selected)
        }
    }

    /**
     * Overrides BaseBindingActivity's empty-state hooks with this screen's icon, its status
     * layout, and text chosen by hidden.
     */
    override fun getEmptyIcon(): Drawable {
        return ResHelper.getDrawable(R.mipmap.icon_subaccounts_empty)
    }

    override fun getEmptyText(): String {
        return if (hidden) ResHelper.getString(R.string.str_sub_account_hidden_empty)
        else ResHelper.getString(R.string.str_sub_account_empty)
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    /**
     * hidden is read first because the placeholders, edit mode, title and edit icon all depend on
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hidden = intent.getBooleanExtra("isHidden", false)
        // Placeholders give updateButtons and adjustListHeight a list to show before the first
        // load arrives.
        subaccounts = viewModel.buildPlaceholderItems(hidden)
        refreshEditState()
        if (!hidden) {
            binding.resultCountText.setText(R.string.str_sub_account_setting)
            binding.editIv.visibility = View.VISIBLE
        } else {
            binding.resultCountText.setText(R.string.str_sub_account_manager_hidden_list)
            binding.editIv.visibility = View.GONE
        }

        // Pull-to-refresh passes false as the second getData argument, while event-driven and
        // post-action reloads pass true and the first load uses the default.
        setupTransparentRefresh(binding.refreshLayout, OnRefreshListener {
            viewModel.getData(hidden, false)
        })

        // Same binding the editMode setter writes; set here because refreshEditState may leave the
        // value unchanged.
        binding.showLoading = editMode

        // binding.showEmpty and adapter.expanded both follow hidden.
        binding.showEmpty = hidden
        adapter.expanded = hidden

        // Observers and listeners are attached before the first getData call below.
        observeViewModel()

        bindListeners()

        setupRecyclerView()
        adjustListHeight()

        updateButtons()
        viewModel.getData(hidden)

        setFadeBold(binding.createSubaccountBtn, true)

        // Snapshot taken after the first load is requested; onDestroy writes it back under
        // coinType.
        coinType = Config.getString("coinType")

    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the value read in onCreate, overwriting anything stored under coinType in the
        // meantime.
        Config.putString("coinType", coinType)
    }

    /**
     * 删除按钮监听
     */
    private inner class DeleteClickListener : View.OnClickListener {

        /**
         * Collects each selected regionName, writing "" for null. If the list holds
         * AccountState.subAccountToken, deletion is refused with a toast naming that account.
         * Otherwise one id shows that account's label, and two or more show a multi-name string
         * built from the first two labels and the count. Five rows, for example, give the labels
         * of the first two plus 5.
         */
        override fun onClick(view: View) {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                val selectedAccountNames = ArrayList<String>()
                for (item in selected) {
                    val accountName = item.regionName
                    selectedAccountNames.add(accountName ?: "")
                }
                if (selectedAccountNames.size > 0) {
                    val currentAccount = AccountState.subAccountToken
                    if (selectedAccountNames.contains(currentAccount)) {
                        val account = viewModel?.findSubaccountById(currentAccount)?.accountLabel
                        ToastHelper.showMessage(
                            ResHelper.getString(
                                R.string.str_delete_account_is_current,
                                account
                            )
                        )
                    } else {
                        var accountNames: String? = null
                        if (selectedAccountNames.size == 1) {
                            accountNames = viewModel?.findSubaccountById(selectedAccountNames[0])?.accountLabel
                        } else {
                            accountNames = ResHelper.getString(
                                R.string.str_delete_account_confirm_dialog_multi_names,
                                viewModel?.findSubaccountById(selectedAccountNames[0])?.accountLabel,
                                viewModel?.findSubaccountById(selectedAccountNames[1])?.accountLabel,
                                selectedAccountNames.size
                            )
                        }

                        showConfirmDialog(
                            ResHelper.getString(
                                R.string.str_delete_account_confirm_dialog_title,
                                accountNames
                            ),
                            ResHelper.getString(R.string.str_delete_account_confirm_dialog_content),
                            object : ConfirmDialog2.ConfirmListener {
                                override fun onConfirm() {
                                    // Uses the id list captured when the button was clicked; the
                                    // result comes back through deleteLiveData.
                                    viewModel?.deleteSubaccounts(selectedAccountNames)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                lastClickTime = time
            }
        }
    }

    /**
     * 取消隐藏按钮监听
     */
    private inner class RestoreClickListener : View.OnClickListener {

        /**
         * Same flow as delete, without the current-account check. The count goes to the multi-name
         * string as a String, and the names go in as the dialog body, not the title.
         */
        override fun onClick(view: View) {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                val selectedAccountNames = ArrayList<String>()
                for (item in selected) {
                    val accountName = item.regionName
                    selectedAccountNames.add(accountName ?: "")
                }
                if (selectedAccountNames.size > 0) {
                    var accountNames: String? = null
                    if (selectedAccountNames.size == 1) {
                        accountNames = viewModel?.findSubaccountById(selectedAccountNames[0])?.accountLabel
                    } else {
                        accountNames = ResHelper.getString(
                            R.string.str_delete_account_confirm_dialog_multi_names,
                            viewModel?.findSubaccountById(selectedAccountNames[0])?.accountLabel,
                            viewModel?.findSubaccountById(selectedAccountNames[1])?.accountLabel,
                            selectedAccountNames.size.toString()
                        )
                    }

                    showConfirmDialog(
                        ResHelper.getString(R.string.str_restore_account_confirm_dialog_title),
                        accountNames,
                        object : ConfirmDialog2.ConfirmListener {
                            override fun onConfirm() {
                                // The result comes back through restoreLiveData, whose success
                                // path reloads the hidden list.
                                viewModel?.restoreSubaccounts(selectedAccountNames)
                            }

                            override fun onCancel() {
                            }
                        })
                }

                lastClickTime = time
            }
        }
    }

    /**
     * 隐藏按钮监听
     */
    private inner class HideClickListener : View.OnClickListener {

        /**
         * Same flow as delete, including the refusal when the current sub-account is selected; the
         * names go in as the dialog body.
         */
        override fun onClick(view: View) {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                val selectedAccountNames = ArrayList<String>()
                for (item in selected) {
                    val accountName = item.regionName
                    selectedAccountNames.add(accountName ?: "")
                }
                if (selectedAccountNames.size > 0) {
                    val currentAccount = AccountState.subAccountToken
                    if (selectedAccountNames.contains(currentAccount)) {
                        val account = viewModel?.findSubaccountById(currentAccount)?.accountLabel
                        ToastHelper.showMessage(
                            ResHelper.getString(
                                R.string.str_hide_account_is_current,
                                account
                            )
                        )
                    } else {
                        var accountNames: String? = null
                        if (selectedAccountNames.size == 1) {
                            accountNames = viewModel?.findSubaccountById(selectedAccountNames[0])?.accountLabel
                        } else {
                            accountNames = ResHelper.getString(
                                R.string.str_delete_account_confirm_dialog_multi_names,
                                viewModel?.findSubaccountById(selectedAccountNames[0])?.accountLabel,
                                viewModel?.findSubaccountById(selectedAccountNames[1])?.accountLabel,
                                selectedAccountNames.size
                            )
                        }

                        showConfirmDialog(
                            ResHelper.getString(
                                R.string.str_hidden_account_confirm_dialog_title
                            ),
                            accountNames,
                            object : ConfirmDialog2.ConfirmListener {
                                override fun onConfirm() {
                                    // The result comes back through hideLiveData, whose success
                                    // path reloads the list.
                                    viewModel?.hideSubaccounts(selectedAccountNames)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                lastClickTime = time
            }
        }
    }

    /**
     * 新建按钮监听
     */
    private class CreateClickListener : View.OnClickListener {

        /**
         * Declared without inner because it touches no activity state, only the shared click
         * timestamp and the create-account route.
         */
        override fun onClick(view: View) {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate("/pool/subaccountCreate")
                lastClickTime = time
            }
        }
    }
}
