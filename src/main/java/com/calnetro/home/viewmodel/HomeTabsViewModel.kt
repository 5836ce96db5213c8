/*
 * Runs the home screen's three-tab pager and its start-up work. On attach it builds the pager and
 * tab bar, starts alert fetching and polling, checks the app version, and sets JPush tags, alias
 * and the default notification style. Tab and page positions match by index in tabViewModels and
 * pageViewModels, and the listeners cast pageViewModels entries by that index. Choosing tab 1 or 2
 * without a JWT opens sign-in instead of switching. Choosing a tab starts or stops the pool page's
 * data loop. Selecting a page triggers its lazy load.
 */
package com.calnetro.home.viewmodel

import android.app.Dialog
import android.app.Notification
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.base.activity.BaseActivityViewModel
import com.calnetro.common.AppLogger
import com.calnetro.common.base.viewmodel.LazyVModel
import com.calnetro.common.helper.PushTagHelper
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.viewmodel.view.LabelViewModel
import com.calnetro.home.DrawableIds
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.LayoutResIds
import com.calnetro.home.api.HomeApi
import com.calnetro.home.cache.UserSession
import com.calnetro.home.databinding.IncludeTabPagerBinding
import com.calnetro.home.viewmodel.page.PageHomeViewModel
import com.calnetro.home.viewmodel.page.PageMineViewModel
import com.calnetro.home.viewmodel.page.PageMinepoolViewModel
import io.galvafen.utils.util.Strings
import io.galvafen.viewmodel.common.CommonViewPagerVModel
import io.galvafen.viewmodel.common.TabLayoutViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxVMLifecycle
import ui.tab.common.listener.TabChooseListener

class HomeTabsViewModel(index: Int) : BaseActivityViewModel<IncludeTabPagerBinding>() {

    /**
     * Appended to the tab bar in index order, so entry i labels page i of pageViewModels.
     */
    private val tabViewModels = arrayListOf<BaseViewModel<*>>(
        LabelViewModel(getString(HomeStrings.x), DrawableIds.f),
        LabelViewModel(getString(HomeStrings.R), DrawableIds.h),
        LabelViewModel(getString(HomeStrings.H), DrawableIds.g)
    )
    /**
     * Order is fixed: the listeners cast index 0, 1 and 2 to PageHomeViewModel,
     * PageMinepoolViewModel and PageMineViewModel, so reordering causes ClassCastException.
     */
    private val pageViewModels = listOf<BaseViewModel<*>>(
        PageHomeViewModel(),
        PageMinepoolViewModel(),
        PageMineViewModel()
    )
    /**
     * Assigned only in setupViewPager, so selectTab before onViewAttached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewpagerVModel: CommonViewPagerVModel
    /**
     * Starts at the constructor index and is replaced by each valid selectTab call.
     */
    private var currentIndex = index

    override fun onViewAttached(view: View?) {
        // Runs first because it binds the pager and tab bar into the attached view's binding.
        setupViewPager()

        // Start alert polling
        val alertManager = AlertManager
        alertManager.fetchAlerts()
        alertManager.startAlertPolling()

        // Version check
        checkVersion()

        //极光推送设置
        AppLogger.logDebug("jiguang", "start set tags ------ ")
        // Push tags follow the current app language code.
        PushTagHelper.setPushTags(context, LocaleManager.getLanguageCode())

        //设置别名
        if (UcAccountHelper.uid != null) {
            // The alias is only set for a known user, in the form "uid_" followed by the uid.
            AppLogger.logDebug("jiguang", "start set alias ------ ${UcAccountHelper.uid}")
            // 2 为请求序列号
            JPushInterface.setAlias(context, 2, "uid_${UcAccountHelper.uid}")
        }

        val builder = BasicPushNotificationBuilder(context)
        // statusBarDrawable is set to LayoutResIds.thirdLayoutId.
        builder.statusBarDrawable = LayoutResIds.thirdLayoutId
        builder.notificationDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS// 设置为铃声、震动、呼吸灯闪烁都要
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS //设置为自动消失和呼吸灯闪烁
        // Becomes the default builder for all JPush notifications shown by the app.
        JPushInterface.setDefaultPushNotificationBuilder(builder)
    }

    override fun getItemLayoutId(): Int = LayoutIds.a

