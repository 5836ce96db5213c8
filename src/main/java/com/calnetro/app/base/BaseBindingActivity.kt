/*
 * Base screen that inflates a data-binding layout, resolves a ViewModel from the subclass's
 * generic type and adds shared helpers for status layouts, loading popups, confirm dialogs,
 * permissions, Rx subscriptions and Firebase events. onCreate fixes the order: it registers the
 * screen with AppManager, applies status bar and enter animation, calls super, sets the content
 * view, injects ARouter extras, builds the ViewModel and dialogs, then sets up the status layout.
 * Subclasses can therefore use binding and viewModel only after super.onCreate returns. onDestroy
 * unregisters the screen, disposes subscriptions and recycles the loading GIF.
 */
package com.calnetro.app.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.json.GenericTypes
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.AppLogger
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.view.dialog.LoadingDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import ext.popup.builder.PopupBuilderHelper.PopupBuilder
import io.galvafen.utils.AppManager
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.AppBars
import io.galvafen.library.ui.activity.PermissionListener as PermissionCallback
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.ArrayList

/**
 * contentLayoutId is passed to DataBindingUtil.setContentView in onCreate; keepStatusBar set to
 * true skips the light status-bar style.
 */
abstract class BaseBindingActivity<VM : Any, BV : ViewDataBinding>(
    private val contentLayoutId: Int,
    private val keepStatusBar: Boolean = false
) :
    AppCompatActivity() {

    // lateinit fields, so that the Java screens reach them as the fields viewModel and binding.
    protected lateinit var viewModel: VM
    protected lateinit var binding: BV

    /**
     * mViewModel and mBindingView are aliases of the lateinit fields, so reading either before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    protected var mViewModel: VM get() = viewModel; set(value) { viewModel = value }
    protected var mBindingView: BV get() = binding; set(value) { binding = value }

    // 权限请求回调
    private var permissionListener: PermissionCallback? = null
    /**
     * One request code is shared by every requestPermissions call, and onRequestPermissionsResult
     * ignores results carrying any other code.
     */
    private val permissionRequestCode = 100

    // 确认对话框
    private lateinit var confirmDialog: ConfirmDialog2

    /**
     * Created lazily by the first subscribeQuietly call and stays null if the screen never
     * subscribes.
     */
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null

    /**
     * The current loading popup and the time it was shown; hideLoading uses both to keep the popup
     * visible for at least 600 ms.
     */
    private var loadingDialog: BasePopupView? = null
    private var loadingStartTime = 0L


    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun attachBaseContext(newBase: Context) {
        // The incoming context is wrapped with LocaleManager before the activity uses it, so later
        // resource lookups go through the wrapped context.
        super.attachBaseContext(LocaleManager.wrapContext(newBase))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading resources runs the getResources override below, which applies the default
        // configuration again when the system font scale is not 1.0.
        if (newConfig.fontScale != 1.0f) {
            resources
        }
    }

    /**
     * Each call builds a default Configuration, whose font scale is 1.0, and applies it to the
     * resources, so sp text ignores the system font-size setting; with a system scale of 1.3, text
     * still renders at scale 1.0.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // 系统字体大小不受影响
        val configuration = Configuration()
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    /**
     * 是否开启页面动画
     */
    protected open fun isTransitionEnabled(): Boolean {
        return true
    }

    /**
     * 页面异常状态层
     */
    protected open fun getStatusLayout(): StatusLayout? {
        return null
    }

    /**
     * 空布局Icon
     */
    protected open fun getEmptyIcon(): Drawable {
        return ResHelper.getDrawable(R.mipmap.icon_common_empty)
    }

    /**
     * 空布局文案内容
     */
    protected open fun getEmptyText(): String {
        return ResHelper.getString(R.string.str_common_empty)
    }

    /**
     * 加载失败
     */
    protected fun showLoadFailState() {
        // "loadFail" is one of the status keys registered in setupStatusLayout; its reload button
        // triggers onReloadClick.
        getStatusLayout()?.showStatus("loadFail")
    }

    /**
     * 显示内容
     */
    protected fun showContent() {
        getStatusLayout()?.showContent()
    }

    /**
     * 显示空状态
     */
    protected fun showEmptyState() {
        // The icon and text are refreshed from the overridable getters before showing, because
        // emptyView was filled only once during setup; nothing happens when there is no status
        // layout.
        emptyView?.findViewById<ImageView>(R.id.empty_icon)?.setImageDrawable(getEmptyIcon())
        emptyView?.findViewById<TextView>(R.id.empty_content)?.text = getEmptyText()
        getStatusLayout()?.showStatus("empty")
    }

    /**
     * 再次尝试点击
     */
    protected open fun onReloadClick() {

    }

    /**
     * Inflated only when getStatusLayout returns a layout; otherwise it stays null.
     */
    private var loadingView: View? = null

    private var emptyView: View? = null

    /**
     * Registers the named states that showStatus looks up, so the strings used elsewhere in this
     * class must match these keys; only "loadFail" and "noNetwork" get a click handler that leads
     * to onReloadClick.
     */
    private fun setupStatusLayout() {
        getStatusLayout()?.let {

            loadingView = layoutInflater.inflate(R.layout.view_loading_gif, null)
            // The GIF is kept in loadingGif so showLoadingAnimation can restart it and onDestroy
            // can recycle it.
            loadingGif = GifDrawable(assets, "loading.gif")
            loadingView?.findViewById<GifImageView>(R.id.loading_gif)?.setImageDrawable(loadingGif)

            it.addViewStatus("loading1", loadingView)
            it.addLayoutStatus("emptyLoading", R.layout.view_loading_empty)
            it.addLayoutStatus("unlogin", R.layout.view_unlogin)
            it.addLayoutStatusWithClick("loadFail", R.layout.view_load_fail, R.id.reload_btn)
            it.addLayoutStatusWithClick("noNetwork", R.layout.view_no_network, R.id.reload_btn)

            emptyView = layoutInflater.inflate(R.layout.view_empty, null)
            emptyView?.findViewById<ImageView>(R.id.empty_icon)?.setImageDrawable(getEmptyIcon())
            emptyView?.findViewById<TextView>(R.id.empty_content)?.text = getEmptyText()
            it.addViewStatus("empty", emptyView)

            it.setLayoutClickListener(object : StatusLayout.OnStatusClickListener {
                override fun onStatusClick(status: String?, layout: View?) {
                    if (status == "loadFail" || status == "noNetwork") {
                        onReloadClick()
                    }
                }
            })
        }
    }

    /**
    初始化数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Removing the saved fragment state before super.onCreate stops the FragmentManager from
        // recreating the previous fragments when the activity is restored.
        savedInstanceState?.remove("android:support:fragments")

        // firebase事件
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // 将当前Activity加入栈中
        AppManager.addActivity(this)

        if (!keepStatusBar) {
            AppBars.statusBarLightStyle(this)
        }

        if (isTransitionEnabled()) {
            // The new screen slides in from the right while the previous screen does not animate.
            overridePendingTransition(R.anim.anim_right_in, io.galvafen.http.R.anim.no_animation) //页面跳到下一页
        }

        super.onCreate(savedInstanceState)

        // The binding is created after super.onCreate, so the content view exists only from this
        // point.
        mBindingView = DataBindingUtil.setContentView(this, contentLayoutId)

        // 支持Activity使用ARouter参数传递
        ARouter.getInstance().inject(this)

        initViewModel()

        // 确认对话框
        confirmDialog = ConfirmDialog2(this)

        AlertDialog2(this)

        setupStatusLayout()
    }

    private fun initViewModel() {
        // If GenericTypes finds no ViewModel class, viewModel is never assigned; the cast to VM is
        // unchecked, so a type mismatch only surfaces where viewModel is used.
        GenericTypes.getViewModelClass<androidx.lifecycle.AndroidViewModel>(this)?.let {
            @Suppress("UNCHECKED_CAST")
            mViewModel = ViewModelProvider(this).get(it) as VM
        }
    }

    // 判断点击位置是否在当前编辑框之外
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent?): Boolean {
        // Only a focused EditText can be "outside"; any other view or a null argument returns
        // false, and the keyboard stays as it is.
        if (v != null && event != null) {
            if (v is EditText) {
                val rect = intArrayOf(0, 0)

                v.getLocationInWindow(rect) // 获取位置

                val left = rect[0]
                val top = rect[1]
                val bottom = top + v.getHeight()
                val right = left + v.getWidth()

                // Window coordinates from getLocationInWindow are compared with the event's x and
                // y, and the comparisons are strict, so a touch on the border counts as outside;
                // an EditText at (40, 200) sized 300x60 keeps the keyboard for a tap at (100, 230)
                // but hides it for one at (100, 270).
                return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
            }
        }
        return false
    }

    /**
     * 点击空白处软键盘隐藏
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checked only on ACTION_DOWN, and the event is always passed on to super, so the touched
        // view still receives it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 将当前Activity推出栈
        AppManager.removeActivity(this)
        clearDisposables()
        loadingGif?.recycle()
    }

    /**
     * Subscribes with subscribeQuietly; the subscription is disposed of with the screen.
     */
    fun subscribeQuietly(observable: io.reactivex.Observable<*>) {
        // The container is created on the first call; once clearDisposables has disposed it,
        // RxJava's CompositeDisposable disposes any later added subscription at once.
        val all = disposables ?: io.reactivex.disposables.CompositeDisposable().also { disposables = it }
        all.add(observable.subscribeQuietly())
    }

    fun clearDisposables() {
        disposables?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun logEventWithValue(eventName: String, eventValue: String) {
        val params = hashMapOf<String, String>()
        // The single value is sent under the parameter key "value".
        params["value"] = eventValue

        logEvent(eventName, params)
    }

    fun logEvent(
        eventName: String,
        eventParams: kotlin.collections.HashMap<String, String>? = null
    ) {
        // A null map gives an empty Bundle; every entry is copied as a string parameter.
        val bundleParam = Bundle()

        eventParams?.let {
            for ((k, v) in it) {
                bundleParam.putString(k, v)
            }
        }

        // firebaseAnalytics is assigned in onCreate, so logging before that throws
        // UninitializedPropertyAccessException.
        firebaseAnalytics.logEvent(eventName, bundleParam)
    }

    override fun onResume() {
        super.onResume()

        // Looks up the platform dimension status_bar_height and logs its pixel size only when the
        // identifier is found (greater than 0).
        var resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            AppLogger.logDebug("aa", "${resources.getDimensionPixelSize(resourceId)}")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 显示加载中
     */
    @JvmOverloads
    fun showLoading(
        content: String? = ResHelper.getString(R.string.str_loading),
        cancelable: Boolean = false
    ) {
        // A new LoadingDialog is built on every call; any popup still tracked is dismissed first,
        // so only one is tracked at a time.
        val loadingDialog = LoadingDialog(this)

        // 确保没有loadingDialog
        this.loadingDialog?.let {
            it.dismiss()
            this.loadingDialog = null
        }

        // The popup cannot be closed by back, drag or outside touch, and is destroyed on dismiss,
        // which is why each call builds a fresh dialog.
        val popupBuilder = PopupBuilder(this)
        popupBuilder.dismissOnBackPressed(false)
        popupBuilder.enableDrag(false)
        popupBuilder.hasShadowBg(true)
        popupBuilder.isDestroyOnDismiss(true)
        popupBuilder.dismissOnTouchOutside(false)
        popupBuilder.asCustom(loadingDialog)
        loadingDialog?.show()

        this.loadingDialog = loadingDialog
        // The start time is what hideLoading and hideLoadingDelayed measure the 600 ms minimum
        // against.
        this.loadingStartTime = System.currentTimeMillis()
    }

    fun showDefaultLoading() {
        showLoading(ResHelper.getString(R.string.str_loading), false)
    }

    /**
     * 显示动画
     */
    protected fun showLoadingAnimation() {
        // Shows the "loading1" state registered in setupStatusLayout and restarts the GIF from its
        // first frame.
        getStatusLayout()?.showStatus("loading1")

        loadingGif?.seekTo(0)
        loadingGif?.stop()

        loadingGif?.reset()
        loadingGif?.start()
    }

    private var loadingGif: GifDrawable? = null

    /**
     * 隐藏dialog
     */
    fun hideLoading() {
        // Keeps the popup up for at least 600 ms: hiding 250 ms after showLoading calls
        // delayDismiss(350), while hiding after 800 ms dismisses at once. Without a tracked popup
        // nothing happens.
        loadingDialog?.let {
            val currTime = System.currentTimeMillis()
            val elapsedTime = currTime - loadingStartTime

            val mimimumDuration = 600L

            if (elapsedTime > mimimumDuration) {
                it.dismiss()
            } else {
                it.delayDismiss(mimimumDuration - elapsedTime)
            }
        }
    }

    // 隐藏加载框之后的回调函数
    fun hideLoadingDelayed(onDissmissCallback: () -> Unit) {
        // Same 600 ms rule as hideLoading, but the callback runs only after the popup is
        // dismissed; if no popup is tracked, the callback is never invoked.
        loadingDialog?.let {
            val currTime = System.currentTimeMillis()
            val elapsedTime = currTime - loadingStartTime

            val mimimumDuration = 600L

            if (elapsedTime > mimimumDuration) {
                it.dismissWith(DismissCallbackRunnable {
                    onDissmissCallback.invoke()
                })
            } else {
                it.delayDismissWith(mimimumDuration - elapsedTime, DismissCallbackRunnable {
                    onDissmissCallback.invoke()
                })
            }
        }
    }

    fun showCustomConfirmDialog(
        title: String?,
        content: String?,
        type: Int,
        listener: ConfirmDialog2.ConfirmListener?
    ) {
        // The single confirmDialog created in onCreate is reused; isDestroyOnDismiss(false) below
        // keeps it usable for the next call.
        confirmDialog.setTextContentWithColor(title, content, type, listener)

        val popupBuilder = PopupBuilder(this)
        popupBuilder.dismissOnBackPressed(false)
        popupBuilder.enableDrag(false)
        popupBuilder.hasShadowBg(true)
        popupBuilder.isDestroyOnDismiss(false)
        popupBuilder.dismissOnTouchOutside(false)
        popupBuilder.asCustom(confirmDialog)
        confirmDialog.show()
    }

    /**
     * 显示确认对话框
     */
    fun showConfirmDialog(
        title: String?,
        content: String?, listener: ConfirmDialog2.ConfirmListener?
    ) {
        // Same popup settings as showCustomConfirmDialog, but setTextContent is used without the
        // type argument.
        confirmDialog.setTextContent(title, content, listener)

        val popupBuilder = PopupBuilder(this)
        popupBuilder.dismissOnBackPressed(false)
        popupBuilder.enableDrag(false)
        popupBuilder.hasShadowBg(true)
        popupBuilder.isDestroyOnDismiss(false)
        popupBuilder.dismissOnTouchOutside(false)
        popupBuilder.asCustom(confirmDialog)
        confirmDialog.show()
    }

    /**
     * 权限申请
     */
    fun requestPermissions(permissions: Array<String>, listener: PermissionCallback) {
        // The listener is replaced on every call, so only the latest request's listener receives
        // results.
        permissionListener = listener
        var needRequestPermissionList: ArrayList<String?>? = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                needRequestPermissionList?.add(permission)
            }
        }

        // Only permissions not yet granted are requested; if all are granted, or the array is
        // empty, onGranted runs at once without a system prompt.
        if (needRequestPermissionList?.isNotEmpty() == true) {
            ActivityCompat.requestPermissions(
                this,
                needRequestPermissionList.toTypedArray(),
                permissionRequestCode
            )
        } else {
            permissionListener?.onGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array, as when the request is interrupted, calls neither onGranted
            // nor onDenied.
            if (grantResults.isNotEmpty()) {
                var defeatPermissions = ArrayList<String>()

                // grantResults[i] belongs to permissions[i], so the refused names are collected by
                // index.
                for (i in grantResults.indices) {
                    val grantResult = grantResults[i]
                    val permission = permissions[i]

                    //未允许
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        defeatPermissions.add(permission)
                    }
                }

                if (defeatPermissions.isEmpty()) {
                    //全部允许
                    permissionListener?.onGranted()
                } else {
                    //存在未允许的权限
                    permissionListener?.onDenied(defeatPermissions)
                }
            }
        }
    }

    override fun finish() {
        super.finish()

        // The exit animation mirrors the enter one: this screen slides out to the right while the
        // one below stays still.
        if (isTransitionEnabled()) {
            overridePendingTransition(io.galvafen.http.R.anim.no_animation, R.anim.anim_right_out)
        }
    }
}
