/*
 * Base fragment that inflates a data-binding layout in onCreateView. In onViewCreated it gets its
 * view model from the generic type, runs the queued initializers, calls initData, initView2,
 * initObserver and initListener2 in that order, and then builds its dialogs and status screens. It
 * offers two loading UIs: a popup dialog kept up for about 600 ms before it closes, and a GIF
 * loading state inside the subclass's StatusLayout, next to empty, failure, no-network and unlogin
 * states. Resume and stop are forwarded to onResumed and onStopped.
 */
package com.calnetro.app.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnetro.app.android.R
import com.calnetro.app.json.GenericTypes
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.view.dialog.LoadingDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BasePopupView
import io.galvafen.utils.common.ResHelper
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

abstract class BaseMvvmFragment<VM : Any, BV : ViewDataBinding>(private val layoutId: Int) :
    Fragment() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays null if GenericTypes finds no view-model class for this fragment.
     */
    protected var viewModel: VM? = null
        private set
    protected lateinit var mBindingView: BV
    protected val bindingView: BV get() = mBindingView
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null
    /**
     * Set in onAttach; onCreateView dereferences it with !!, so the view must not be created
     * before the fragment is attached.
     */
    private var activity: Activity? = null
    private var loadingDialog: BasePopupView? = null
    /**
     * Wall-clock time of the last popup showLoading call, which dismissLoading reads to enforce
     * the minimum display time.
     */
    private var loadingStartTime: Long = 0
    private var loadingView: View? = null
    private var emptyView: View? = null

    /**
     * Decoded loading.gif animation, created only when a status layout exists and recycled in
     * onDestroy.
     */
    private var gifDrawable: GifDrawable? = null
    /**
     * Both dialogs are lateinit and created in onViewCreated, so the show*Dialog methods throw if
     * they are called before then.
     */
    private lateinit var confirmDialog: ConfirmDialog2
    private lateinit var alertDialog: AlertDialog2

    interface Initializer {
        fun run()
    }

    class LambdaCallback(private val callback: () -> Unit) : Initializer {
        override fun run() {
            callback()
        }
    }

    /**
     * Run in insertion order right after the view model is obtained; the list is never cleared, so
     * every entry runs again each time the view is recreated.
     */
    private val callbacks = mutableListOf<Initializer>()

    /**
     * 初始化 Observer, 监控数据改变, 更新界面
     */
    protected open fun initObserver() {}

    /**
     * 初始化视图相关
     */
    protected open fun initView2() {}


    protected open fun initListener2() {}
    open fun onResumed() {}
    open fun onStopped() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}
    /**
     * Dismisses and forgets any existing loading popup, shows a fresh LoadingDialog and records
     * the start time for dismissLoading.
     */
    fun showLoading(
        message: String? = ResHelper.getString(R.string.str_loading),
        cancelable: Boolean = false
    ) {
        val dialog = LoadingDialog(requireContext())
        // Both branches build the same kind of builder; the let branch exists only to close the
        // previous popup first.
        val build = loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
            com.lxj.xpopup.XPopup.Builder(context)
        } ?: com.lxj.xpopup.XPopup.Builder(context)

        // Makes the popup modal: back press, drag and outside taps cannot close it, and it is
        // destroyed on dismiss, so each call needs a new instance.
        build.apply {
            dismissOnBackPressed(false)
            enableDrag(false)
            hasShadowBg(true)
            isDestroyOnDismiss(true)
            dismissOnTouchOutside(false)
            asCustom(dialog)
        }

        dialog.show()
        loadingDialog = dialog

        loadingStartTime = System.currentTimeMillis()
    }


    fun hideLoading() = dismissLoading()

    /**
     * Acts only on a popup that is still showing. Example: called 200 ms after showLoading, span
     * is 200, so dismissal is delayed by 400 ms; called at 700 ms, it dismisses at once.
     */
    fun dismissLoading() {
        loadingDialog?.apply {
            if (isShow()) {
                val span = System.currentTimeMillis() - loadingStartTime
                if (span > 600) {
                    dismiss()
                } else {
                    delayDismiss(600 - span)
                }
            }
        }
    }


    /**
     * Subclasses return their StatusLayout to enable the status screens; with the default null,
     * every status show method below does nothing.
     */
    protected open fun getStatusLayout(): StatusLayout? = null

    /**
     * Registers the status keys that the show methods select. The loading and empty views are
     * inflated by hand so the GIF and the empty icon and text can be set on them before they are
     * added.
     */
    private fun initStatusLayout() {
        if (getStatusLayout() != null) {
            loadingView = layoutInflater.inflate(R.layout.view_loading_gif, null)
            gifDrawable = GifDrawable(requireContext().assets, "loading.gif")
            loadingView?.findViewById<GifImageView>(R.id.loading_gif)?.setImageDrawable(gifDrawable)
            getStatusLayout()?.addViewStatus("loading1", loadingView)
            getStatusLayout()?.addLayoutStatus("emptyLoading", R.layout.view_loading_empty)
            getStatusLayout()?.addLayoutStatus("unlogin", R.layout.view_unlogin)
            // Only these two states get a click target on R.id.reload_btn, and the listener below
            // sends both to onRetry.
            getStatusLayout()?.addLayoutStatusWithClick("loadFail", R.layout.view_load_fail, R.id.reload_btn)
            getStatusLayout()?.addLayoutStatusWithClick("noNetwork", R.layout.view_no_network, R.id.reload_btn)
            // The empty layout, icon and text come from the overridable getters and are read only
            // once, here.
            emptyView = layoutInflater.inflate(getEmptyLayoutId(), null)
            emptyView?.findViewById<ImageView>(R.id.empty_icon)?.let {
                it.setImageDrawable(getEmptyIcon())
            }
            emptyView?.findViewById<TextView>(R.id.empty_content)?.let {
                it.text = getEmptyText()
            }
            getStatusLayout()?.addViewStatus("empty", emptyView)
            getStatusLayout()?.setLayoutClickListener(object : StatusLayout.OnStatusClickListener {
                override fun onStatusClick(status: String?, v: View?) {
                    when (status) {
                        "loadFail", "noNetwork" -> onRetry()
                    }
                }
            })
        }
    }

    protected open fun getEmptyLayoutId(): Int = R.layout.view_empty

    protected open fun getEmptyIcon(): Drawable =
        ResHelper.getDrawable(R.mipmap.icon_common_empty)

    protected open fun getEmptyText(): String = ResHelper.getString(R.string.str_common_empty)

    /**
     * Restarts the GIF from its first frame each time the loading state is shown; without a status
     * layout, gifDrawable is null and nothing happens.
     */
    protected fun showLoading() {
        getStatusLayout()?.showStatus("loading1")
        gifDrawable?.seekTo(0)
        gifDrawable?.stop()
        gifDrawable?.reset()
        gifDrawable?.start()
    }

    protected open fun onRetry() {

    }

    protected fun showLoadFail() {
        getStatusLayout()?.showStatus("loadFail")
    }

    protected fun showNoNetwork() {
        getStatusLayout()?.showStatus("noNetwork")
    }

    protected fun showEmpty() {
        getStatusLayout()?.showStatus("empty")
    }

    protected fun showContent() {
        getStatusLayout()?.showContent()
    }

    protected fun showUnlogin() {
        getStatusLayout()?.showStatus("unlogin")
    }

    /**
     * Copies every param entry into a Bundle as strings. firebaseAnalytics is lateinit and
     * assigned in onCreateView, so calling this earlier throws.
     */
    fun logEvent(eventName: String, params: HashMap<String, String>? = null) {
        val bundle = Bundle()
        params?.entries?.forEach {
            val key = it.key
            val value = it.value
            bundle.putString(key, value)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * add viewModel initializer
     * @param onCreated run after the viewModel is created
     */
    protected fun addInitializer(onCreated: () -> Unit) {
        callbacks.add(LambdaCallback(onCreated))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        activity = context as Activity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    /**
     * Gets the class from GenericTypes and, if one is found, obtains it from a ViewModelProvider
     * scoped to this fragment, so recreating the view returns the same instance; the queued
     * initializers then run. When no class is found, neither step happens.
     */
    private fun initViewModel() {
        val viewModelClass: Class<AndroidViewModel>? = GenericTypes.getViewModelClass(this)
        viewModelClass?.apply {
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(this@BaseMvvmFragment).get(this) as VM
            callbacks.forEach {
                it.run()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mBindingView =
            DataBindingUtil.inflate(activity!!.layoutInflater, layoutId, null, false)
        return mBindingView.root
    }

    /**
     * Disposes the composite once; a null or already disposed composite is left alone.
     */
    fun clearDisposables() {
        disposables?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        clearDisposables()
        // After recycling, the GIF's frames are released, so the loading status must not be shown
        // again.
        gifDrawable?.recycle()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        onResumed()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
        onStopped()
    }

    /**
     * initViewModel runs first so the hooks can read viewModel. The dialogs are created only after
     * the hooks return, so a hook that calls a show*Dialog method hits an uninitialised lateinit,
     * and the status states are not registered until initStatusLayout runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initData()
        initView2()
        initObserver()
        initListener2()
        confirmDialog = ConfirmDialog2(this.requireContext())
        alertDialog = AlertDialog2(this.requireContext())
        initStatusLayout()
    }

    /**
     * Reuses the single AlertDialog2 instance; isDestroyOnDismiss(false) keeps it usable for later
     * calls, unlike the loading popup.
     */
    fun showAlertDialog(
        title: String?,
        content: Spannable?,
        l: AlertDialog2.AlertListener?
    ) {
        alertDialog.setContent(title, content, l)
        com.lxj.xpopup.XPopup.Builder(context).apply {
            dismissOnBackPressed(false)
            enableDrag(false)
            hasShadowBg(true)
            isDestroyOnDismiss(false)
            dismissOnTouchOutside(false)
            asCustom(alertDialog)
        }
        alertDialog.show()
    }

    /**
     * Shares one ConfirmDialog2 with showConfirmDialogWithTitle, which sets plain text instead of
     * spannable content.
     */
    fun showConfirmDialog(
        title: String?,
        content: Spannable?,
        l: ConfirmDialog2.ConfirmListener?
    ) {
        confirmDialog.setSpannableContent(title, content, l)

        com.lxj.xpopup.XPopup.Builder(context).apply {
            dismissOnBackPressed(false)
            enableDrag(false)
            hasShadowBg(true)
            isDestroyOnDismiss(false)
            dismissOnTouchOutside(false)
            asCustom(confirmDialog)
        }
        confirmDialog.show()
    }

    fun showConfirmDialogWithTitle(
        title: String?,
        content: String?,
        l: ConfirmDialog2.ConfirmListener?
    ) {
        confirmDialog.setTextContent(title, content, l)

        com.lxj.xpopup.XPopup.Builder(context).apply {
            dismissOnBackPressed(false)
            enableDrag(false)
            hasShadowBg(true)
            isDestroyOnDismiss(false)
            dismissOnTouchOutside(false)
            asCustom(confirmDialog)
        }
        confirmDialog.show()
    }
}
