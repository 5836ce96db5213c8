/*
 * Hosts a two-page pager, with subaccounts on page 0 and watchers on page 1, and swiping is turned
 * off so only the RadioGroup switches pages. onCreate reads the index, puid and watcherToken
 * extras and hands either the puid or the token to the matching fragment. It then calls initView,
 * which attaches the adapter and syncs the group with the starting page. The screen slides in from
 * the left and slides back out to the left on finish.
 */
package com.calnetro.app.feature.pool.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.ViewPagerTabsBinding
import com.calnetro.app.feature.ActivityFragmentListAdapter
import com.calnetro.app.feature.pool.fragment.SubaccountListFragment
import com.calnetro.app.feature.pool.fragment.WatcherListFragment
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime

import java.util.Date

@Route(path = "/pool/subaccountList")
class SubaccountListActivity : BaseBindingActivity<Any, ViewPagerTabsBinding>(R.layout.activity_subaccount_list) {

    private var initialTab = 0

    private var puid = ""

    private var watcherToken = ""

    /**
     * Both fragments are built together with the activity, so onCreate can call setPuid and
     * setToken on them before the adapter is attached to the pager.
     */
    private val pagerAdapter = ActivityFragmentListAdapter(
        this, listOf(
            SubaccountListFragment(), WatcherListFragment()
        )
    )

    override fun finish() {
        super.finish()
        overridePendingTransition(
            io.galvafen.http.R.anim.no_animation,
            io.galvafen.http.R.anim.slide_out_to_left
        )

    }

    fun initView() {
        mBindingView.backIv.setOnClickListener {
            val currentTime = Date().time
            // Taps within clickInterval of the last click recorded in the common lastClickTime are
            // ignored.
            if (currentTime - lastClickTime > clickInterval) {
                finish()
                lastClickTime = currentTime
            }
        }
        mBindingView.viewpager.adapter = pagerAdapter
        mBindingView.viewpager.isUserInputEnabled = false
        mBindingView.viewpager.setCurrentItem(initialTab, true)
        // 设置 RadioGroup 状态
        mBindingView.typeRg.check(if (initialTab == 0) R.id.type_subaccount else R.id.type_observer)

        // RadioGroup 状态监听
        mBindingView.typeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.type_subaccount -> mBindingView.viewpager.setCurrentItem(0, true)
                R.id.type_observer -> mBindingView.viewpager.setCurrentItem(1, true)
            }
        }
    }

    override fun isTransitionEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            io.galvafen.http.R.anim.slide_in_from_left,
            io.galvafen.http.R.anim.no_animation
        )
        super.onCreate(savedInstanceState)
        // 获取 intent 中的参数（例如传入的 initialTab）
        initialTab = intent.getStringExtra("index")?.toIntOrNull() ?: 0
        // Both the puid and watcherToken extras must be present, because !! throws if either one
        // is absent.
        puid = intent.getStringExtra("puid")!!
        watcherToken = intent.getStringExtra("watcherToken")!!
        // 没有观察者 token 时把 puid 交给子账户页，否则把 token 交给观察者页
        if (watcherToken.isEmpty()) {
            (pagerAdapter.fragments[0] as SubaccountListFragment).setPuid(puid)
            (pagerAdapter.fragments[1] as WatcherListFragment).setToken("")
        } else {
            (pagerAdapter.fragments[0] as SubaccountListFragment).setPuid("")
            (pagerAdapter.fragments[1] as WatcherListFragment).setToken(watcherToken)
        }
        initView()
    }


}
