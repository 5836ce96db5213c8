/*
 * Runs the home screen: a three-page pager with matching tabs, a sign-in check on tab choice, and
 * per-page refresh or polling when a tab is picked. setupViews must run first in onViewAttached,
 * because selectTab and canLeaveWallet read the lateinit viewpagerVModel. Attaching also checks
 * for a new version, fetches Grin parameters and sets up JPush tags, alias and notification style.
 * The update path runs checkVersion, showUpdateDialog, downloadApk, isSignedLikeThisApp,
 * installUpdate, then requestInstallPermission if needed, and finally installApk. A forced update
 * shows its dialog again after a failed or rejected download, and its negative button exits the
 * app.
 */
package com.calnetro.home.viewmodel

import android.app.Notification
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.base.viewmodel.activity.AppBaseViewModel
import com.calnetro.common.base.viewmodel.LazyVModel
import com.calnetro.common.entity.param.GrinParam
import com.calnetro.common.helper.CommonHelper
import com.calnetro.common.helper.PushTagHelper
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UserSession
import com.calnetro.common.http.service.setting.SettingService
import com.calnetro.common.manager.PushTagManager
import com.calnetro.common.view.dialog.ConfirmDialog
import com.calnetro.common.view.dialog.ProgressDialog
import com.calnetro.common.viewmodel.view.TabItemViewModel
import com.calnetro.home.R
import com.calnetro.home.api.HomeApi
import com.calnetro.home.databinding.ActivityHomeBinding
import com.calnetro.home.entity.VersionCheck
import com.calnetro.home.storage.prefs.UpdatePreferences
import com.calnetro.home.viewmodel.page.PageHomeViewModel
import com.calnetro.home.viewmodel.page.PageMineViewModel
import com.calnetro.home.viewmodel.page.PageMinepoolViewModel
import com.calnetro.home.viewmodel.page.PageWalletViewModel
import com.widget.tab.listener.TabChooseListener
import io.galvafen.http.DownloadListener
import io.galvafen.http.DownloadManager
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.ActivityResult
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxActivityResult
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Apps
import io.galvafen.utils.util.Strings
import io.galvafen.viewmodel.common.CommonViewPagerVModel
import io.galvafen.viewmodel.common.TabLayoutViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.io.File

/**
 * startIndex is the tab shown first, and selectTab overwrites it later.
 */
class HomeViewModel(private var startIndex: Int) : AppBaseViewModel<ActivityHomeBinding>() {

    /**
     * The tabs must stay in the same order as pageViewModels, since setupViews appends them by
     * index 0 to 2 and tab positions map straight to page indices.
     */
    private val tabViewModels: ArrayList<BaseViewModel<out ViewInterface<out ViewDataBinding>>> =
        arrayListOf(TabItemViewModel(getString(R.string.str_home), R.drawable.selecter_icon_home),
                TabItemViewModel(getString(R.string.str_mine_pool), R.drawable.selecter_icon_minepool),
                TabItemViewModel(getString(R.string.str_mine), R.drawable.selecter_icon_mine))

    lateinit var viewpagerVModel: CommonViewPagerVModel;
    /**
     * Code below reads this list by fixed index and casts each entry: 0 to PageHomeViewModel, 1 to
     * PageMinepoolViewModel and LazyVModel, 2 to PageMineViewModel. Reordering the list would make
     * those casts throw ClassCastException.
     */
    val pageViewModels: List<BaseViewModel<out ViewInterface<out ViewDataBinding>>> =
        listOf(PageHomeViewModel(), PageMinepoolViewModel(), PageMineViewModel())

    /**
     * This code is compared against the returned ActivityResult so that only the unknown-sources
     * settings round trip leads to an install.
     */
    private val requestCode = 10010

    /**
     * downloadApk's onStartDownload builds a new dialog for each download, and onProgress,
     * onFinishDownload and onFail then use it.
     */
    private lateinit var progressDialog: ProgressDialog

    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        var uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var path = context.packageName + ".fileProvider";
            var fileUri = FileProvider.getUriForFile(context, path, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileUri
        } else {
            Uri.fromFile(file)
        }

