/*
 * Runs a QR scanning screen. Each time it resumes while attached, it requests storage and camera
 * permissions and then starts the ZXing camera and spot detection; pause stops the camera and
 * destroy releases the scan view. Decoded text arrives through the QRCodeView.Delegate callback
 * and is first broadcast on RxBus under rxEventKey. It is then sent to
 * UserApi.validateWatcherLinks. A non-empty reply stores the first watcher and finishes the
 * activity, while an empty reply or an error shows a failure toast and restarts scanning. The
 * loading flag lets only one validation request run at a time.
 */
package com.calnetro.common.viewmodel.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.calnetro.common.AppLogger
import com.calnetro.common.LayoutIds
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.StringRes
import com.tbruyelle.rxpermissions2.RxPermissions
import com.calnetro.common.binding.ScanBinding
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.user.UserApi
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.Tasks
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.reactivex.internal.functions.Functions

/// 描述:二维码扫描
/**
 * 描述:二维码扫描
 *
 */
class QrScanVModel : BaseViewModel<ActivityInterface<ScanBinding>>(), QRCodeView.Delegate {
    /**
     * Set to true when the validation request subscribes and back to false in both the next and
     * the error path, so submitScanResult drops results while a request is pending.
     */
    private var loading: Boolean = false
    val scanView: ZXingView
        get() = view.binding.qrCodeView
    /**
     * The RxBus tag that every non-empty decoded result is sent under, before any validation.
     */
    var rxEventKey = "rx_event_scan_result"

    /**
     * 请求扫码的权限
     */
    @SuppressLint("CheckResult")
    private fun requestPermissionsAndScan() {
        // This request runs again on every startScan call, so each resume and each scheduled
        // restart repeats the permission check before the camera starts.
        RxPermissions(view.activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext {
                    // RxPermissions emits a single true here only when all three permissions are
                    // granted, so denying any one of them shows the toast instead of opening the
                    // camera.
                    if (it) {
                        AppLogger.logDebug("Scan", "check and start scan")
                        scanView.startCamera()
                        scanView.startSpotAndShowRect()
                    } else {
                        ToastUtils.showToast(getString(StringRes.permissionDenied))
                    }
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--openScannerSample--"))
    }

    /**
     * 提交扫码结果
     */
    private fun submitScanResult(result: String) {
        // The broadcast happens before the loading and isFinishing checks, so subscribers receive
        // the result even when validation is skipped.
        RxBus.getDefault().send(result, rxEventKey)
        // Stays true unless validation returns at least one watcher, and it decides whether the
        // failure toast appears.
        var interrupted = true
        // A result that arrives while a request is pending, or after the activity has started
        // finishing, is only broadcast and not validated.
        if (!loading && !(context as Activity).isFinishing) {
            LoadingHelper.showMaterLoading(context)
            UserApi.validateWatcherLinks(listOf(result))
                    .doOnSubscribe {
                        loading = true
                    }
                    .doOnNext {
                        LoadingHelper.hideMaterLoading(context)
                        // Only element 0 of the returned list is stored; any further entries are
                        // ignored.
                        if (!it.isNullOrEmpty()) {
                            interrupted = false
                            LocalWatcherHelper.addWatcher(it[0])
                            (context as Activity).finish()
                        } else {
                            interrupted = true
                        }
                        if (interrupted) {
                            ToastUtils.showToast(StringRes.scanFailed)
                        }
                        loading = false //重置加载状态
                        // Scanning restarts after every reply, including the success path that has
                        // just called finish, and startScan then decides from isAttach whether
                        // anything happens.
                        startScan()
                    }
                    .doOnError {
                        // On error the loading dialog and the flag are reset the same way as on
                        // success, so a later scan can submit again.
                        LoadingHelper.hideMaterLoading(context)
                        loading = false //重置加载状态
                        if (interrupted) {
                            ToastUtils.showToast(StringRes.scanFailed)
                        } else {
                            interrupted = true
                        }
                        startScan()
                    }
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null decode becomes an empty string, which handleResult reports with the not-found
        // toast.
        handleResult(result ?: "")
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun getItemLayoutId(): Int = LayoutIds.scan

    /**
     * The delayed restart is scheduled before the result is checked, so scanning resumes after 2 s
     * whether the result was empty, submitted or dropped.
     */
    protected fun handleResult(result: String) {
        //当扫码结果检测
        resumeScanDelayed()
        if (Strings.isEmpty(result)) {
            ToastUtils.showToast("没有找到二维码")
        } else {
            submitScanResult(result)
        }
    }

    protected fun resumeScanDelayed() {
        // The delayed task goes through startScan, which returns early if the view model is no
        // longer attached when the 2000 ms delay ends.
        Tasks.handler().postDelayed({ startScan() }, 2000)
    }

    protected fun pauseScan() {
        // The isAttach guard stops the camera from being touched after the view has been detached.
        if (!isAttach) return
        AppLogger.logDebug("Scan", "pause scan")
        scanView.stopCamera()
    }

    override fun onDestroy() {
        scanView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        pauseScan()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startScan()
    }

    /**
     * Binds the shared header with the scan title and registers this object as the scan delegate;
     * before this runs, no decode callbacks reach handleResult.
     */
    override fun onViewAttached(view: View?) {
        val headerBinding = this.view.binding.includeHeader
        val context = this.context
        val title = getString(StringRes.scanQrcode)
        ViewModelHelper.bind(headerBinding,
                this,
                createHeaderViewModel(context, title))
        // Decode callbacks from the scan view arrive in onScanQRCodeSuccess(), which forwards to handleResult.
        scanView.setDelegate(this)
    }

    protected fun startScan() {
        // Every start goes through the permission request, and the camera only opens inside its
        // granted branch.
        if (!isAttach) return
        AppLogger.logDebug("Scan", "start scan")
        requestPermissionsAndScan()
    }
}
