/*
 * Shows one list of sub-accounts, either the visible ones or the hidden ones depending on the
 * constructor flag, with search, pull-to-refresh and an edit mode for picking rows to delete, hide
 * or restore. Data comes from the view model's items LiveData, is stored in subaccounts, and is
 * pushed to the adapter together with editMode and selectedItems by updateBottomBar and
 * syncListHeight. The click listeners and the bottom bar share selectedItems and the common
 * lastClickTime throttle. Each bulk action is confirmed in a dialog, and on success the host
 * SubaccountManagerActivity is told to leave edit mode. The event-bus subscription made in
 * bindListeners is disposed in onDestroyView.
 */
package com.calnetro.app.feature.mine

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.SearchListBinding2
import com.calnetro.app.feature.mine.activity.SubaccountManagerActivity
import com.calnetro.app.feature.mine.viewmodel.SubaccountManagerFragmentViewModel
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.ChildSelectionUtil
import com.calnetro.app.feature.pool.adapter.ItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubAccountAdapter
import com.calnetro.app.feature.pool.adapter.SubAccountCardAdapter
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.settings.SmartRefreshHelper
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.helper.CommonHelper
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ToastUtils
import com.lxj.xpopup.util.KeyboardUtils
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.reactivex.disposables.Disposable
import java.util.Date

/**
 * The hidden flag is fixed for the fragment's life and is passed to every view-model call, so one
 * instance only ever shows one of the two lists.
 */