        // The APK MIME type makes ACTION_VIEW resolve to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /**
     * The file goes to filesDir/update/<version>.apk. For example, version "1.2.0" gives
     * ".../files/update/1.2.0.apk", and an empty version from checkVersion gives ".apk".
     */
    private fun downloadApk(url: String, version: String, forceUpdate: Boolean) {
        val path = context.filesDir.absolutePath + "/update"
        val filename = "$version.apk"

        DownloadManager.download(url, path, filename, object : DownloadListener {
            override fun onStartDownload() {
                progressDialog = ProgressDialog(context, false)
                progressDialog.setMessage(ResHelper.getString(R.string.str_update_downloading))
                progressDialog.setCancelEnabled(false)
                progressDialog.show()
            }

            override fun onProgress(cusSize: Long, totalSize: Long, progress: Int) {
                progressDialog.setProgress(progress)
            }

            // The download is installed only if it passes the signature check. Otherwise it is
            // deleted, and a forced update reopens the dialog so the user cannot skip it.
            override fun onFinishDownload(filePath: String) {
                progressDialog.dismiss()
                val file = File(filePath)
                if (isSignedLikeThisApp(file)) {
                    installUpdate(file)
                } else {
                    file.delete()
                    if (forceUpdate) {
                        showUpdateDialog(url, version, forceUpdate)
                    }
                }
            }

            // An optional update simply ends on failure, while a forced update prompts again,
            // which lets the user retry with the same URL and version.
            override fun onFail(errMsg: String) {
                progressDialog.dismiss()
                if (forceUpdate) {
                    showUpdateDialog(url, version, forceUpdate)
                }
            }
        })


    }

