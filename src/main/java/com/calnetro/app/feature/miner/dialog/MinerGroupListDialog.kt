/*
 * A drop-down popup that lists miner groups with pull-to-refresh, passes a tapped group and
 * refresh requests to a MinerGroupListListener, and shows a group-manager entry only for eligible
 * pool views. Callers may call setGroups, setPoolVO and setGroupListener before or after the popup
 * is created. Each stores its value in a field and pushes it to the adapter or views only if they
 * already exist, and onCreate applies whatever was stored. A refresh gesture calls onRefresh, and
 * the next setGroups call ends the refresh spinner.
 */
package com.calnetro.app.feature.miner.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.feature.miner.adapter.MinerGroupAdapter
import com.calnetro.app.feature.miner.bean.MinerGroup
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.bean.PoolWatcherFilter
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.setupRefresh
import com.lxj.xpopup.impl.PartShadowPopupView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

class MinerGroupListDialog(context: Context) : PartShadowPopupView(context) {

    interface MinerGroupListListener {
        fun onGroupSelected(group: MinerGroup?)
        fun onRefresh()
    }

    /**
     * Read at tap time by the adapter's forwarding listener, so replacing it redirects group taps
     * without rewiring the adapter.
     */
    var listener: MinerGroupListListener? = null
    var minerGroupAdapter: MinerGroupAdapter? = null
    var mList: List<MinerGroup>? = null
    /**
     * Never null: setGroups turns a null id into an empty string before storing it.
     */
    var currentGroupId: String = ""
    var currentPoolVO: PoolSubaccountAndWatcherVO? = null

    override fun getImplLayoutId() = R.layout.dialog_miner_group_list

    override fun onCreate() {
        super.onCreate()

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.content_refresh)
        // Pull-to-refresh only asks the listener to reload; the spinner keeps running until
        // setGroups is called.
        setupRefresh(context, refreshLayout) {
            listener?.onRefresh()
        }

        val rv = findViewById<RecyclerView>(R.id.content_rv)
        minerGroupAdapter = MinerGroupAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = minerGroupAdapter

        // Applies values stored by setGroups or setPoolVO before the adapter existed. Until
        // onCreate runs, those calls only update the fields.
        minerGroupAdapter?.selectedGroupId = currentGroupId
        // A null list becomes an empty mutable list, so the adapter gets an empty list instead of
        // null.
        minerGroupAdapter?.setData((mList as? MutableList<MinerGroup>) ?: mutableListOf())
        minerGroupAdapter?.setSubaccount(currentPoolVO)
        minerGroupAdapter?.listener = (object : MinerGroupAdapter.OnGroupClickListener {
            override fun onGroupClick(group: MinerGroup?) {
                listener?.onGroupSelected(group)
            }
        })

        // Runs after the views exist, so a pool view set earlier decides whether the manager entry
        // shows.
        updateManagerLayout()
        setFadeBold(findViewById<TextView>(R.id.manager_btn), true)
    }

    fun setGroups(list: List<MinerGroup>?, currentGroupId: String?) {
        this.currentGroupId = currentGroupId ?: ""
        this.mList = list

        minerGroupAdapter?.selectedGroupId = this.currentGroupId
        minerGroupAdapter?.setData((mList as? MutableList<MinerGroup>) ?: mutableListOf())

        // Ends the refresh started by the gesture in onCreate, and does nothing if the refresh
        // layout is not found.
        findViewById<SmartRefreshLayout>(R.id.content_refresh)?.finishRefresh()
    }

    fun setGroupListener(listener: MinerGroupListListener?) {
        this.listener = listener
        // Forwards through the dialog's field; before onCreate the adapter is null, and onCreate
        // installs the same forwarding.
        minerGroupAdapter?.listener = (object : MinerGroupAdapter.OnGroupClickListener {
            override fun onGroupClick(group: MinerGroup?) {
                this@MinerGroupListDialog.listener?.onGroupSelected(group)
            }
        })
    }

    fun setPoolVO(vo: PoolSubaccountAndWatcherVO?) {
        this.currentPoolVO = vo
        // Updates the manager entry right away if its view exists; otherwise the call in onCreate
        // does it.
        updateManagerLayout()
    }

    fun scrollListToTop() {
        // Does nothing while the popup is hidden.
        if (!isShow) return
        findViewById<RecyclerView>(R.id.content_rv)?.scrollToPosition(0)
    }

    private fun updateManagerLayout() {
        // Before the layout is inflated this returns early, leaving visibility to the call in
        // onCreate.
        val layout = findViewById<ConstraintLayout>(R.id.group_manager_layout) ?: return
        if (!PoolWatcherFilter.isEligible(currentPoolVO)) {
            layout.visibility = View.GONE
            return
        }

        layout.visibility = View.VISIBLE
        // The listener reads currentPoolVO when tapped, so the puid passed is the one current at
        // tap time.
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val time = Date().time
                // 防止快速重复点击
                if (time - lastClickTime > clickInterval) {
                    // A missing pool view or puid is sent as an empty string.
                    val puid = currentPoolVO?.puid ?: ""
                    navigate("/miner/group/manager", mapOf("puid" to puid))
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }
}
