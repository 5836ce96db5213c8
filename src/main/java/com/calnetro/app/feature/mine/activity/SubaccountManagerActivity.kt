/*
 * Hosts two SubaccountManagerFragment pages in a pager with swiping turned off, so only the radio
 * tab group switches between them. The starting tab comes from the "index" intent extra. The
 * second icon toggles an edit mode. That mode goes into the binding and into every page fragment
 * that is already added, and it sets the icon and, while editing, the title. Back taps and edit
 * toggles share a click debounce built on the common lastClickTime and clickInterval.
 */
package com.calnetro.app.feature.mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.TabPagerBinding
import com.calnetro.app.feature.ActivityFragmentListAdapter
import com.calnetro.app.feature.mine.fragment.SubaccountManagerFragment
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

import java.util.Date

@NBSInstrumented
class SubaccountManagerActivity : BaseBindingActivity<Any, TabPagerBinding>(
    R.layout.activity_subaccount_manager
) {
    /**
     * 0 selects the first page; any other parsed value checks the hidden tab button.
     */
    private var tabIndex = 0

    /**
     * Kept in step by applyEditMode, which is the path that also updates the views and fragments.
     */
    var editMode = false

    /**
     * Page 0 is a plain fragment and page 1 is built with true; page 1 goes with the
     * type_subaccount_hidden tab.
     */
    private var pagerAdapter =
        ActivityFragmentListAdapter(this, listOf(SubaccountManagerFragment(), SubaccountManagerFragment(true)))

    /**
     * Reloads both pages by index; unlike applyEditMode it does not check isAdded first.
     */
    fun refreshFragments() {
        (pagerAdapter.fragments[0] as SubaccountManagerFragment).reloadData()
        (pagerAdapter.fragments[1] as SubaccountManagerFragment).reloadData()
    }

    fun applyEditMode(edit: Boolean) {
        editMode = edit
        binding.checked = editMode
        pagerAdapter.fragments.forEach {
            // Fragments that are not yet added are skipped and do not get this mode value here.
            if (it.isAdded) {
                (it as SubaccountManagerFragment).setEditMode(editMode)
            }
        }
        if (editMode) {
            binding.secondIcon.setImageResource(R.mipmap.icon_miner_cancel_edit)
            val rgTab = binding.tabGroup
            val tvTitle = binding.tabTitle
            // The edit title depends on which tab is checked: the hidden tab gets the hidden-list
            // edit string.
            if (rgTab.checkedRadioButtonId == R.id.type_subaccount_hidden) {
                tvTitle.setText(R.string.str_sub_account_manager_hidden_list_edit)
            } else {
                tvTitle.setText(R.string.str_sub_account_manager_list_edit)
            }
        } else {
            binding.secondIcon.setImageResource(R.mipmap.icon_miner_edit)
        }
    }

    fun initView() {
        binding.firstIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val currentTime = Date().time
                // ignore clicks that follow too quickly on the previous one
                if (currentTime - lastClickTime > clickInterval) {
                    finish()
                    lastClickTime = currentTime
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        binding.pager.adapter = pagerAdapter
        // With swiping off, the pager only moves through the radio group listener or
        // setCurrentItem.
        binding.pager.isUserInputEnabled = false
        binding.pager.setCurrentItem(tabIndex, true)
        val rgTab = binding.tabGroup
        // The check runs before the listener is attached, so it does not fire the listener; the
        // pager position was already set on the line above.
        rgTab.check(if (tabIndex == 0) R.id.type_subaccount else R.id.type_subaccount_hidden)
        rgTab.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.type_subaccount -> binding.pager.setCurrentItem(0, true)
                R.id.type_subaccount_hidden -> binding.pager.setCurrentItem(1, true)
            }
        }

        binding.secondIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val currentTime = Date().time
                if (currentTime - lastClickTime > clickInterval) {
                    // Flips the flag, then applyEditMode applies the new value to the views and
                    // fragments.
                    editMode = !editMode
                    applyEditMode(editMode)
                    lastClickTime = currentTime
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SubaccountManagerActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The extra is read as a string; if it is missing or not a number, for example "abc",
        // tabIndex falls back to 0. "1" opens the hidden tab.
        tabIndex = intent.getStringExtra("index")?.toIntOrNull() ?: 0
        // Needs tabIndex set first, since initView uses it for both the pager and the checked tab.
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SubaccountManagerActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SubaccountManagerActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SubaccountManagerActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SubaccountManagerActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SubaccountManagerActivity::class.java.name)
        super.onStop()
    }
}