    /**
     * Both variants use a positive button that restarts downloadApk with the same arguments. They
     * differ only in the message and the negative action: a forced update exits the app, and a
     * suggested one runs a no-op consumer.
     */
    private fun showUpdateDialog(url: String, version: String, forceUpdate: Boolean) {
        val dialog: ConfirmDialog
        val confirmListener: Consumer<View>
        if (forceUpdate) {
            dialog = ConfirmDialog(context, false)
            dialog.setMessage(getString(R.string.str_force_update_tips))
            dialog.setNegativeText(getString(R.string.str_update_exit))
            dialog.setPositiveText(getString(R.string.str_update))
            dialog.setNegativeListener(ExitAppConsumer)
            confirmListener = Consumer<View> {
                downloadApk(url, version, forceUpdate)
            }


        } else {
            dialog = ConfirmDialog(context, false)
            dialog.setMessage(getString(R.string.str_suggest_update_tips))
            dialog.setNegativeText(getString(R.string.str_update_not_now))
            dialog.setPositiveText(getString(R.string.str_update))
            dialog.setNegativeListener(DismissConsumer)
            confirmListener = Consumer<View> {
                downloadApk(url, version, forceUpdate)
            }
        }
        dialog.setPositiveListener(confirmListener)
        dialog.show()
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and has a
     * non-empty signature set equal to the installed app's. Comparing sets ignores order and
     * duplicates. For example, an archive with no signatures is rejected even if the installed
     * list were also empty.
     */
    private fun isSignedLikeThisApp(file: File): Boolean {
        val pm = context.packageManager
        val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archive.signatures ?: return false
        val installedSignatures = installed.signatures ?: return false
        return archiveSignatures.isNotEmpty() && archiveSignatures.toSet() == installedSignatures.toSet()
    }

    /**
     * On Android O and later the app needs the per-app unknown-sources permission before it can
     * hand an APK to the installer.
     */
    private fun installUpdate(file: File) {
        if (!canInstallApks()) {
            requestInstallPermission(file)
        } else {
            installApk(file)
        }
    }

    /**
     * Opens the settings page for this package. Coming back installs the file only if the
     * permission is now granted; if the user declines, nothing more happens.
     */
    private fun requestInstallPermission(file: File) {
        var packageUri = Uri.parse("package:" + context.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        RxActivityResult.startIntent((view as ActivityInterface<ActivityHomeBinding>).activity, intent, requestCode)
                .doOnNext(Consumer<ActivityResult> {
                    // Installs only when the unknown-sources permission is now granted and the
                    // result carries this request code.
                    if (canInstallApks()) {
                        if (it.requestCode == requestCode) {
                            installApk(file)
                        }
                    }
                })
                .subscribe()
    }

    /**
     * Prompts only when the server reports that an update is needed and that version differs from
     * the one stored. The version is saved before the dialog shows, so each new version prompts
     * once. For example, stored "1.1" and server "1.2" leads to a prompt and stores "1.2", and the
     * next launch with "1.2" stays silent. Null URL or version fields become "". The request is
     * bound to this view model's lifecycle.
     */
    private fun checkVersion() {
        CommonHelper.subscribeRequest(HomeApi.checkVersion().doOnNext(Consumer<VersionCheck> {
            if (it.isNeedUpdate &&
                    (!UpdatePreferences.hasVersion() || it.currentVersion != UpdatePreferences.getVersion())) {
                UpdatePreferences.setVersion(it.currentVersion)
                UpdatePreferences.setUpdatePending(true)
                showUpdateDialog(it.downloadUrl ?: "", it.currentVersion ?: "", it.isForceUpdate)
            }
        }).compose(RxVMLifecycle.bindViewModel(this))
        )
    }

    /**
     * Each emitted GrinParam is logged and stored in UserSession through GrinParamConsumer, and
     * errors that reach the final subscribe are printed.
     */
    private fun getGrinAlgorithm() {
        CommonHelper.subscribeRequest(SettingService.getGrinParams()
                .doOnSubscribe(IgnoreDisposableConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(GrinParamConsumer), {
        })
                .doFinally(NoopFinallyAction)
                .subscribe(Functions.emptyConsumer<GrinParam>(), RxActions.printThrowable())
    }

    /**
     * Smooth scrolling is off, so tab jumps switch pages directly without animating through the
     * pages in between.
     */
    private fun getViewPager(): CommonViewPagerVModel {
        return CommonViewPagerVModel(pageViewModels)
                .setViewPagerSmoothScroll(false)
    }

    /**
     * viewpagerVModel is assigned before the tab layout is built, because
     * bindControlScrollViewPager needs its viewPager.
     */
    private fun setupViews() {
        viewpagerVModel = getViewPager()
        var binding = (view as ActivityInterface<ActivityHomeBinding>).binding
        ViewModelHelper.bind(binding.reuseViewPager, this, viewpagerVModel)
        val tabLayoutBuilder = TabLayoutViewModel
                .Builder(this)
                .distributeEvenly(true)
                .indicatorVisible(false)
                .appendViewModel(tabViewModels[0])
                .appendViewModel(tabViewModels[1])
                .appendViewModel(tabViewModels[2])
                .viewPagerSmoothScroll(false)

        ViewModelHelper.bind(binding.tablayout, this,
                tabLayoutBuilder
                        .bindControlScrollViewPager(viewpagerVModel.viewPager)
                        .setTabChooseListener(object : TabChooseListener {
                            // Returning false cancels the switch. Tabs 1 and 2 need a non-empty
                            // token; without one, the tab routes to sign-in with FromIndex set to
                            // the position and stays put. For example, position 2 with no token
                            // navigates with FromIndex=2 and returns false.
                            override fun onTabChoose(position: Int): Boolean {
                                //未登录拦截
                                if (position > 0 && Strings.isEmpty(TokenHelper.getToken())) {
                                    ARouter.getInstance()
                                            .build("/Common/SignIn")
                                            .withInt("FromIndex", position)
                                            .navigation()
                                    return false
                                }

                                //首页tab做特殊操作
                                if (position == 0) {
                                    (pageViewModels[0] as PageHomeViewModel).getData()
                                    (pageViewModels[1] as PageMinepoolViewModel).let {
                                        it.refreshData()
                                    }

                                }

                                //矿池tab
                                if (position == 1) {
                                    (pageViewModels[1] as PageMinepoolViewModel).let {
                                        // Choosing the mine pool tab starts polling on page 1.
                                        // Choosing tab 0 or 2 refreshes page 1 instead.
                                        it.startPolling()
                                    }
                                }

                                //我的tab特殊操作
                                if (position == 2) {
                                    (pageViewModels[2] as PageMineViewModel).refresh()
                                    (pageViewModels[1] as PageMinepoolViewModel).let {
                                        it.refreshData()
                                    }

                                }

                                // Returning true lets the tab layout go on and switch the pager to
                                // the chosen position.
                                return true
                            }

                            override fun onTabReselected(position: Int) {

                            }
                        })
                        .setViewPagerScrollListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {
                            }

                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            }

                            // Any selected page that implements LazyVModel gets lazyLoad, whether
                            // the change came from a swipe or from setCurrentItem.
                            override fun onPageSelected(position: Int) {
                                if (pageViewModels[position] is LazyVModel<*>) {
                                    (pageViewModels[position] as LazyVModel<*>).lazyLoad()
                                }
                            }
                        })
                        .build())

        // After the initial jump, page 1 gets an explicit lazyLoad, whether or not onPageSelected
        // fires for the starting item. Page 1 must therefore implement LazyVModel.
        viewpagerVModel.setCurrentItem(startIndex, true)

        //首次进入矿单tab，做一次首次加载操作
        if (startIndex == 1) {
            (pageViewModels[1] as LazyVModel<*>).lazyLoad()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_home
    }
    /**
     * setupViews runs first so that the pager and tabs exist before any later call might switch
     * tabs.
     */
    override fun onViewAttached(view: View?) {
        //初始化
        setupViews()

        //初始化弹窗管理器
        AlertManager.init();
        AlertManager.refresh();

        //检查版本更新
        checkVersion()

        Preloader.load();

        //获取Grin参数
        getGrinAlgorithm();

        //重置JPush Tag
        Log.e("jiguang", "start set tags ------ ")
        // Tags are reset on every attach. The alias "uid_<id>" is set only when a user id exists,
        // and 2 is the sequence number that JPush reports back in its callbacks.
        PushTagHelper.setTags(context, PushTagManager.getTags())
        if (UserSession.getUserId() != null) {
            Log.e("jiguang", "start set alias ------ "+UserSession.getUserId())
            JPushInterface.setAlias(context, 2, "uid_" + UserSession.getUserId())
        }
        //设置jpush通知的logo
        var notificationBuilder = BasicPushNotificationBuilder(context)
        notificationBuilder.statusBarDrawable = R.mipmap.icon_logo
        //设置jpush的nofication flags
        notificationBuilder.notificationDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
        // FLAG_AUTO_CANCEL removes the notification when it is tapped, and the DEFAULT_* bits use
        // the system sound, lights and vibration.
        notificationBuilder.notificationFlags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS
        JPushInterface.setDefaultPushNotificationBuilder(notificationBuilder)

    }

    /**
     * 统一切换到tab页
     */
    fun selectTab(index: Int) {
        // Indices outside 0 to 2 are ignored. This method needs setupViews to have run, because it
        // reads viewpagerVModel. For page 1, polling is stopped before reloadData.
        if (index >= 0 && index <= 2) {
            startIndex = index
            viewpagerVModel.setCurrentItem(startIndex, true)
            //矿池需特殊刷新
            if (startIndex == 1) {
                (pageViewModels[1] as PageMinepoolViewModel).let {
                    it.stopPolling()
                    it.reloadData()
                }
            }
        }
    }

    /**
     * 能否离开钱包
     */
    fun canLeaveWallet(): Boolean {
        // Only a PageWalletViewModel on the current page can block leaving, through
        // handleBackPress. Any other page returns true.
        val pagerAdapter = viewpagerVModel.getAdapter();
        val viewPager = viewpagerVModel.getViewPager();
        val pageIndex = viewPager.getCurrentItem();
        val pageViewModel = pagerAdapter.getPageViewModel(pageIndex);
        if (pageViewModel is PageWalletViewModel) {
            return pageViewModel.handleBackPress()
        }
        return true
    }

    /**
     * 是否有权限安装应用
     */
    private fun canInstallApks(): Boolean {
        // Before Android O there is no per-app install permission, so the method reports true.
        var canInstall = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canInstall = context.getPackageManager().canRequestPackageInstalls()
        }
        return canInstall
    }

    /**
     * Used as the negative action of the optional update dialog. It does nothing on click.
     */
    private object DismissConsumer : Consumer<View> {
        override fun accept(t: View?) {

        }
    }

    /**
     * Used as the negative action of the forced update dialog, so declining closes the app.
     */
    private object ExitAppConsumer : Consumer<View> {
        override fun accept(t: View?) {
            Apps.exitApp()
        }
    }

    private object IgnoreDisposableConsumer : Consumer<Disposable> {
        override fun accept(t: Disposable?) {

        }
    }

    /**
     * The value is stored as received, even if it is null.
     */
    private object GrinParamConsumer : Consumer<GrinParam> {
        override fun accept(t: GrinParam?) {
            Log.e("grin params ",t.toString())
            UserSession.setGrinParam(t)
        }
    }

    private object NoopFinallyAction : Action {
        override fun run() {
        }
    }
}
