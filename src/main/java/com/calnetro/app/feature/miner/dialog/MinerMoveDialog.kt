/*
 * A centered popup for picking the target group when moving miners. It lists groups with a single
 * selection, lets the user add a group, cancel or confirm, and hides a bottom gradient once the
 * end of the list is fully on screen. Callers may set selectedGroupId, call setConfirmEnable and
 * call setData at any time. The adapter exists from construction, but the view fields stay null
 * until onCreate finds them, and setupContent then applies the stored selection and enabled state.
 * Each button dismisses the popup before calling its MinerMoveListener method, and tapping a row
 * updates the selection and enables confirm.
 */
package com.calnetro.app.feature.miner.dialog

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.feature.miner.adapter.MoveGroupAdapter
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.lxj.xpopup.core.CenterPopupView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import io.galvafen.viewmodel.R
import java.util.Date

class MinerMoveDialog(
    context: Context,
    puid: String
) : CenterPopupView(context) {
    interface MinerMoveListener {
        fun onAddGroup()
        fun onCancel()
        fun onConfirm(groupId: String?)
    }

    var clickListener: MinerMoveListener? = null
    private var addGroupLayout: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var gradientView: View? = null
    private var confirmBtn: TextView? = null
    private var cancelBtn: TextView? = null

    /**
     * Each assignment also pushes the value to the adapter; the initial null is not pushed until
     * setupContent runs.
     */
    var selectedGroupId: String? = null
        set(value) {
            field = value
            adapter.selectedGroupId = value
        }

    /**
     * Created with the dialog, so setData and selectedGroupId work before onCreate.
     */
    var adapter = MoveGroupAdapter()
    /**
     * Kept so that an enabled state set before onCreate is applied to the button in setupContent.
     */
    private var confirmEnabled: Boolean = true

    override fun getImplLayoutId() = com.calnetro.app.android.R.layout.dialog_miner_move

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        addGroupLayout = findViewById(com.calnetro.app.android.R.id.add_group_layout)
        recyclerView = findViewById(com.calnetro.app.android.R.id.content_rv)
        gradientView = findViewById(com.calnetro.app.android.R.id.gradient_view)
        confirmBtn = findViewById(com.calnetro.app.android.R.id.confirm_btn)
        cancelBtn = findViewById(com.calnetro.app.android.R.id.cancel_btn)
        // Must run after the views are looked up, since it wires listeners onto these fields.
        setupContent()
    }

    fun setupContent() {
        adapter.selectedGroupId = this.selectedGroupId
        // A row tap stores the group's gid, which is null for a null group, enables confirm and
        // rebinds every row so they reflect the new selectedGroupId.
        adapter.listener = (object : MoveGroupAdapter.OnGroupSelectListener {
            override fun onGroupSelected(group: MinerGroup?) {
                selectedGroupId = group?.gid
                adapter.selectedGroupId = selectedGroupId
                setConfirmEnable(true)
                adapter.notifyDataSetChanged()
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        if (cancelBtn != null) {
            setFadeBold(cancelBtn!!, true)
        }
        confirmBtn?.apply {
            setFadeBold(this, true)
            isEnabled = confirmEnabled
        }

        addGroupLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                // 防止快速重复点击
                if (time - lastClickTime > clickInterval) {
                    // Dismisses before calling back, so the listener runs with the popup already
                    // closing.
                    dismiss()
                    clickListener?.onAddGroup()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        cancelBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                if (time - lastClickTime > clickInterval) {
                    dismiss()
                    clickListener?.onCancel()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        confirmBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                if (time - lastClickTime > clickInterval) {
                    dismiss()
                    // Passes the current selection, which is null if no group was picked and none
                    // was preset.
                    clickListener?.onConfirm(selectedGroupId)
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })

        // Rechecks the gradient on every scroll step.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateGradientVisibility()
            }
        })
        
        // One-shot check that runs before the first draw after layout, when item positions are
        // known, then removes itself; returning true lets that draw proceed.
        recyclerView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                updateGradientVisibility()
                recyclerView?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    // 列表最后一项完全可见时隐藏底部渐变遮罩
    private fun updateGradientVisibility() {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = adapter.itemCount
        // With 5 items, a last fully visible position of 3 keeps the gradient and position 4 hides
        // it. An empty list gives -1 == -1, so the gradient hides.
        gradientView?.visibility = if (lastVisibleItem == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Works before onCreate: the flag is stored, and the ?. call leaves the button to
     * setupContent.
     */
    fun setConfirmEnable(enable: Boolean) {
        confirmEnabled = enable
        confirmBtn?.isEnabled = enable
    }

    fun setData(list: List<MinerGroup>?) {
        // A null list is passed on as null; a non-null list is copied into a new mutable list.
        adapter.setData(list?.toMutableList())
        // Schedules a one-shot recheck after the new items are laid out. Before onCreate
        // recyclerView is null and nothing is registered, so the check waits for setupContent.
        recyclerView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                updateGradientVisibility()
                recyclerView?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        })
    }
}