class SubaccountManagerFragment(
  private val hidden: Boolean = false
) : BaseMvvmFragment<SubaccountManagerFragmentViewModel, SearchListBinding2>(R.layout.fragment_sub_account_manager) {

  override val emptyIcon: Drawable
    get() = ResHelper.getDrawable(R.mipmap.icon_subaccounts_empty)

  /**
   * The empty-state text differs for the hidden list and the visible list.
   */
  override val emptyText: String
    get() = if (hidden) ResHelper.getString(R.string.str_sub_account_hidden_empty) else ResHelper.getString(R.string.str_sub_account_empty)

  override val statusLayout: StatusLayout?
    get() = bindingView.statusLayout

  /**
   * Last list received from the items LiveData. It stays null until the first SUCCESS or FAILURE
   * arrives, and an ERROR keeps the previous value. Group toggling and select-all read the rows
   * from here.
   */
  var subaccounts: List<PoolSettingItem>? = null

  /**
   * Changed only through setEditMode, which also updates the binding and the adapter.
   */
  private var editMode: Boolean = false

  private var busDisposable: Disposable? = null

  val adapter = SubAccountAdapter()
  /**
   * Selected leaf rows, that is rows of type Item or ItemBottom. Their regionName values become
   * the ids sent to delete, hide and restore.
   */
  val selectedItems: MutableList<SubaccountChildItem> = ArrayList()

  val isEditMode: Boolean
    get() = editMode

  val isHidden: Boolean
    get() = hidden

  /**
   * Listeners and observers are attached before the first getData call. updateBottomBar then gives
   * the adapter its first state, with an empty selection and disabled action buttons.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pull-to-refresh passes false as the second argument to getData, while bus events and
    // reloadData pass isResumed.
    SmartRefreshHelper.setupTransparentRefresh(bindingView.refreshLayout) {
      viewModel?.getData(hidden, false)
    }
    // The binding variables loading and empty are set from editMode and hidden, and the adapter
    // starts expanded only for the hidden list.
    bindingView.loading = editMode
    bindingView.empty = hidden
    adapter.isExpanded = hidden
    observeViewModel()
    bindListeners()
    setupRecycler()
    viewModel?.getData(hidden)
    updateBottomBar()
    setFadeBold(bindingView.createSubaccountBtn, true)
  }

  private fun bindListeners() {
    // Every "new_sub_account" bus event reloads this list. retry() resubscribes after an error, so
    // one failure does not end the subscription.
    busDisposable = CommonHelper.subscribeQuietly(
      RxBus.getDefault().receiveEvent(Any::class.java, "new_sub_account")
        .doOnNext {
          viewModel?.getData(hidden, isResumed)
        }
        .retry()
    )
    // The IME search action, or a hardware Enter key-down, submits the query. Returning false
    // leaves the event to the default handling as well.
    bindingView.searchEt.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH ||
          (actionId == EditorInfo.IME_NULL && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
        KeyboardUtils.hideSoftInput(bindingView.searchEt)
        // The filtered list can drop rows that were selected, so the selection is cleared and the
        // bottom bar is refreshed after filtering.
        viewModel?.filterSubaccounts(bindingView.searchEt.text.toString(), hidden = hidden)
        selectedItems.clear()
        updateBottomBar()
      }
      false
    }
    bindingView.searchEt.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear button is shown only while the field has text.
        if (bindingView.searchEt.text.isNotEmpty()) {
          bindingView.searchDelBtn.visibility = View.VISIBLE
        } else {
          bindingView.searchDelBtn.visibility = View.GONE
        }
      }

    })
    bindingView.searchDelBtn.setOnClickListener {
      // Clicks within the shared throttle interval are ignored
      val time = Date().time
      if (time - lastClickTime > clickInterval) {
        bindingView.searchEt.setText("")
        KeyboardUtils.hideSoftInput(bindingView.searchEt)
        viewModel?.filterSubaccounts("", hidden = hidden)
        lastClickTime = time
      }
    }
    // In edit mode a leaf row toggles itself. Any other row, including null, is treated as a group
    // header: the group whose childs contains it is found, and its children are all removed if all
    // are already selected, otherwise the missing leaf children are added. For example, with two
    // of three children selected, one click selects the third, and a second click removes all
    // three.
    adapter.setOnItemClickListener(object : SubAccountCardAdapter.OnChildClickListener {
      override fun onItemClick(item: SubaccountChildItem?) {
        if (isEditMode) {
          if (item != null && (item.type == ChildItemType.Item || item.type == ChildItemType.ItemBottom)) {
            if (ChildSelectionUtil.hasMatch(selectedItems, item)) {
              ChildSelectionUtil.removeMatch(selectedItems, item)
            } else {
              selectedItems.add(item)
            }
          } else {
            // A group row toggles all of its selectable children
            subaccounts?.forEach {
              if (it.childs?.contains(item) == true) {
                if (ChildSelectionUtil.isAllSelected(it.childs, selectedItems)) {
                  selectedItems.removeAll(it.childs ?: emptyList())
                } else {
                  it.childs?.forEach { child ->
                    if (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom) {
                      if (!ChildSelectionUtil.hasMatch(selectedItems, child)) {
                        selectedItems.add(child)
                      }
                    }
                  }
                }
              }
            }
          }
          updateBottomBar()
        } else {
          // Outside edit mode only leaf rows of the visible list open the settings screen, with
          // regionName as puid and label as name. Null values are sent as empty strings.
          if (item != null && (item.type == ChildItemType.Item || item.type == ChildItemType.ItemBottom)) {
            if (!isHidden) {
              navigate(
                "/setting/main", mapOf(
                  "puid" to (item.regionName ?: ""),
                  "name" to (item.label ?: "")
                )
              )
            }
          }
        }
      }
    })
    bindingView.allSelectedTv.setOnClickListener {
      val time = Date().time
      if (time - lastClickTime > clickInterval) {
        // Select-all toggles. When everything is already selected it clears the selection;
        // otherwise it rebuilds it from every leaf child of every group.
        if (isAllSelected()) {
          selectedItems.clear()
        } else {
          selectedItems.clear()
          subaccounts?.forEach {
            it.childs?.forEach { child ->
              if (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom) {
                selectedItems.add(child)
              }
            }
          }
        }
        updateBottomBar()
        lastClickTime = time
      }
    }
    bindingView.deleteBtn.setOnClickListener {
      val time = Date().time
      if (time - lastClickTime > clickInterval) {
        // Ids come from regionName, and a missing one becomes "". The same throttle timestamp is
        // updated even when nothing is selected.
        val deletes = ArrayList<String>()
        selectedItems.forEach { deletes.add(it.regionName ?: "") }
        if (deletes.size > 0) {
          // Deleting the account that is currently in use is refused with a toast naming it, and
          // no dialog opens.
          if (deletes.contains(AccountState.subAccountToken)) {
            val subaccountData = viewModel?.findSubaccountById(AccountState.subAccountToken)
            val subaccountLabel = if (subaccountData != null) {
              subaccountData.accountLabel
            } else {
              null
            }
            val msg = ResHelper.getString(R.string.str_delete_account_is_current, subaccountLabel)
            ToastHelper.showMessage(msg)
          } else {
            // One id shows its own label. Two or more show the first two labels plus the total, so
            // selecting 5 accounts shows labels 1 and 2 with the count 5.
            val names = when (deletes.size) {
              1 -> viewModel?.findSubaccountById(deletes[0])?.accountLabel
              else -> ResHelper.getString(
                R.string.str_delete_account_confirm_dialog_multi_names,
                viewModel?.findSubaccountById(deletes[0])?.accountLabel,
                viewModel?.findSubaccountById(deletes[1])?.accountLabel,
                deletes.size
              )
            }
            showConfirmDialogWithTitle(
              title = ResHelper.getString(R.string.str_delete_account_confirm_dialog_title, names),
              contentHtml = ResHelper.getString(R.string.str_delete_account_confirm_dialog_content),
              confirmListener = object : ConfirmDialog2.ConfirmListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                  viewModel?.deleteSubaccounts(deletes)
                }

              }
            )
          }
        }
        lastClickTime = time
      }
    }
    bindingView.hiddenBtn.setOnClickListener {
      val time = Date().time
      if (time - lastClickTime > clickInterval) {
        val hides = ArrayList<String>()
        selectedItems.forEach { hides.add(it.regionName ?: "") }
        if (hides.isNotEmpty()) {
          // Hiding the current account is refused the same way as deleting it.
          if (hides.contains(AccountState.subAccountToken)) {
            val subaccountData = viewModel?.findSubaccountById(AccountState.subAccountToken)
            val subaccountLabel = if (subaccountData != null) {
              subaccountData.accountLabel
            } else {
              null
            }
            val msg = ResHelper.getString(R.string.str_hide_account_is_current, subaccountLabel)
            ToastHelper.showMessage(msg)
          } else {
            val names = when (hides.size) {
              1 -> viewModel?.findSubaccountById(hides[0])?.accountLabel
              else -> ResHelper.getString(
                R.string.str_delete_account_confirm_dialog_multi_names,
                viewModel?.findSubaccountById(hides[0])?.accountLabel,
                viewModel?.findSubaccountById(hides[1])?.accountLabel,
                hides.size
              )
            }
            // Unlike delete, the dialog title here is fixed and the account names go into the
            // content.
            showConfirmDialogWithTitle(
              title = ResHelper.getString(R.string.str_hidden_account_confirm_dialog_title),
              contentHtml = names,
              confirmListener = object : ConfirmDialog2.ConfirmListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                  viewModel?.hideSubaccounts(hides)
                }
              }
            )
          }
        }
        lastClickTime = time
      }
    }
    bindingView.restoreBtn.setOnClickListener {
      val time = Date().time
      if (time - lastClickTime > clickInterval) {
        val restores = ArrayList<String>()
        selectedItems.forEach { restores.add(it.regionName ?: "") }
        // Restore has no check against the current account. The count is passed as a string,
        // whereas delete and hide pass an Int.
        if (restores.size > 0) {
          val names = when (restores.size) {
            1 -> viewModel?.findSubaccountById(restores[0])?.accountLabel
            else -> ResHelper.getString(
              R.string.str_delete_account_confirm_dialog_multi_names,
              viewModel?.findSubaccountById(restores[0])?.accountLabel,
              viewModel?.findSubaccountById(restores[1])?.accountLabel,
              restores.size.toString()
            )
          }
          showConfirmDialogWithTitle(
            title = ResHelper.getString(R.string.str_restore_account_confirm_dialog_title),
            contentHtml = names,
            confirmListener = object : ConfirmDialog2.ConfirmListener {
              override fun onCancel() {
              }

              override fun onConfirm() {
                viewModel?.restoreSubaccounts(restores)
              }

            }
          )
        }
        lastClickTime = time
      }
    }
    bindingView.createSubaccountBtn.setOnClickListener {
      val time = Date().time
      if (time - lastClickTime > clickInterval) {
        navigate("/pool/subaccountCreate")
        lastClickTime = time
      }
    }
  }

  private fun observeViewModel() {
    // ERROR and LOADING return early and skip syncListHeight, so the adapter keeps whatever it
    // last showed. FAILURE and SUCCESS are handled alike and take resource.data as the new list.
    viewModel?.items?.observe(viewLifecycleOwner, { resource ->
      when (resource.status) {
        Status.ERROR -> {
          dismissLoading()
          bindingView.refreshLayout.finishRefresh()
          return@observe
        }

        Status.LOADING -> {
          showLoading()
          return@observe
        }

        Status.FAILURE -> {
          dismissLoading()
          bindingView.refreshLayout.finishRefresh()
          subaccounts = resource.data
          if (subaccounts.isNullOrEmpty()) {
            showEmpty()
          } else {
            showContent()
          }
        }

        Status.SUCCESS -> {
          dismissLoading()
          bindingView.refreshLayout.finishRefresh()
          subaccounts = resource.data
          if (subaccounts.isNullOrEmpty()) {
            showEmpty()
          } else {
            showContent()
          }
        }
      }
      syncListHeight()
    })
    viewModel?.restoreLiveData?.observe(viewLifecycleOwner, { resource ->
      when (resource.status) {
        Status.ERROR -> {
          dismissLoading()
          ToastUtils.showErrorMessage(resource.message)
        }

        Status.LOADING -> {
          showLoading()
        }

        Status.FAILURE -> {
        }

        // setEditMode(false) runs first, so the activity receives false from isEditMode. The cast
        // throws if the host is not a SubaccountManagerActivity.
        Status.SUCCESS -> {
          dismissLoading()
          ToastUtils.showLongToast(R.string.str_restore_account_success)
          setEditMode(false)
          (activity as SubaccountManagerActivity).applyEditMode(isEditMode)
          selectedItems.clear()
          updateBottomBar()
          (activity as SubaccountManagerActivity).refreshFragments()
        }
      }
    })
    viewModel?.hideLiveData?.observe(viewLifecycleOwner, { resource ->
      when (resource.status) {
        Status.ERROR -> {
          dismissLoading()
          ToastUtils.showErrorMessage(resource.message)
        }

        Status.LOADING -> {
          showLoading()
        }

        Status.FAILURE -> {
        }

        Status.SUCCESS -> {
          dismissLoading()
          ToastUtils.showLongToast(R.string.str_hide_account_success)
          setEditMode(false)
          selectedItems.clear()
          (activity as SubaccountManagerActivity).applyEditMode(isEditMode)
          updateBottomBar()
          (activity as SubaccountManagerActivity).refreshFragments()
        }
      }
    })
    // On a successful delete only this fragment reloads, whereas hide and restore ask the activity
    // to refresh all of its fragments.
    viewModel?.deleteLiveData?.observe(viewLifecycleOwner, { resource ->
      when (resource.status) {
        Status.ERROR -> {
          dismissLoading()
          ToastUtils.showErrorMessage(resource.message)
        }

        Status.LOADING -> {
          showLoading()
        }

        Status.FAILURE -> {
        }

        Status.SUCCESS -> {
          dismissLoading()
          ToastUtils.showLongToast(R.string.str_delete_account_success)
          setEditMode(false)
          selectedItems.clear()
          (activity as SubaccountManagerActivity).applyEditMode(isEditMode)
          // The adapter is already made non-selectable by setEditMode just above.
          adapter.isSelectable = isEditMode
          updateBottomBar()
          viewModel?.getData(hidden, isResumed)
        }
      }
    })
  }

  private fun setupRecycler() {
    bindingView.subaccountRv.setLayoutManager(LinearLayoutManager(context))
    bindingView.subaccountRv.setAdapter(adapter)
  }

  /**
   * Returns false when the list is empty or nothing is selected. Otherwise every leaf child of
   * each group of type ItemType.Item must match a selected row. Children of groups of other types
   * are not checked, although select-all adds them. A null list with a non-empty selection skips
   * the loop and returns true.
   */
  private fun isAllSelected(): Boolean {
    if (subaccounts?.size == 0 || selectedItems.size == 0) {
      return false
    } else {
      subaccounts?.forEach {
        if (it.type == ItemType.Item) {
          it.childs?.forEach { child ->
            if (child.type == ChildItemType.Item || child.type == ChildItemType.ItemBottom) {
              if (!ChildSelectionUtil.hasMatch(selectedItems, child)) {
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
   * This must be called after any change to selectedItems, subaccounts or editMode, because the
   * adapter only sees them through updateData. The three action buttons are enabled only while the
   * selection is non-empty, and each label shows the selection count.
   */
  private fun updateBottomBar() {
    adapter.updateData(subaccounts, hidden, editMode, selectedItems)
    if (selectedItems.size == 0) {
      bindingView.deleteBtn.isEnabled = false
      bindingView.restoreBtn.isEnabled = false
      bindingView.hiddenBtn.isEnabled = false
    } else {
      bindingView.deleteBtn.isEnabled = true
      bindingView.restoreBtn.isEnabled = true
      bindingView.hiddenBtn.isEnabled = true
    }
    bindingView.deleteBtn.text =
      ResHelper.getString(R.string.str_subaccount_delete, selectedItems.size.toString())
    bindingView.restoreBtn.text =
      ResHelper.getString(R.string.str_subaccount_retore, selectedItems.size.toString())
    bindingView.hiddenBtn.text =
      ResHelper.getString(R.string.str_subaccount_hidden, selectedItems.size.toString())
    val icon = if (isAllSelected()) {
      R.mipmap.icon_miner_select
    } else {
      R.mipmap.icon_miner_unselect
    }
    bindingView.allSelectedTv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
  }

  private fun syncListHeight() {
    // A measured height of 0 means no layout pass has happened yet, so the height copy and the
    // data update wait for the next pre-draw.
    if (bindingView.refreshLayout.getMeasuredHeight() == 0) {
      // Wait for the first layout pass so the list can take the refresh layout's height
      bindingView.refreshLayout.getViewTreeObserver()
        .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            val height = bindingView.refreshLayout.getMeasuredHeight()
            val layoutParams = bindingView.subaccountRv.getLayoutParams()
            layoutParams.height = height
            bindingView.subaccountRv.layoutParams = layoutParams
            adapter.updateData(subaccounts, hidden, editMode, selectedItems)
            // The listener removes itself so that it runs only once. Returning true lets that
            // frame draw.
            bindingView.refreshLayout.getViewTreeObserver().removeOnPreDrawListener(this)
            return true
          }
        })
    } else {
      adapter.updateData(subaccounts, hidden, editMode, selectedItems)
    }
  }

  override fun onDestroyView() {
    // The bus subscription is disposed together with the view, so no event can call getData after
    // the binding is gone.
    busDisposable?.dispose()
    busDisposable = null
    super.onDestroyView()
  }

  /**
   * Lets the host activity reload this list, for example after another fragment changed the
   * accounts.
   */
  fun reloadData() {
    viewModel?.getData(hidden, isResumed)
  }

  /**
   * Only the mode flag, the binding and the adapter's selectability change here. Callers clear
   * selectedItems and call updateBottomBar themselves.
   */
  fun setEditMode(editMode: Boolean) {
    this.editMode = editMode
    bindingView.loading = this.editMode
    adapter.isSelectable = this.editMode
    adapter.notifyDataSetChanged()
  }
}
