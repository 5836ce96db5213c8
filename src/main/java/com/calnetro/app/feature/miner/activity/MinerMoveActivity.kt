/*
 * Lets the user move a set of miners into another group. onCreate reads the miner list and the
 * pool view object from the intent first, because initView and the group lookup both depend on
 * them. Groups come from MinerGroupViewModel and only unlocked ones are shown in MoveGroupAdapter.
 * Picking a group opens a confirmation dialog, then MinerMoveViewModel.moveWorkers runs. On
 * success the page sends "worker_move" over RxBus and finishes. A "group_create" event makes it
 * reload the groups.
 */
package com.calnetro.app.feature.miner.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.GroupListBinding
import com.calnetro.app.feature.miner.adapter.MoveGroupAdapter
import com.calnetro.app.feature.miner.bean.MinerData
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.miner.viewmodel.MinerGroupViewModel
import com.calnetro.app.feature.miner.viewmodel.MinerMoveViewModel
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ToastUtils
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Dimensions
import java.util.Date

@Route(path = "/miner/move")
class MinerMoveActivity :
    BaseBindingActivity<MinerMoveViewModel, GroupListBinding>(R.layout.activity_miner_move) {

    /**
     * Filled from observeViewModels and given its selection listener in initListener.
     */
    val groupAdapter = MoveGroupAdapter()

    /**
     * Set once in onCreate from the "minerList" extra. It stays null if that extra is absent, so
     * every reader falls back to a size of zero.
     */
    var minerList: List<MinerData>? = null
        private set

    /** Pool sub-account or watcher the miners belong to. */
    var poolVO: PoolSubaccountAndWatcherVO? = null
        private set

    /**
     * Assigned in observeViewModels. Until then, availableGroups gets no list from it and returns
     * an empty list.
     */
    private var groupViewModel: MinerGroupViewModel? = null

    /**
     * Most worker names shown before a trailing "..." view is added.
     */
    private val maxNameCount = 5

    /**
     * Recomputed on every read. The `!!` on poolVO throws if the "poolVO" extra was missing. A
     * locked sub-account yields an empty list. Watcher mode queries with the watcher's puid and
     * access key. Otherwise it queries with the sub-account puid and no key.
     */
    private val availableGroups: MutableList<MinerGroup>
        get() {
            val groupList = if (poolVO!!.isSubaccountLocked) {
                null
            } else if (poolVO!!.isWatcherMode) {
                groupViewModel?.getGroups(
                    poolVO!!.watcher?.puid,
                    poolVO!!.watcher?.accessKey,
                )
            } else {
                groupViewModel?.getGroups(
                    poolVO!!.subaccount?.puid,
                    null,
                )
            }
            val filtered = mutableListOf<MinerGroup>()
            groupList?.forEach { group ->
                if (group.lock == false) {
                    filtered.add(group)
                }
            }
            return filtered
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        minerList = intent.getParcelableArrayListExtra("minerList")
        poolVO = intent.getParcelableExtra("poolVO")
        initView()
        initListener()
        observeViewModels()
    }

    /**
     * Observe the MinerGroupViewModel's group list and the move-operation results.
     *
     * - groupList: when loading succeeds, feed the unlocked groups into the adapter
     * - moveWorkers: success -> push worker_move + finish; failure -> toast
     */
    private fun observeViewModels() {
        // Scoped to this activity, so group state lasts until the activity is destroyed.
        groupViewModel = ViewModelProvider(this).get(MinerGroupViewModel::class.java)
        groupViewModel?.let { vm ->
            vm.groupList?.observe(this) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        // Only groups that are not locked
                        groupAdapter.setData(availableGroups)
                    }

                    Status.LOADING -> showLoading()
                    Status.ERROR -> hideLoading()
                    else -> {}
                }
            }
        }
        // The groups already kept, or the ones the request above brings
        groupAdapter.setData(availableGroups)
        // The result of moveWorkers, which is only started from the confirm dialog in
        // initListener.
        viewModel.resultData.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // Notify that the workers have been moved
                    RxBus.getDefault().send(Any(), "worker_move")
                    // Closing here after the broadcast returns the user to a page that can react
                    // to "worker_move".
                    finish()
                }

                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                    ToastUtils.showToast(result.message)
                }
                else -> {}
            }
        }
    }

    private fun addWorkerNameViews() {
        val inflater = LayoutInflater.from(this)
        val totalCount = minerList?.size ?: 0
        // Caps the count at the limit. For example, 8 miners show 5 names plus "...", while 3
        // miners show all 3 names.
        val showCount = if (totalCount > maxNameCount) maxNameCount else totalCount

        // Clears earlier views so that calling this again does not stack duplicate names.
        binding.workerLayout.removeAllViews()

        for (i in 0 until showCount) {
            // Inflating with a null parent means the layout_ attributes of the item's root are not
            // applied.
            val itemView = inflater.inflate(R.layout.item_minemachine_worker_name, null) as TextView
            itemView.text = minerList?.get(i)?.workerName
            binding.workerLayout.addView(itemView)
        }

        // Adds one 30dp square "..." marker only when some names were left out.
        if ((minerList?.size ?: 0) > maxNameCount) {
            val tv = TextView(this)
            tv.height = Dimensions.dpToPx(this, 30f)
            tv.width = Dimensions.dpToPx(this, 30f)
            tv.text = "..."
            tv.gravity = Gravity.CENTER
            tv.setTextColor(ResHelper.getColor(R.color.color_2B323B))
            // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to avoid
            // scaling it twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(io.galvafen.http.R.dimen.font_17))
            binding.workerLayout.addView(tv)
        }
    }

    private fun initListener() {
        binding.cancelBtn.setOnClickListener {
            // Click guard shared through lastClickTime. The timestamp is updated only when a click
            // is accepted, so rapid repeat taps are ignored.
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }

        groupAdapter.listener = (object : MoveGroupAdapter.OnGroupSelectListener {
            override fun onGroupSelected(group: MinerGroup?) {
                val msg = getString(R.string.str_move_worker_tips, group?.name)
                showConfirmDialog(msg, null, object : ConfirmDialog2.ConfirmListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        // A missing workerId becomes an empty string, so the list always has one
                        // entry per miner.
                        val workerIds = mutableListOf<String>().apply {
                            minerList?.forEach { miner ->
                                add(miner.workerId ?: "")
                            }
                        }
                        // Uses poolVO's own puid and accessKey, not the watcher or sub-account
                        // fields that the group lookup uses.
                        viewModel.moveWorkers(
                            poolVO?.puid,
                            poolVO?.accessKey,
                            workerIds,
                            group?.gid
                        )
                    }
                })
            }
        })

        // Same click guard as cancel. An empty puid is passed when poolVO has none.
        binding.createGroupBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Pass puid along to the create-group page
                navigate("/dashboard/createGroup", mapOf("puid" to (poolVO?.puid ?: "")))
                lastClickTime = time
            }
        }

        // Refresh this page's group list when a group has been created
        val groupCreateDisposable =
            RxBus.getDefault().receiveEvent(Any::class.java, "group_create")
                .doOnNext {
                    // Reloads groups for the same pool. When the reload succeeds, the observer
                    // above refreshes the adapter.
                    groupViewModel?.refreshGroups(poolVO, true)
                }.retry()
        // retry() resubscribes after an error, so later "group_create" events are still received.
        subscribeQuietly(groupCreateDisposable)
    }

    private fun initView() {
        // Shows the content state straight away, since the page has no initial load of its own to
        // wait for.
        binding.statusLayout.showContent()
        // Number of selected miners
        binding.workerCountTitle.text =
            ResHelper.getString(R.string.str_minepool_move_title, minerList?.size)
        // Depends on minerList having been read in onCreate before initView runs.
        addWorkerNameViews()

        // The layout manager is set before the adapter so the list can lay out its rows.
        binding.groupRecycler.layoutManager = LinearLayoutManager(this)
        binding.groupRecycler.adapter = groupAdapter
    }

}