    /**
     * Check app version, show update dialog if needed
     */
    private fun checkVersion() {
        // Shows the dialog only when the response has check set and the session is not logged in
        // or holds a token other than currentVersion. It then stores currentVersion and marks the
        // session logged in, so a later check reporting the same version shows nothing. The
        // subscription is bound to this view model's lifecycle.
        HomeApi.checkVersion()
            .doOnNext { check ->
                if (check.check) {
                    val session = UserSession
                    if (!session.isLoggedIn() || check.currentVersion != session.getToken()) {
                        session.setToken(check.currentVersion)
                        session.setLoggedIn(true)
                        showDialog(
                            check.downloadUrl ?: "",
                            check.currentVersion ?: "",
                            check.isForceUpdate
                        )
                    }
                }
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
    }

    private fun createViewPager(): CommonViewPagerVModel {
        // Page switches jump without scroll animation.
        return CommonViewPagerVModel(pageViewModels)
            .setViewPagerSmoothScroll(false)
    }

    private fun setupViewPager() {
        viewpagerVModel = createViewPager()
        ViewModelHelper.bind(view.binding.includeViewPager, this, viewpagerVModel)
        ViewModelHelper.bind(
            view.binding.tablayout,
            this,
            TabLayoutViewModel.Builder(this)
                .distributeEvenly(true)
                .indicatorVisible(false)
                .appendViewModel(tabViewModels[0])
                .appendViewModel(tabViewModels[1])
                .appendViewModel(tabViewModels[2])
                .viewPagerSmoothScroll(false)
                .bindControlScrollViewPager(viewpagerVModel.viewPager)
                .setTabChooseListener(object : TabChooseListener {
                    // Returning false keeps the current tab. Positions without a branch fall
                    // through to true.
                    override fun onTabChoose(position: Int): Boolean {
                        when {
                            // Example: tapping position 2 with an empty JWT opens "/common/signin"
                            // with FromIndex 2, and the tab does not change.
                            position > 0 && Strings.isEmpty(TokenHelper.getJwt()) -> {
                                ARouter.getInstance().build("/common/signin")
                                    .withInt("FromIndex", position)
                                    .navigation()
                                return false
                            }

                            // Leaving for the home tab stops the home page's auto load and the
                            // pool page's loop.
                            position == 0 -> {
                                (pageViewModels[0] as PageHomeViewModel).stopAutoLoad()
                                (pageViewModels[1] as PageMinepoolViewModel).stopDataLoop()
                                return true
                            }

                            // Only this branch starts the pool page's data loop.
                            position == 1 -> {
                                (pageViewModels[1] as PageMinepoolViewModel).startDataLoop()
                                return true
                            }

                            // The mine page fetches a token if needed, and the pool loop is
                            // stopped.
                            position == 2 -> {
                                (pageViewModels[2] as PageMineViewModel).fetchTokenIfNeeded()
                                (pageViewModels[1] as PageMinepoolViewModel).stopDataLoop()
                                return true
                            }
                        }
                        return true
                    }

                    override fun onTabChosen(position: Int) {
                    }
                })
                .setViewPagerScrollListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Pages that are not LazyVModel need no load call here.
                    override fun onPageSelected(position: Int) {
                        //vmodel 不是LazyVModel的话 不需要类型转换
                        val pageVModel = pageViewModels[position]
                        if (pageVModel is LazyVModel<*>) {
                            (pageViewModels[position] as LazyVModel<*>).loadLazy()
                        }
                    }
                })
                .build()
        )

        //swich page 是否切换对应页面
        viewpagerVModel.setCurrentItem(currentIndex, true)

        // Loads page 1 directly when the screen opens on it. The cast requires that page to be a
        // LazyVModel.
        if(currentIndex == 1){
            (pageViewModels[1] as LazyVModel<*>).loadLazy()
        }


    }

    fun selectTab(index: Int) {
        // Indices outside 0..2 are ignored and leave currentIndex unchanged.
        when (index) {
            in 0..2 -> {
                currentIndex = index
                viewpagerVModel.setCurrentItem(index, true)

                // Reselecting the pool page shows its loading state and reloads its data.
                if (currentIndex == 1) {
                    (pageViewModels[1] as PageMinepoolViewModel).showLoadingState()
                    (pageViewModels[1] as PageMinepoolViewModel).refreshData()
                }
            }
        }


    }

    /**
     * Always permits switching.
     */
    fun canSwitchTab(): Boolean {
        return true
    }

    /**
     * Returns the same list instance used by the pager, not a copy.
     */
    fun getPageViewModels(): List<BaseViewModel<*>> {
        return pageViewModels
    }

    /**
     * Builds a MessageDialog on this view model's context in either branch and shows it
     * immediately.
     */
    private fun showDialog(downUrl: String, version: String, isForce: Boolean) {
        val comfireDialog: Dialog

        if (isForce) {
            comfireDialog = MessageDialog(
                context,
                false
            )
        } else {
            comfireDialog = MessageDialog(
                context,
                false
            )
        }
        comfireDialog.show()
    }

}
