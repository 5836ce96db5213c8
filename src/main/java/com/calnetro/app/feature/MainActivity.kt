/*
 * Hosts a three-tab screen and runs app-wide startup work from onCreate: permissions, a network
 * callback, alert and popup polling, tab setup, intent extras and a login-event listener. Each
 * network change calls checkForbiddenResource, whose reply either opens the limit page, after
 * which a "limit_read" bus event or an OK browser result exits the app, or shows the
 * user-agreement popup. ViewModel LiveData drives the upgrade dialog, and its downloaded file
 * passes through installOrRequestPermission, the settings launcher and installApk, with apkFile
 * holding the file across the settings round trip. The import-tips popup is gated by the popup id
 * stored in Config and is dropped while the agreement dialog is showing.
 */
package com.calnetro.app.feature

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import io.galvafen.library.ui.activity.PermissionListener as PermissionCallback
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.databinding.TabPagerBinding2
import com.calnetro.app.feature.home.bean.PopupLimitData
import com.calnetro.app.feature.home.fragment.HomeFragment
import com.calnetro.app.feature.mine.MineFragment
import com.calnetro.app.feature.pool.bean.SubaccountData
import com.calnetro.app.feature.pool.fragment.PoolFragment
import com.calnetro.common.AppLogger
import com.calnetro.common.entity.ForbiddenResEntity
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.PushTagHelper
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.remote.api.UserApi
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.home.dialog.UserAgreementDialog
import com.calnetro.home.entity.VersionCheck
import com.calnetro.home.viewmodel.AlertManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

import ext.popup.builder.PopupBuilderHelper
import app.base.keys.ExtraKeys

import io.galvafen.library.Config
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Apps
import io.galvafen.utils.util.Networks
import io.galvafen.utils.util.Tasks
import io.reactivex.Observable

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 应用主Activity
 * 
 * 应用的主容器页面，承载三个主要Tab页面。
 * 负责核心初始化工作、底部导航管理和全局功能协调。
 * 
 * **页面功能：**
 * - 三个Tab页面的切换管理（首页、矿池、我的）
 * - 启动时的初始化（推送、权限、网络等）
 * - 版本检查和应用更新
 * - 用户协议和限制访问处理
 * - 底部导航切换
 * - 全局事件监听和处理
 * 
 * **Tab页面：**
 * 1. 首页（HomeFragment）
 * 2. 矿池管理（PoolFragment）
 * 3. 我的（MineFragment）
 * 
 * **核心功能：**
 * - 版本检查和升级弹窗
 * - 访问限制检查
 * - 用户协议确认管理
 * - 权限申请
 * - 别名设置和推送标签
 * - 网络状态监听
 * - 轮询请求（弹窗限制、警报等）
 * 
 * **页面组成：**
 * - ViewPager2：管理三个Fragment的切换
 * - TabLayout：底部导航栏
 * 
 * @see BaseBindingActivity 基础Activity类
 * @see TabPagerBinding2 视图绑定类
 * @see MainViewModel 主页ViewModel
 */
 
/* ============================== 主页面 Activity ============================ */
@Route(path = "/main/main")
class MainActivity : BaseBindingActivity<MainViewModel, TabPagerBinding2>(R.layout.activity_main, true) {
    
    // ==================== 业务状态变量 ====================
    /** 是否正在请求限制状态（防重复请求标识） */
    private var isRequesting = false
    
    /** Fragment适配器（管理三个Tab页面） */
    private var pagerAdapter: ActivityFragmentListAdapter? = null
    
    // ==================== 弹窗管理 ====================
    /** 导入提示对话框 */
    private var importTipsDialog: ImportTipsDialog? = null
    
    /** 弹窗限制数据缓存 */
    private var popupLimitData: PopupLimitData? = null
    
    /** 用户协议对话框 */
    private var userAgreementDialog: UserAgreementDialog? = null
    
    /** 待安装的APK文件 */
    private var apkFile: File? = null
    
