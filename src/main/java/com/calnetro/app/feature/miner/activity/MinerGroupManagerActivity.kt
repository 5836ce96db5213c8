/*
 * Shows one user's miner groups in a list and lets the user create, rename and delete them. The
 * ViewModel owns the group data and publishes each request's progress through four LiveData
 * streams, all watched in observeViewModel. On any success the adapter is refilled by reading the
 * groups back from the ViewModel, not from the emitted payload. The create and edit input dialogs
 * are built once in onCreate and reused by the popup methods, so those methods depend on that
 * setup having run.
 */
package com.calnetro.app.feature.miner.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.BottomSheetItem
import com.calnetro.app.base.widget.BottomSheetListDialog
import com.calnetro.app.databinding.PoolListBinding
import com.calnetro.app.feature.miner.adapter.GroupManagerAdapter
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.miner.viewmodel.MinerGroupViewModel
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog2
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.setupRefresh
import com.calnetro.common.helper.ToastUtils
import ext.popup.builder.PopupBuilderHelper.PopupBuilder
import io.galvafen.utils.common.ResHelper
import java.util.Date

/**
 * The route path lets the router open this screen; the caller is expected to supply a "puid"
 * string extra, read in onCreate.
 */
@Route(path = "/miner/group/manager")
class MinerGroupManagerActivity : BaseBindingActivity<MinerGroupViewModel, PoolListBinding>( R.layout.activity_miner_group_manager) {
    /**
     * Set once in onCreate from the intent extra and passed unchanged into every ViewModel call;
     * it stays null if the extra is absent.
     */
    var puid: String? = null // 用于 ViewModel 交互
        private set
    val groupAdapter = GroupManagerAdapter()
    /**
     * Built once by showEditDialog and reused for every rename, so the text watcher is attached
     * only once.
     */
    var editDialog: ConfirmInputCustomDialog2? = null
        private set
    var createDialog: ConfirmInputCustomDialog2? = null
        private set

    /**
     * Recomputed on each read from the ViewModel's cached groups for this puid, so callers always
     * get a fresh copy; a null result becomes an empty list, which leaves the adapter empty rather
     * than failing.
     */
    private val groupList: MutableList<MinerGroup>
        get() = viewModel.getGroups(puid, null)?.toMutableList() ?: mutableListOf()

