/*
 * Home activity that hosts HomeTabsViewModel and picks its tab from the "FromIndex" extra, both at
 * creation and on a new intent. A network callback registered in onCreate and removed in onDestroy
 * fetches a forbidden-resource entity whenever a network appears or its link properties change.
 * The result either opens a browser in limit mode or shows the user agreement dialog until it is
 * accepted. In limit mode, a "limit_read" bus event or a RESULT_OK from that browser exits the
 * app. The lifecycle overrides wrap their super calls with tracing hooks.
 */
package com.calnetro.home.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.StatusBarActivity
import app.popup.ui.builder.PopupBuilder
import com.calnetro.common.AppLogger
import com.calnetro.common.remote.api.CommonApi
import com.calnetro.common.entity.ForbiddenResEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.home.databinding.IncludeTabPagerBinding
import com.calnetro.home.dialog.UserAgreementDialog
import com.calnetro.home.viewmodel.HomeTabsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import io.galvafen.library.Config
import io.galvafen.library.ui.activity.PermissionListener
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.Apps
import io.galvafen.utils.util.Networks
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@Route(path = "/oldhome/main")
@NBSInstrumented
class HomeActivity : StatusBarActivity<IncludeTabPagerBinding, HomeTabsViewModel>() {
    /**
     * Log tag used by the network callback. logScreenDensity passes its own literal tag.
     */
    val tag = "HomeViewModel"
    /**
     * Set before a request and cleared on both success and error. Overlapping callbacks, such as
     * onAvailable followed by onLinkPropertiesChanged, therefore start at most one request at a
     * time.
     */
    private var requestInProgress = false

    /**
     * Subscription to the "limit_read" event. It is replaced on each openLimitBrowser call and
     * disposed in onDestroy.
     */
    private var limitReadDisposable: Disposable? = null

    /**
     * Both overrides lead to the same fetch. The callback is an inner object, so it holds a
     * reference to this activity until it is unregistered.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            AppLogger.logDebug(tag, "The default network is now: $network")
            loadForbiddenResource()
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            super.onLinkPropertiesChanged(network, linkProperties)
            AppLogger.logDebug(
                tag,
                "The onLinkPropertiesChanged is now: ${linkProperties.linkAddresses.toString()}"
            )
            loadForbiddenResource()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(HomeActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Called only for its side effect, since the returned instance is not kept.
        FirebaseAnalytics.getInstance(this)
        logScreenDensity()
        // Paired with the unregister call in onDestroy, so the callback does not outlive the
        // activity.
        Networks.registerNetworkCallback(context, networkCallback)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Runs on every view attach. Both listener methods are empty, so neither grant nor denial
     * changes anything here.
     */
    private fun requestPermissions() {
        requestRunPermisssion(
            arrayOf(
                "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.INSTALL_PACKAGES"
            ),
            object : PermissionListener {
                override fun onDenied(deniedPermission: List<String>) {
                }

                override fun onGranted() {
                    // do nothing
                }

            })
    }

    private fun logScreenDensity() {
        val dm = DisplayMetrics()
        // getMetrics fills dm in place. density is a scale factor, for example 2.0 on a 320 dpi
        // screen.
        windowManager.defaultDisplay.getMetrics(dm)
        val density = dm.density
        AppLogger.logDebug("HomeActivity", "dpi = $density")
    }

    override fun onDestroy() {
        super.onDestroy()
        Networks.unregisterNetworkCallback(context, networkCallback)
        limitReadDisposable?.dispose()
    }

    override fun onViewAttached(viewModel: HomeTabsViewModel) {
        requestPermissions()
    }

    override fun createViewModel(): HomeTabsViewModel {
        // Falls back to tab 0 when the extra is absent.
        val index = intent.getIntExtra("FromIndex", 0)

        return HomeTabsViewModel(index)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent and a missing extra both select tab 0.
        viewModel.selectTab(intent?.getIntExtra("FromIndex", 0) ?: 0)
    }

    override fun onBackPressed() {
        // super is never called, so back only goes to the double-press exit, and only when
        // canSwitchTab is true. Otherwise the press is ignored.
        if (viewModel.canSwitchTab()) {
            Apps.exitByDoublePressed(this)
        }
    }

    fun openLimitBrowser(url: String) {
        // Disposing first keeps a single live subscription when this runs more than once.
        limitReadDisposable?.dispose()
        limitReadDisposable = RxBus.getDefault()
            .receiveEvent(Any::class.java, "limit_read")
            .doOnNext(AppExitConsumer).subscribeQuietly()
        val myIntent = Intent(context, GeneralBrowserActivity::class.java)
        myIntent.putExtra("url",url)
        myIntent.putExtra("isLimit",true)
        // Uses requestCode 101, which onActivityResult matches to decide on exit.
        startActivityForResult(myIntent,requestCode)
    }

    fun showUserAgreement(entity: ForbiddenResEntity) {
        // The flag is written only by AgreementAcceptListener. Once it is true, the dialog is
        // never built again.
        val isAccept = Config.getBoolean("userIsAgree", false)
        if (!isAccept) {
            val agreementDialog = UserAgreementDialog(context, entity)
            agreementDialog.setListener(AgreementAcceptListener)
            // The popup is configured and built around the dialog before show is called.
            PopupBuilder(this).apply {
                isRound(false)
                isScale(false)
                isRatio(true)
                isOutside(true)
                isCancelable(false)
                isBackground(false)
            }.build(agreementDialog)
            agreementDialog.show()
        }
    }

    /**
     * As a property initializer it is set at construction, so openLimitBrowser sees 101 even
     * though it is declared further down.
     */
    private val requestCode = 101
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for code 101 exits the app. Any other result goes to super alone.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            Apps.exitApp()
        }
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(HomeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(HomeActivity::class.java.name)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(HomeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(HomeActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, HomeActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Exits the app whatever value the event carries.
     */
    private object AppExitConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            Apps.exitApp()
        }
    }

    private fun loadForbiddenResource() {
        // A disconnected state skips the fetch entirely, and the next network callback will try
        // again.
        if (Networks.isConnected(context)) {
            if (!requestInProgress) {
                requestInProgress = true
                val api = CommonApi.getForbiddenEntity() //首页级别的navtive获取黑名单接口接口
                api.switchApiThread()
                    .doOnNext {
                        // Cleared before the result is handled, so a callback arriving during
                        // handling can start a new request.
                        requestInProgress = false
                        // isLimit takes precedence. needStatement is compared with true, so null
                        // counts as false and shows no dialog.
                        if (it.isLimit) {
                            openLimitBrowser(it.url)
                        } else {
                            if (it.needStatement == true) {
                                showUserAgreement(it)
                            }
                        }
                    }
                    .doOnError {
                        requestInProgress = false
                        it.printStackTrace()
                    }
                    .subscribeQuietly()
            }
        }
    }

    /**
     * Persists acceptance, which is the only thing that stops showUserAgreement from showing the
     * dialog.
     */
    object AgreementAcceptListener : UserAgreementDialog.AgreementListener {
        override fun onAgree() {
            Config.putBoolean("userIsAgree", true)
        }
    }
}