    // ==================== Tab配置 ====================
    /** 底部Tab实体数据列表 */
    private val tabEntities = arrayListOf<CustomTabEntity>(
        TabEntity(
            ResHelper.getString(R.string.str_home),
            R.mipmap.icon_main_home_normal,
            R.mipmap.icon_main_home_selected
        ),
        TabEntity(
            ResHelper.getString(R.string.str_pool_manage),
            R.mipmap.icon_main_pool_normal,
            R.mipmap.icon_main_pool_selected
        ),
        TabEntity(
            ResHelper.getString(R.string.str_mine),
            R.mipmap.icon_main_mine_normal,
            R.mipmap.icon_main_mine_selected
        )
    )

    /** 日志TAG */
    val TAG: String = "MainActivity"
 
    // ==================== 网络状态监听 ====================
    
    /**
     * 网络状态回调
     * 
     * 监听网络状态变化，在网络连接变化时重新检查访问限制。
     * 这是检查访问限制的唯一触发时机。
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        /**
         * 网络可用时回调
         * 
         * @param network 可用的网络对象
         */
        override fun onAvailable(network: Network) {
            AppLogger.logDebug(TAG, "The default network is now: $network")
            // Every new default network re-runs the forbidden check; the connectivity test and
            // isRequesting inside it stop overlapping callbacks from sending duplicate requests.
            checkForbiddenResource()
        }

