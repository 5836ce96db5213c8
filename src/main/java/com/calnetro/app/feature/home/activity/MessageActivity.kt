package com.calnetro.app.feature.home.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.BaseLayoutBinding
import com.calnetro.app.feature.ActivityFragmentListAdapter
import com.calnetro.app.feature.home.bean.MessageUnreadData
import com.calnetro.app.feature.home.fragment.AlertListFragment
import com.calnetro.app.feature.home.fragment.PushListFragment
import com.calnetro.app.feature.home.viewmodel.MessageViewModel
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.home.viewmodel.AlertManager

import io.galvafen.utils.common.ResHelper

import java.util.Date

@Route(path = "/main/message")
class MessageActivity : BaseBindingActivity<MessageViewModel, BaseLayoutBinding>(R.layout.activity_message) {
    private val pagerAdapter = ActivityFragmentListAdapter(
        this,
        listOf(
            AlertListFragment(),
            PushListFragment()
        )
    )

    var tabIndex = 0
    private var unreadData = MessageUnreadData(0, 0)


    private fun bindClickListeners() {
        // a click is ignored if it follows the last handled click within the interval
        binding.titleBackLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }
        binding.readBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                showConfirmDialog(
                    ResHelper.getString(R.string.str_message_set_all_read_tips),
                    "",
                    object : ConfirmDialog2.ConfirmListener {
                        override fun onConfirm() {
                            (pagerAdapter.fragments[0] as AlertListFragment).clearCache()
                            (pagerAdapter.fragments[1] as PushListFragment).clearCache()
                            updatePushBadge(0)
                            updateAlertBadge(0)
                            viewModel.setAllRead()
                        }

                        override fun onCancel() {
                        }
                    }
                )
                lastClickTime = time
            }
        }
        binding.pushBtnLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                if (tabIndex == 0) {
                    tabIndex = 1
                    binding.viewpager.setCurrentItem(tabIndex, true)
                    binding.index = tabIndex
                }
                lastClickTime = time
            }
        }
        binding.alertBtnLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                if (tabIndex == 1) {
                    tabIndex = 0
                    binding.viewpager.setCurrentItem(tabIndex, true)
                    binding.index = tabIndex
                }
                lastClickTime = time
            }
        }
    }

    fun updateAlertBadge(unreadNum:Int) {
        unreadData.alertUnreadNum = unreadNum
        if (unreadNum > 0) {
            binding.alertTextBadge.visibility = View.VISIBLE
            binding.alertTextBadge.text = if (unreadNum > 99) "99+" else unreadNum.toString()
        } else {
            binding.alertTextBadge.visibility = View.GONE
        }
        updateReadButton()
    }

    fun updatePushBadge(unreadNum:Int) {
        unreadData.pushdUnreadNum = unreadNum
        if (unreadNum > 0) {
            binding.pushTextBadge.visibility = View.VISIBLE
            binding.pushTextBadge.text = if (unreadNum > 99) "99+" else unreadNum.toString()
        } else {
            binding.pushTextBadge.visibility = View.GONE
        }
        updateReadButton()
    }

    fun updateReadButton() {
        if (unreadData.alertUnreadNum + unreadData.pushdUnreadNum > 0) {
            binding.readBtn.isEnabled = true
        } else {
            binding.readBtn.isEnabled = false
        }
    }

    fun initView() {
        binding.viewpager.adapter = pagerAdapter
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.setCurrentItem(tabIndex, true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertManager.addIgnoredActivity(this)
        tabIndex = intent.getIntExtra("index", 0)
        unreadData = intent.getParcelableExtra("unread")!!
        updateAlertBadge(unreadData.alertUnreadNum)
        updatePushBadge(unreadData.pushdUnreadNum)
        binding.index = tabIndex
        initView()
        bindClickListeners()
    }
}