    /**
     * Each of the four streams maps LOADING to the spinner and ERROR to a toast of the resource
     * message. SUCCESS re-reads groupList, which assumes the ViewModel updates its cache before
     * posting.
     */
    private fun observeViewModel() {
        viewModel.groupList.observe(this, Observer<Resource<List<MinerGroup?>?>> { listResource: Resource<List<MinerGroup?>?> ->
            when (listResource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // Only the list stream ends the pull-to-refresh animation, because only the
                    // refresh callback in onCreate triggers this stream.
                    mBindingView.refreshLayout.finishRefresh()
                    groupAdapter.setData(groupList)
                }

                Status.ERROR -> {
                    hideLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    ToastUtils.showToast(listResource.message)
                }

                Status.LOADING -> showLoading()

                else -> {}
            }
        })
        // Fires after a confirmed delete; the payload is ignored and the list is rebuilt from the
        // ViewModel's current cache.
        viewModel.deleteGroupResult.observe(this, Observer<Resource<MinerGroup?>> { group ->
            when (group.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    ToastUtils.showLongToast(R.string.str_delete_success)
                    groupAdapter.setData(groupList)
                }

                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(group.message)
                }

                Status.LOADING -> showLoading()

                else -> {}
            }
        })
        // Fires after a rename confirmed in the edit dialog.
        viewModel.updateGroupResult.observe(this, Observer<Resource<MinerGroup?>> { group1 ->
            when (group1.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    ToastUtils.showLongToast(R.string.str_modify_success)
                    groupAdapter.setData(groupList)
                }

                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(group1.message)
                }

                Status.LOADING -> showLoading()

                else -> {}
            }
        })
        // Fires after a name confirmed in the create dialog; unlike the other streams, the list is
        // refreshed before the toast.
        viewModel.createGroupResult.observe(this, Observer<Resource<MinerGroup?>> { group2 ->
            when (group2.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    groupAdapter.setData(groupList)
                    ToastUtils.showLongToast(R.string.str_create_success)
                }

                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(group2.message)
                }

                Status.LOADING -> showLoading()

                else -> {}
            }
        })
    }

    /**
     * Must run after the adapter is attached so the listener is in place before any row can be
     * tapped.
     */
    private fun bindListeners() {
        mBindingView.backIv.setOnClickListener {
            val currentTime = Date().time
            // lastClickTime and clickInterval come from the common package, so back and create
            // taps share one throttle window. A tap less than clickInterval milliseconds after the
            // last accepted tap is ignored.
            if (currentTime - lastClickTime > clickInterval) {
                finish()
                lastClickTime = currentTime
            }
        }

        // A row tap opens a bottom sheet whose title contains the group name, styled apart from
        // the rest of the label.
        groupAdapter.listener = (object : GroupManagerAdapter.OnGroupManagerActionListener {
            override fun onGroupAction(item: MinerGroup?) {
                // 1. 构建数据
                val items = buildGroupActions()
                // 第一步：获取原始字符串模板
                val template = ResHelper.getString(R.string.str_group_action_label, item?.name)
// 第二步：将模板转换为可编辑的 SpannableString
                val titleSpan = SpannableString(template)
// 第三步：获取动态内容（loginName）在模板中的起始位置
                val loginName = item?.name ?: ""
                // Finds the first place the name occurs in the formatted label; for an empty name
                // this is 0.
                val start1 = titleSpan.indexOf(loginName)
// 第四步：仅当找到 loginName 时才执行样式设置（避免 -1 作为位置导致的崩溃）
                if (start1 >= 0) {
                    // 左闭右开 Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    val color1 = ResHelper.getColor(R.color.color_2B323B)
                    // The end index is exclusive. For a name of length 4 found at index 6, all
                    // three spans cover characters 6 to 9.
                    titleSpan.setSpan(ForegroundColorSpan(color1), start1, start1 + item!!.name!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // 左闭右开 Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    titleSpan.setSpan(
                        AbsoluteSizeSpan(16, true), start1, start1 + item!!.name!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // 左闭右开 Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    titleSpan.setSpan(
                        StyleSpan(Typeface.BOLD), start1, start1 + item!!.name!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // 2. 显示对话框
                val listener: BottomSheetListDialog.OnItemSelectedListener2 = object : BottomSheetListDialog.OnItemSelectedListener2 {
                    override fun onItemSelected(data: BottomSheetItem) {
                        // These strings must match the action keys set in buildGroupActions; an
                        // unmatched key does nothing.
                        when (data.action) {
                            "edit" -> showEditPopup(item)
                            "delete" -> {
                                // 判断是否还有矿工
                                val hasWork = item?.workersActive?.let {
                                   // hasWork is non-null only when the group reports more than
                                   // zero active workers. Zero or a missing value gives null, and
                                   // then no warning text is shown.
                                   if( item?.workersActive?.toInt()!! > 0) item?.workersActive else null
                                }
                                // 如果有下属worker,弹窗二次提示
                                val content = hasWork?.let {
                                    // The extra warning is shown only when active workers exist;
                                    // otherwise content is an empty string.
                                    getString(R.string.str_confirm_delete_group_has_worker_tips, item?.name)
                                } ?: ""
                                showCustomConfirmDialog(getString(R.string.str_confirm_delete_group, item?.name), content,  ResHelper.getColor(io.galvafen.http.R.color.color_959DAD), object : ConfirmDialog2.ConfirmListener {
                                        override fun onConfirm() {
                                            // Runs only on confirm; the result arrives through
                                            // deleteGroupResult.
                                            viewModel.deleteGroup(puid, null, item)
                                        }

                                        override fun onCancel() {
                                            // 用户取消操作，不需要特殊处理
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                // The title span built above is passed in, so the styling shows in the sheet
                // header.
                BottomSheetListDialog(items, listener, titleSpan).show(supportFragmentManager, "Tag1")
            }
        })

        mBindingView.createGroupLayout.setOnClickListener {
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                showCreatePopup()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * 功能描述：构建分组操作选项
     */
    fun buildGroupActions(): List<BottomSheetItem> {
        // The list order sets the sheet order, and the third value is the action key matched in
        // onItemSelected.
        return listOf(
            BottomSheetItem(R.string.str_edit_group, R.color.color_2B323B, "edit"),
            BottomSheetItem(R.string.str_delete_group, R.color.color_ed524a, "delete"),
        )
    }

    // 创建分组弹窗
    fun showCreateDialog() {
        // Only builds and configures the create dialog; showCreatePopup displays it. This must be
        // called before showCreatePopup, which dereferences the dialog with !!.
        createDialog = ConfirmInputCustomDialog2(this)
        createDialog?.setTitle(ResHelper.getString(R.string.str_create_group))
        createDialog?.setHint(ResHelper.getString(R.string.str_create_group_hint))
        createDialog?.setInputType(InputType.TYPE_CLASS_TEXT)
        createDialog?.setMaxLength(20)
        createDialog?.setUnit("")
        // Confirm starts disabled because the empty field is below the 3-character minimum.
        createDialog?.setConfirmEnable(false)
        createDialog?.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // 输入框字符变化后，选择控制确认按钮是否可被点击
                override fun afterTextChanged(s: Editable?) {
                    // The elvis operator binds tighter than in, so a null text counts as length 0.
                    // Lengths 0 to 2 disable confirm and 3 to 20 enable it; the max length of 20
                    // keeps input from going higher.
                    val validLength = s?.length?: 0 in 3..20
                    createDialog?.setConfirmEnable(validLength)
                }
            })
    }

    // 编辑分组弹窗
    fun showEditDialog() {
        // Builds the rename dialog with the same 3 to 20 length rule. Confirm is not disabled
        // here, since the field is prefilled with the existing name before display.
        editDialog = ConfirmInputCustomDialog2(this)
        editDialog?.setTitle(ResHelper.getString(R.string.str_edit_group_dialog))
        editDialog?.setHint(ResHelper.getString(R.string.str_create_group_hint))
        editDialog?.setInputType(InputType.TYPE_CLASS_TEXT)
        editDialog?.setMaxLength(20)
        editDialog?.setUnit("")
        editDialog?.setTextWatcher(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // 输入框字符变化后，选择控制确认按钮是否可被点击
                    override fun afterTextChanged(s: Editable?) {
                        val validLength = s?.length?: 0 in 3..20
                        editDialog?.setConfirmEnable(validLength)
                    }
                })
    }

    /**
     * 功能描述：创建分组
     */
    fun showCreatePopup() {
        // The reused dialog may hold text from the previous create, so it is cleared before each
        // display.
        createDialog?.setContent("")
        // A new listener is set on each display so confirm sends the text currently typed.
        createDialog?.setListener(object : ConfirmInputCustomDialog.ConfirmListener {
                override fun onConfirm(message: String) {
                    // 执行 ViewModel 方法
                    viewModel.createGroup(puid, message)
                }

                override fun onCancel() {
                    // 用户取消操作，不需要特殊处理
                }
            })

        // A fresh builder is made for each display and the reused dialog is attached to it before
        // show.
        val builder = PopupBuilder(this)
        builder.dismissOnTouchOutside(false)
        builder.autoDismiss(false)
        builder.bindToolbar(true)
        builder.allowNestedPopup(true)
        builder.interactWithKeyboard(false)
        builder.attachPopup(createDialog)
        // Assumes showCreateDialog already ran in onCreate; otherwise the !! would throw.
        createDialog!!.show()
    }

    /**
     * 功能描述：编辑分组名称
     */
    fun showEditPopup(item: MinerGroup?) {
        // Prefills the current name, and the listener captures this item so confirm renames the
        // group that was tapped.
        editDialog?.setContent(item?.name)
        editDialog?.setListener(object : ConfirmInputCustomDialog.ConfirmListener {
                override fun onConfirm(message: String) {
                    // 执行 ViewModel 方法
                    viewModel.updateGroupName(puid, item, message)
                }

                override fun onCancel() {
                    // 用户取消操作，不需要特殊处理
                }
            })

        val builder = PopupBuilder(this)
        builder.dismissOnTouchOutside(false)
        builder.autoDismiss(false)
        builder.bindToolbar(true)
        builder.allowNestedPopup(true)
        builder.interactWithKeyboard(false)
        builder.attachPopup(editDialog)
        // Assumes showEditDialog already ran in onCreate.
        editDialog!!.show()
    }

    /**
     * puid must be read before the first groupList access, and the dialogs are built here before
     * any click can open them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        puid = intent.getStringExtra("puid")
        mBindingView.contentRv.layoutManager = LinearLayoutManager(this)
        mBindingView.contentRv.adapter = groupAdapter
        // Shows whatever the ViewModel already holds at once, before any network refresh.
        groupAdapter.setData(groupList) // 默认填充，刷新后再次获取数据
        observeViewModel()
        bindListeners()
        showEditDialog()
        showCreateDialog()
        // A pull-to-refresh requests new groups, and the groupList observer ends the refresh
        // animation on success or error.
        setupRefresh(this, mBindingView.refreshLayout) {
            viewModel.updateGroups(puid, null, false)
        }
    }
}