        /**
         * 网络链接属性变化时回调
         * 
         * @param network 网络对象
         * @param linkProperties 链接属性
         */
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            AppLogger.logDebug(TAG, "The onLinkPropertiesChanged is now: ${linkProperties.linkAddresses}")
            // Link changes such as a new address also re-run the check, so one network switch can
            // trigger two calls; the second returns early while the first is still in flight.
            checkForbiddenResource()
        }
    }
 
    // ==================== 权限处理 ====================
 
    /**
     * APK安装权限请求启动器
     * 
     * 处理从设置页面返回的安装权限授权结果。
     */
    private val apkInstallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val granted = if (result.resultCode == RESULT_OK) {
            // An OK result counts as granted whenever a file is pending; the install permission
            // itself is not read again on this path.
            apkFile != null
        } else {
            // 用户取消返回时，依赖当前权限状态
            result.resultCode == RESULT_CANCELED && apkFile != null && canInstallPackages()
        }
        // Pressing back in the settings screen returns RESULT_CANCELED, so that branch rereads
        // canInstallPackages to learn whether the toggle was switched on; any other result code
        // gives false.
        if (granted) {
            // 能安装，继续安装流程
            val file = apkFile ?: return@registerForActivityResult
            // apkFile was set by requestInstallPermission before the launch and is not cleared
            // here, so it keeps pointing at the last file.
            installApk(file)
        }
    }

    /**
     * 检查是否可以安装应用包
     * 
     * Android 8.0+需要单独授权"允许安装未知应用"权限。
     * 
     * @return true表示可以安装，false表示需要授权
     */
    private fun canInstallPackages(): Boolean {
        // canRequestPackageInstalls exists only from API 26; below that the unknown-sources
        // setting is system-wide and is not read here, so true is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 检查是否有"允许安装未知应用"权限
            packageManager.canRequestPackageInstalls()
        } else {
            // Android 8.0以下版本默认允许
            true
        }
    }
  
    /**
     * 请求应用运行权限
     * 
     * 申请应用运行所需的各种权限，包括相机、电话、位置、存储等。
     */
    private fun requestPermissions() {
        // All seven permissions are asked for in one call; both callbacks are empty, so neither
        // grant nor denial changes anything, and onCreate goes on without waiting for the answer.
        requestPermissions(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INSTALL_PACKAGES
        ), object : PermissionCallback {
            /**
             * 权限被拒绝回调
             * 
             * @param deniedPermission 被拒绝的权限列表
             */
            override fun onDenied(deniedPermission: MutableList<String>) {
            }
 
            /**
             * 权限被授予回调
             */
            override fun onGranted() {
            }
        })
    }

    // ==================== 限制和更新检查 ====================
 
    /**
     * 检查访问限制
     * 
     * 请求访问限制信息，按需打开限制页面或显示用户协议。
     */
    private fun checkForbiddenResource() {
        // isRequesting is set before subscribing and is cleared in both doOnNext and doOnError, so
        // a later network callback can send a new request once the current one ends.
        if (!Networks.isConnected(this) || isRequesting) {
            return
        }

        isRequesting = true
        subscribeQuietly(
            UserApi.INSTANCE.getForbiddenEntity()
                .switchApiThread()
                .doOnNext { entity ->
                    isRequesting = false
                    // The limit case wins: when isLimit is true the agreement is not shown even if
                    // needStatement is true, and when neither holds nothing happens.
                    when {
                        entity.isLimit -> openLimitPage(entity.url!!)
                        // needStatement is a nullable Boolean, so only an explicit true shows the
                        // agreement; null and false both skip it.
                        entity.needStatement == true -> showUserAgreement(entity)
                    }
                }
                .doOnError {
                    isRequesting = false
                    it.printStackTrace()
                }
        )
    }

    // ==================== ViewModel观察者设置 ====================

    /**
     * 观察ViewModel数据变化
     * 
     * 监听版本检查结果和弹窗限制数据，根据数据更新UI状态。
     */
    private fun observeViewModel() {
        // The dialog shows for a mandatory update, or when check is true and VersionCheckCache
        // does not accept currentVersion; for example, mandatoryUpdate false, check true and an
        // accepted version give no dialog, and a null versionCheck fails both tests.
        viewModel.versionCheck.observe(this) { versionCheck ->
            if (versionCheck?.mandatoryUpdate == true || (versionCheck?.check == true && !VersionCheckCache.isVersionValid(versionCheck?.currentVersion))) {
                showUpgradeDialog(versionCheck)
            }
        }
        
        // Results arrive here from each polling tick, so the same popup can be delivered every 120
        // seconds; showImportTips filters repeats by id.
        viewModel.popupLimitResult.observe(this) { data ->
            if (data?.isOpen == true) {
                // 只有open为true时才展示弹窗
                val currentPopupId = Config.getInt("popupId", -1)
                // "popupId" holds the last read id and defaults to -1, so the first popup with id
                // 0 or more shows; with 3 stored, id 4 shows and id 3 is skipped. This class only
                // reads the key.
                if (currentPopupId < data.popupId) {
                    // 已读数据的 ID 小于接口获取 ID 时才展示弹窗
                    showImportTips(data)
                }
            }
        }
    }

    // ==================== 业务逻辑方法 ====================

    /**
     * 初始化Tab导航
     * 
     * 设置ViewPager2和TabLayout，配置Fragment适配器和Tab切换监听。
     * 
     * @param position 初始显示的Tab位置
     */
    private fun initTabs(position: Int) {
        // 初始化适配器
        pagerAdapter = ActivityFragmentListAdapter(
            this, listOf(
                HomeFragment(), PoolFragment(), MineFragment()
            )
        )
        
        // 设置ViewPager2
        binding.viewPager.adapter = pagerAdapter
        // With swiping off, the page changes only through the tab bar or selectTab, which keeps
        // the tab bar and pager in step.
        binding.viewPager.isUserInputEnabled = false  // 禁用滑动
        // The fragment order in the list must match tabEntities and the index 1 cast in
        // handleIntent.
        binding.viewPager.setCurrentItem(position, true)
        
        // 设置TabLayout
        binding.tabLayout.setTabData(tabEntities)
        // Reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
 
            /**
             * Tab选择回调
             * 
             * 记录埋点事件并切换页面。
             * 
             * @param position 选择的Tab位置
             */
            override fun onTabSelect(position: Int) {
                // 记录事件
                val eventId = when (position) {
                    // Any position other than 0 or 1 logs "bottom_account".
                    0 -> "bottom_home"
                    1 -> "bottom_miner"
                    else -> "bottom_account"
                }
                // The event is logged before the switch, and the switch is made without animation.
                logEvent(eventId)
                // 切换页面
                binding.viewPager.setCurrentItem(position, false)
            }
        })
    }
 
    /**
     * 安装APK
     * 
     * 根据Android版本使用适当的方式安装APK文件。
     * Android 7.0+使用FileProvider，低版本使用传统方式。
     * 
     * @param file 要安装的APK文件
     */
    private fun installApk(file: File) {
        // An ACTION_VIEW intent with the APK MIME type is what the system package installer
        // answers.
        val i = Intent(Intent.ACTION_VIEW)
        i.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK runs the installer in its own task rather than on top of this activity's stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        
        val data: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 (Nougat)及以上版本
            data = FileProvider.getUriForFile(
                this,
                "$packageName.fileProvider",
                file
            )
            // The read grant lets the installer open the content URI it receives.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Android 7.0以下版本
            data = Uri.fromFile(file)
        }
        // setDataAndType is used because setData and setType each clear the other.
        i.setDataAndType(
            data,
            "application/vnd.android.package-archive"
        )
        // The intent is started right away with no check that an installer can resolve it.
        startActivity(i)
    }
 
    /**
     * 安装或请求安装权限
     * 
     * 检查安装权限，如果有权限则直接安装，否则请求权限。
     * 
     * @param file 要安装的APK文件
     */
    private fun installOrRequestPermission(file: File) {
        // With permission the install starts at once; otherwise the user is sent to settings and
        // the result returns through apkInstallLauncher.
        if (canInstallPackages()) {
            // 已拥有安装权限，直接安装
            installApk(file)
        } else {
            // 需要申请安装权限（Android 8.0+）
            requestInstallPermission(file)
        }
    }
 
    /**
     * 添加轮询请求
     * 
     * 启动定时任务，定期刷新弹窗限制数据。
     * 延迟5秒后每120秒刷新一次。
     */
    private fun startPolling() {
        // The first tick fires 5 seconds after subscribing and then every 120 seconds, so requests
        // go out at 5, 125, 245 seconds and so on; results reach the popupLimitResult observer.
        subscribeQuietly(
            Observable.interval(5, 120, TimeUnit.SECONDS)
                .doOnSubscribe { }
                .doOnNext {
                    viewModel.getPopupLimit()
                }
        ) 
    }
 
    /**
     * 展示导入提示弹窗
     * 
     * 显示导入提示弹窗并缓存弹窗数据。
     * 
     * @param data 弹窗数据
     */
    private fun showImportTips(data: PopupLimitData?) {
        // The agreement dialog takes priority: while it shows, the import tip is dropped rather
        // than queued, and a later poll may bring it back.
        if (userAgreementDialog?.isShow() == true) {
            return
        }
        // One dialog instance is created lazily and reused for every later popup.
        if (importTipsDialog == null) {
            importTipsDialog = ImportTipsDialog(this)
        }
        // id判断，防止同id弹出多次
        if (importTipsDialog?.isShow() == true && popupLimitData?.popupId == data?.popupId) {
            // If the popup on screen has the same id, it is kept; with 7 showing, id 7 returns
            // here and id 8 dismisses it and shows the new data.
            return
        } else if (importTipsDialog?.isShow() == true) {
            // 隐藏上次弹窗
            importTipsDialog?.dismiss()
        }
        // The data is cached so the next call can compare popup ids.
        popupLimitData = data
        importTipsDialog?.setData(data)
        // Outside touches do not dismiss the popup, so the dialog's own controls must close it.
        PopupBuilderHelper.PopupBuilder(this)
            .setHasShadowBg(false)
            .setDismissOnTouchOutside(false)
            .setHasStatusBar(true)
            .setHasBlurBg(true)
            .setAutoOpenSoftInput(false)
            .setAutoFocusEditText(false)
            .asCustom(importTipsDialog)
            .show()
    }
 
    /**
     * 展示应用升级弹窗
     * 
     * 根据版本检查结果显示相应的升级弹窗。
     * 
     * @param versionCheck 版本检查结果
     */
    private fun showUpgradeDialog(versionCheck: VersionCheck?) {

        // A new dialog is built on each call, with no check for one already showing.
        val dialog = UpgradeDialog(this)
        dialog.setData(versionCheck)
        dialog.listener = (object : UpgradeDialog.DownloadFinishListener {
            override fun onFileReady(downloadFile: File) {
                // 记录下载事件
                logEvent("download")
                // The download is logged before the install path starts.
                installOrRequestPermission(downloadFile)
            }
        })
        PopupBuilderHelper.PopupBuilder(this)
            .setHasShadowBg(false)
            .setDismissOnTouchOutside(false)
            .setHasStatusBar(true)
            .setHasBlurBg(true)
            .setAutoOpenSoftInput(false)
            .setAutoFocusEditText(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * 发起请求安装权限
     * 
     * 引导用户到设置页面授权安装未知来源应用。
     * 
     * @param file 待安装的APK文件
     */
    private fun requestInstallPermission(file: File) {
        // The "package:" URI opens this app's own unknown-sources toggle; this is reached only
        // when canInstallPackages is false, which happens only on API 26 and up, where the action
        // exists.
        val packageUri = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        // The file is stored before launching, because the result callback reads it from apkFile.
        apkFile = file
        apkInstallLauncher.launch(intent)
    }

    /**
     * 处理Intent
     * 
     * 处理从其他页面跳转过来携带的参数，如Tab位置、子账户信息等。
     * 
     * @param intent 要处理的Intent
     */
    fun handleIntent(intent: Intent?) {
        // 获取传递过来的 tabIndex
        val tabIndex = intent?.getIntExtra(ExtraKeys.tabKey, 0)
        // A null intent or a missing extra gives false here and 0 for the tab, through the elvis
        // below.
        val fromWatcherData = intent?.getBooleanExtra(ExtraKeys.fromWatcherKey, false)
        // One extra carries the sub-account or the watcher, so it is read as the one it is.
        val poolVO by lazy { intent?.getParcelableExtra<SubaccountData>(ExtraKeys.subaccountKey) }
        // Both extras are lazy, so only the one used by the chosen branch is read.
        val watcher by lazy { intent?.getParcelableExtra<LocalWatcherData>(ExtraKeys.watcherKey) }
        // selectTab ignores indexes outside 0 to 2, leaving the current tab as it is.
        selectTab(tabIndex ?: 0)
        
        // 将观察者或子账户数据传递给 PoolFragment
        if (fromWatcherData ?: false) {
            // When the watcher flag is set, only the watcher extra is used; otherwise the
            // sub-account extra is. The pool page at index 1 must already exist, so initTabs runs
            // before this call in onCreate.
            watcher?.let {
                (pagerAdapter?.fragments?.get(1) as PoolFragment).updateWatcher(
                    it
                )
            }
        } else {
            poolVO?.let {
                // The sub-account is logged as JSON before being handed to the pool page.
                AppLogger.logDebug("poolVO in main = ", Gson().toJson(it))
                (pagerAdapter?.fragments?.get(1) as PoolFragment).updateSubaccount(
                    it
                )
            }
        }
    }

    // ==================== 导航和页面控制 ====================

    /**
     * 打开限制页面
     * 
     * 跳转到内置浏览器页面打开限制访问提示页面，收到已读事件后退出应用。
     * 
     * @param url 限制页面的URL
     */
    fun openLimitPage(url: String) {
        // The "limit_read" subscription is made before the browser opens, so when that event is
        // posted the app exits.
        subscribeQuietly(
        RxBus.getDefault().receiveEvent(Any::class.java, "limit_read").doOnNext{
            Apps.exitApp()
        })

        // The browser gets the URL and an isLimit flag; an OK result for browserRequestCode also
        // exits the app in onActivityResult.
        val intent = Intent(this@MainActivity, GeneralBrowserActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isLimit", true)
        startActivityForResult(intent, browserRequestCode)

    }
 
    /** 浏览器请求码 */
    private val browserRequestCode = 101

    /**
     * 选择指定的Tab
     * 
     * 程序化切换到指定的Tab页面。
     * 
     * @param index Tab索引（0:首页, 1:矿池管理, 2:我的）
     */
    fun selectTab(index: Int) {
        // Indexes outside 0 to 2 are ignored.
        if (index in 0..2) {
            binding.viewPager.setCurrentItem(index, true)
            // The tab bar is set as well, because moving the pager does not update it.
            binding.tabLayout.currentTab = index
        }
    }
 
    /**
     * 显示用户协议
     * 
     * 用户尚未同意时显示用户协议确认弹窗。
     * 
     * @param entity 限制资源实体数据
     */
    fun showUserAgreement(entity: ForbiddenResEntity) {
        // Once "userIsAgree" is saved as true, the agreement is never shown again.
        if (Config.getBoolean("userIsAgree", false)) {
            return
        }
        // The field is replaced on each call, so showImportTips checks the most recent agreement
        // dialog.
        userAgreementDialog = UserAgreementDialog(this, entity)
        userAgreementDialog?.setListener(object : UserAgreementDialog.AgreementListener {
            /**
             * 用户同意协议回调
             */
            override fun onAgree() {
                // Only agreement is handled; closing the dialog any other way saves nothing, so it
                // can show again on a later check.
                Config.putBoolean("userIsAgree", true)
                logEvent("agreement_agree")
            }
        })
        PopupBuilderHelper.PopupBuilder(this)
            .setHasShadowBg(false)
            .setDismissOnTouchOutside(false)
            .setHasStatusBar(true)
            .setHasBlurBg(true)
            .setAutoOpenSoftInput(false)
            .setAutoFocusEditText(false)
            .asCustom(userAgreementDialog)
            .show()
    }
 
    // ==================== 事件监听设置 ====================
 
    /**
     * 监听用户登录成功事件
     * 
     * 订阅登录成功事件，在用户登录后刷新子账户数据并记录登录事件。
     */
    fun observeLoginEvents() {
        val disposable = RxBus.getDefault()
            .receiveEvent(Any::class.java, "user_login_success")
            .doOnNext {
                // Sub-accounts are refreshed for every account type except 1, while the login
                // event is always logged.
                if (AccountState.instance.accountType != 1) {
                    viewModel.updateSubaccount()
                }
                // 记录登录事件
                logEvent("login")
            }
            .retry()
        // retry() resubscribes after an error, so an exception in the handler does not end the
        // login listener.
        subscribeQuietly(disposable)
    }

    // ==================== 生命周期方法 ====================

    /**
     * Activity创建时调用
     * 
     * 初始化各种服务和监听器，包括网络监听、推送、版本检查等。
     * 
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that it covers the base class setup.
        NBSTraceEngine.startTracing(MainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightStatusBar(this)

        // The permission request is not awaited; startup continues at once.
        requestPermissions()
        // 监听网络变化
        Networks.registerNetworkCallback(this, networkCallback)
        // 开启轮询警报
        AlertManager.apply {
            // Alerts are fetched once immediately, then polled.
            fetchAlerts()
            startAlertPolling()
        }
        
        // Tabs must exist before handleIntent, which reads the pool page from the adapter.
        initTabs(0)
        // 处理 Intent
        handleIntent(intent)
        observeLoginEvents()

        UcAccountHelper.instance.fetchUcAccount()
        // 添加 ViewModel 的观察者
        observeViewModel()
        // 检查 APP 更新
        viewModel.checkVersion()

        if (UcAccountHelper.instance.isLoggedIn()) {
            // The language is sent only for a logged-in user.
            viewModel.setLanguage()
        }

        // 设置推送标签
        PushTagHelper.setPushTags(this, LocaleManager.getLanguageCode())

        // 已登录但 UID 为空：重新拉取 UC 账号，不设置别名
        if (UcAccountHelper.instance.isLoggedIn()) {
            val uid = UcAccountHelper.instance.uid
            // A logged-in user with a null or empty uid gets a fresh account fetch and polling,
            // and returns before any push alias is set.
            if (uid.isNullOrEmpty()) {
                UcAccountHelper.instance.fetchUcAccount()
                startPolling()
                NBSAppInstrumentation.activityCreateEndIns()
                return
            }
        }

        // UID 存在时设置推送别名
        if (UcAccountHelper.instance.uid != null) {
            // This runs whenever a uid is present, logged in or not.
            AppLogger.logDebug(
                "jiguang",
                "start set alias ------ " + UcAccountHelper.instance.uid
            )
            // The alias is "uid_" followed by the uid; 2 is passed as the push SDK's sequence
            // argument.
            JPushInterface.setAlias(
                this,
                2,
                "uid_" + UcAccountHelper.instance.uid
            )
        }

        // 开启页面轮询
        startPolling()
        // Both exits from onCreate start polling and end the create trace, so they stay paired.
        NBSAppInstrumentation.activityCreateEndIns()
    }
 
    /**
     * Activity销毁时调用
     * 
     * 清理资源，注销监听器。
     */
    override fun onDestroy() {
        super.onDestroy()
        // The result launcher is unregistered here, after super.onDestroy.
        apkInstallLauncher.unregister()
        // 注销网络监听
        Networks.unregisterNetworkCallback(this, networkCallback)
    }

    /**
     * 按键事件回调
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MainActivity::class.java.name)
        // The key press is recorded before default handling, and the default result is returned
        // unchanged.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 配置改变时调用
     * 
     * 处理屏幕旋转等配置变化。
     * 
     * @param newConfig 新的配置
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only the default handling runs; nothing here reacts to the new configuration.
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 收到新的Intent时调用
     * 
     * @param intent 新的Intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reuses the existing tabs and fragments and only applies its extras.
        handleIntent(intent)
    }

    /**
     * Activity重新启动时调用
     */
    override fun onRestart() {
        // The restart trace wraps super.onRestart between begin and end calls.
        NBSAppInstrumentation.activityRestartBeginIns(MainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * Activity恢复时调用
     * 
     * 在子线程中检查并刷新Token。
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MainActivity::class.java.name)
        super.onResume()
        // The expiry check and refresh run on a pool thread, off the main thread, on every resume.
        Tasks.runOnThreadPool {
            if (TokenHelper.isTokenExpired()) {
                TokenHelper.refreshTokenOnce()
            }
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Activity启动时调用
     * 
     * 通知应用状态监视器Activity已启动。
     */
    override fun onStart() {
        // The monitor is told about the start before super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStarted(MainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Activity停止时调用
     * 
     * 通知应用状态监视器Activity已停止。
     */
    override fun onStop() {
        // The monitor is told about the stop before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(MainActivity::class.java.name)
        super.onStop()
    }
 
    /**
     * Activity活动结果回调
     * 
     * 处理从其他Activity返回的结果，用于退出应用。
     * 
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for browserRequestCode exits; every other request code and result is
        // ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                browserRequestCode -> {
                    Apps.exitApp()
                }       
            }
        }
    }

    /**
     * 双击返回键退出应用
     * 
     * 实现双击返回键退出应用的功能。
     */
    override fun onBackPressed() {
        // super is not called, so one back press does not finish the activity; exiting is left to
        // exitByDoublePressed.
        Apps.exitByDoublePressed(this)
    }

}
