/*
 * Shows the wallet web page in a WebView under a custom header and links the page's JavaScript to
 * native actions. initViewModel builds the header, creates the JS bridge, binds a WebViewModel
 * that registers the bridge as "android", and then loads the wallet URL with the current token.
 * The page can call setTitle, saveImage and scannQR. Scanning opens a scan route tagged with an
 * event name, and once the view is attached, results on that RxBus event go back to the page
 * through JsBridge.onQrCode. Back navigation steps through the web history, both from the header
 * back item and from handleBackPress.
 */
package com.calnetro.home.viewmodel.page

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.calnetro.common.base.viewmodel.LazyVModel
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ImageHelper
import com.calnetro.common.helper.ToastHelper2
import com.calnetro.common.helper.TokenHelper
import com.calnetro.home.viewmodel.item.BackItemViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxHelper
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.crypto.Base64s
import io.galvafen.viewmodel.common.HeaderItemViewModel.TitleItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import lib.net.api.ApiConfig
import lib.pool.common.bridge.JsBridge
import lib.pool.common.viewmodel.web.WebViewModel
import lib.pool.home.ColorRes
import lib.pool.home.DrawableRes
import lib.pool.home.FontRes
import lib.pool.home.LayoutRes
import lib.pool.home.StringRes
import lib.pool.home.databinding.PageWalletBinding

/**
 * Description: 钱包-ViewModel
 */
class PageWalletViewModel : LazyVModel<ViewInterface<PageWalletBinding>>() {
    /**
     * Null until initWebViewViewModel creates it, and it is created at most once.
     */
    private var webViewModel: WebViewModel? = null
    private var jsBridge: JsBridge? = null
    private var backItemViewModel: BackItemViewModel? = null
    private var headerViewModel: HeaderViewModel? = null
    /**
     * Kept separately so onDestroy can dispose it directly, even though it is also added to
     * compositeDisposable.
     */
    private var scanSubscription: Disposable? = null
    override fun initViewModel() {
        initView()
    }

    fun getWebViewModel(): WebViewModel? = webViewModel

    /**
     * 处理手机返回按键
     */
    fun handleBackPress(): Boolean = if (webViewModel?.webView?.canGoBack() == true) {
        // Returns false once the page has stepped back in its history. It returns true when there
        // is no history or no web view, so the caller handles the key press itself.
        webViewModel?.webView?.goBack()
        false
    } else {
        true
    }


