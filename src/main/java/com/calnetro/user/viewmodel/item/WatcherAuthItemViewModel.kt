/*
 * Backs one list row that shows four permissions as icons. Each icon is drawn with ViewIds.firstId
 * when its key is in authorites and with ViewIds.secondId otherwise. When the view attaches,
 * initView fills all four drawables and bindClickListeners wires the row. Taps on Miners, Earnings
 * or GetCoin flip that key in authorites and redraw only that icon, while Dashboard taps just show
 * a tip. authorites is changed in place, so a list passed to the constructor sees the same edits,
 * while each default-built item gets its own new list.
 */
package com.calnetro.user.viewmodel.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.entity.watcher.WatcherAuth
import com.calnetro.common.helper.ToastUtils
import com.calnetro.user.LayoutRes
import com.calnetro.user.StringRes
import com.calnetro.user.ViewIds
import com.calnetro.user.databinding.WatcherAuthBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel

/**
 * Description:Watcher Auththe ViewModel of item for list of the Watchers
 */
class WatcherAuthItemViewModel(
    val authorites: MutableList<String> = mutableListOf(
        WatcherAuth.Dashboard.auth,
        WatcherAuth.Miners.auth
    )
) : BaseViewModel<ViewInterface<WatcherAuthBinding>>(), IDiffComparator<WatcherAuthItemViewModel> {


    /**
     * Returns the item itself, so diffing compares whole view model instances rather than a
     * separate key object.
     */
    override fun getDiffCompareObject(): WatcherAuthItemViewModel = this

    override fun isDataEquals(t: WatcherAuthItemViewModel?): Boolean = this == t

    override fun getItemLayoutId() = LayoutRes.item_watcher_auth
    //界面显示icon
    val dashboardDrawable = ObservableField<Drawable>()
    val minersDrawable = ObservableField<Drawable>()
    val earningsDrawable = ObservableField<Drawable>()
    val getCoinDrawable = ObservableField<Drawable>()

    /**
     * Adds Dashboard first if absent, so its icon always comes out as firstId here, and no toggle
     * in this class removes it. With the default list (Dashboard and Miners), the first two icons
     * use firstId and the other two use secondId.
     */
    fun initView() {
        if (!authorites.contains(WatcherAuth.Dashboard.auth)) {
            authorites.add(WatcherAuth.Dashboard.auth)
        }
        dashboardDrawable.set(
            if (authorites.contains(WatcherAuth.Dashboard.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
        minersDrawable.set(
            if (authorites.contains(WatcherAuth.Miners.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
        earningsDrawable.set(
            if (authorites.contains(WatcherAuth.Earnings.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
        getCoinDrawable.set(
            if (authorites.contains(WatcherAuth.GetCoin.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
    }

    /**
     * initView runs before the listeners are set, so the icons match authorites before any tap can
     * toggle them.
     */
    override fun onViewAttached(view: View?) {
        initView()
        bindClickListeners()
    }


    /**
     * Dashboard has no toggle; tapping its text or icon only shows this tip.
     */
    fun showToast() {
        ToastUtils.showToast(StringRes.watcher_dashboard_tip)
    }

    /**
     * Adds only when absent, so a tap never creates a duplicate. Remove drops one occurrence, so a
     * passed-in list holding Miners twice keeps it after one tap and the icon stays firstId.
     */
    fun toggleMiners() {
        if (authorites.contains(WatcherAuth.Miners.auth)) {
            authorites.remove(WatcherAuth.Miners.auth)
        } else {
            authorites.add(WatcherAuth.Miners.auth)
        }
        minersDrawable.set(
            if (authorites.contains(WatcherAuth.Miners.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
    }

    fun toggleEarnings() {
        if (authorites.contains(WatcherAuth.Earnings.auth)) {
            authorites.remove(WatcherAuth.Earnings.auth)
        } else {
            authorites.add(WatcherAuth.Earnings.auth)
        }
        earningsDrawable.set(
            if (authorites.contains(WatcherAuth.Earnings.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
    }

    fun toggleGetCoin() {
        if (authorites.contains(WatcherAuth.GetCoin.auth)) {
            authorites.remove(WatcherAuth.GetCoin.auth)
        } else {
            authorites.add(WatcherAuth.GetCoin.auth)
        }
        getCoinDrawable.set(
            if (authorites.contains(WatcherAuth.GetCoin.auth))
                ResHelper.getDrawable(ViewIds.firstId) else ResHelper.getDrawable(ViewIds.secondId)
        )
    }

    /**
     * The text and icon of each permission share one handler, so tapping either does the same.
     * Calling this again replaces these listeners rather than adding more.
     */
    fun bindClickListeners() {
        view.binding.dashboardText.setOnClickListener { showToast() }
        view.binding.dashboardIcon.setOnClickListener { showToast() }

        view.binding.minersText.setOnClickListener { toggleMiners() }
        view.binding.minersIcon.setOnClickListener { toggleMiners() }

        view.binding.earningsText.setOnClickListener { toggleEarnings() }
        view.binding.earningsIcon.setOnClickListener { toggleEarnings() }

        view.binding.getCoinText.setOnClickListener { toggleGetCoin() }
        view.binding.getCoinIcon.setOnClickListener { toggleGetCoin() }
    }
}