    override val itemLayoutId: Int
        get() = LayoutRes.page_wallet

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the scan stream after the base class has cleaned up.
        RxHelper.safeDispose(scanSubscription)
    }

    override fun onViewAttached(view: View?) {
        // Scan results are listened for only from the moment the view is attached.
        subscribeScanResult()
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // The order matters. The bridge must exist before initWebViewViewModel registers it, and
        // the URL loads last so the interface is already attached when the page runs.
        bindHeaderViewModel()
        createJsBridge()
        initWebViewViewModel()
        loadWalletUrl()

    }

    /**
     * 创建Header
     */
    private fun createHeaderViewModel(): HeaderViewModel {
        // The header has a bold title in the center and the back item on the left, which starts
        // hidden.
        return HeaderViewModel.Builder()
            .appendItemCenter(
                TitleItemViewModel(getString(StringRes.str_wallet)).apply {
                    textColorRes(ColorRes.primaryText)
                    fontRes(FontRes.font_18)
                    textStyle(Typeface.BOLD)
                }
            )
            .appendItemLeft(generateBackItemViewModel())
            .background(ColorRes.white)
            .build()
    }

    /**
     * 隐藏返回按钮
     */
    private fun hideBackItem() {
        backItemViewModel?.hide()
    }

    /**
     * 显示返回按钮
     */
    private fun showBackItem() {
        backItemViewModel?.show()
    }


    /**
     * 生成返回控件Model
     */
    private fun generateBackItemViewModel(): BackItemViewModel {
        // The item starts invisible and is shown only by the web view's back listener. It stores
        // itself in backItemViewModel so that showBackItem and hideBackItem can reach it.
        return BackItemViewModel().apply {
            clickable.set(true)
            drawable.set(getDrawable(DrawableRes.ic_black_back_arrow))
            onItemClick {
                webViewModel?.run {
                    // A tap goes back only when web history exists and does nothing otherwise.
                    if (webView.canGoBack()) {
                        webView.goBack()
                    }
                }
            }
            visible.set(false)
            backItemViewModel = this
            setOnBindListener {
                // Each bind hides the arrow image and clears the container background.
                this.view.binding.imageView.visibility = View.INVISIBLE
                this.view.binding.backContainer.setBackgroundResource(0)
            }
        }
    }

    /**
     * bind HeaderViewModel
     */
    private fun bindHeaderViewModel() {
        val header = createHeaderViewModel()
        headerViewModel = header
        ViewModelHelper.bind(view.binding.headerContainer, this, header)
    }


    /**
     * 创建[JsBridge]
     */
    private fun createJsBridge() {
        // The guard keeps one bridge instance for the model's lifetime.
        if (jsBridge == null) {
            jsBridge = object : JsBridge {
                // Passes through to JsBridge's default handling of a scan result.
                override fun onQrCode(webView: WebView, qrData: String) {
                    super.onQrCode(webView, qrData)
                }

                /**
                 * 设置当前页面标题
                 * @param title 标题文字
                 */
                @JavascriptInterface
                fun setTitle(title: String) {
                    // This and the two methods below delegate to private methods of the outer
                    // model.
                    setTitle2(title)
                }

                /**
                 * 保存图片
                 * @param imageData base64图片数据
                 */
                @JavascriptInterface
                fun saveImage(imageData: String) {
                    saveImage2(imageData)
                }

                /**
                 * 启动扫码页面
                 */
                @JavascriptInterface
                fun scannQR() {
                    startScan()
                }
            }

        }
    }

    /**
     * 启动扫码页面
     */
    private fun startScan() {
        // The type value is the same event tag that subscribeScanResult filters on, which routes
        // the result back to this page.
        navigate(
            "/Common/Scan",
            mapOf("type" to "rx_event_wallet_scan_result")
        )
    }

    /**
     * 初始化WebViewModel
     */
    private fun initWebViewViewModel() {
        // Prevents a second WebViewModel and a second binding if this is called again.
        if (webViewModel != null) {
            return
        }
        webViewModel = WebViewModel()
        ViewModelHelper.bind(view.binding.webContainer, this, webViewModel)
        // Registers the bridge under the name "android", so page script reaches it as
        // window.android.
        addJavascriptBridge()
        webViewModel?.run {
            // Shows the header back item while the web view can go back and hides it otherwise.
            setBackListener {
                if (webView.canGoBack()) {
                    showBackItem()
                } else {
                    hideBackItem()
                }
            }
        }
    }

    /**
     * 添加Javascript-Bridge到WebView上
     */
    private fun addJavascriptBridge() {
        webViewModel?.addJavascriptInterface(jsBridge, "android")
    }

    /**
     * 加载钱包页面
     */
    private fun loadWalletUrl() {
        webViewModel?.run {
            // Fills the format specifiers in ApiConfig.walletUrl() with the current token.
            val url = String.format(ApiConfig.walletUrl(), TokenHelper.instance.token())
            loadUrl(url)
        }
    }

    /**
     * subscribe 扫码结果事件
     */
    private fun subscribeScanResult() {
        // Receives only String events with the wallet scan tag and switches to the main thread
        // before touching the WebView. Errors are printed, and the subscription is also added to
        // compositeDisposable.
        scanSubscription = RxBus.getDefault()
            .receiveEvent(String::class.java, "rx_event_wallet_scan_result")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                evaluateScript(it)
            }.subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
            .addTo(compositeDisposable)
    }


    private fun setTitle2(title: String) {
        // Shows the title as a toast, then updates the header text.
        ToastHelper.showMessage(title)
        // 修改标题
        headerViewModel?.run {
            // Only the first center item is changed, and only when it is a TitleItemViewModel;
            // otherwise the title is left as it is.
            if (centerItems.isNotEmpty()) {
                this.centerItems[0].run {
                    if (this is TitleItemViewModel) {
                        text.set(title)
                    }
                }
            }
        }
    }


    private fun saveImage2(imageData: String) {
        // The image is decoded before the permission request, and it is saved only if the
        // permission is granted.
        val bitmap = Base64s.toBitmap(imageData)
        checkStoragePermission {
            saveBitmap(bitmap)
        }
    }

    /**
     * 权限判断，异步执行[action]操作
     */
    private fun checkStoragePermission(action: () -> Unit) {
        // The view's context is cast to FragmentActivity for RxPermissions. The request emits a
        // single true only when both storage permissions are granted.
        RxPermissions(view.context as FragmentActivity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it) {
                    action()
                } else {
                    // If either permission is denied, a hint is shown and nothing is saved.
                    ToastHelper2.showMessage(getString(StringRes.str_save_image_permisson_tips))
                }
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
            .addTo(compositeDisposable)
    }

    /**
     * 保存[bitmap]
     */
    private fun saveBitmap(bitmap: Bitmap) {
        // ImageHelper does the write using the model's context.
        ImageHelper.saveBitmap(context, bitmap)
    }

    /**
     * 将扫码结果交给[JsBridge]处理
     */
    private fun evaluateScript(result: String) {
        // Hands the result to the bridge only when the bridge, the model and its web view all
        // exist; otherwise the result is dropped.
        if (jsBridge != null && webViewModel != null && webViewModel?.webView != null) {
            jsBridge?.onQrCode(webViewModel?.webView!!, result)
        }
    }
}
