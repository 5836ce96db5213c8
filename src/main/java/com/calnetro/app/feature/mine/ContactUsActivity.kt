/*
 * Shows a contact screen. Each row either copies a value from the view model to the clipboard,
 * launches an installed app by its package name, or opens a popup that displays an image. onCreate
 * turns off pull-to-refresh, attaches the click handlers and binds the view model to the layout.
 * Every handler passes through the ClickThrottle gate, which reads and writes one shared
 * last-click time, so an accepted tap on any row blocks taps on all the others for the interval.
 * The most recently built popup is kept so that onBackPressed can act on it before the screen
 * closes.
 */
package com.calnetro.app.feature.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import common.util.click.ClickThrottle
import widget.popup.core.builder.PopupBuilder
import widget.popup.core.view.SharePopup
import widget.popup.core.interfaces.ImageLoader

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseActivity
import com.calnetro.app.databinding.ContactUsBinding
import com.calnetro.common.helper.ClipboardHelper

import io.galvafen.image.ImageHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.AppBars
import io.galvafen.utils.util.AppInstalls

import java.io.File
import java.util.Date

@Route(path = "/Mine/ContactUsActivity")
class ContactUsActivity : BaseActivity<Any, ContactUsBinding>() {

    /**
     * Holds only the most recently built popup; each accepted popup click replaces it.
     */
    private var popupWindow: SharePopup? = null


    /**
     * Obtained through getInstance() when the activity is constructed; the same object is bound to
     * the layout and read by the handlers for the values to copy or display.
     */
    private val viewModel: ContactViewModel = ContactViewModel.getInstance()

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    /**
     * A null popup makes the test null == false, which is false, so the screen closes normally;
     * only an explicit false from dismissSelf() makes back hide the popup instead of leaving.
     */
    override fun onBackPressed() {
        if (popupWindow?.dismissSelf() == false) {
            popupWindow?.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBars.statusBarLightStyle(this)

        // disable refresh
        disableRefresh()
        // bind click listeners
        bindClickListeners()
        // bind data
        bindingView.setViewModel(viewModel)
    }

    /**
     * disable refresh
     */
    private fun disableRefresh() {
        bindingView.refreshLayout.apply {
            setEnableRefresh(false)
        }
    }

    /**
     * bind click listeners
     */
    private fun bindClickListeners() {

        bindingView.titleBackLayout.setOnClickListener {
            val cur = Date().time
            // A tap counts only if more than getInterval() ms have passed since the last accepted
            // tap on any throttled control; with an interval of 500 and a last tap at 1000, a tap
            // at 1400 is ignored and one at 1600 is accepted. Ignored taps do not store their
            // time.
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                finish()
                ClickThrottle.setLastClickTime(cur)
            }
        }


        bindingView.emailLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                // The toast appears only when copy reports success; the tap is recorded by the
                // throttle either way.
                if (ClipboardHelper.copy(this@ContactUsActivity, viewModel.email)) {
                    ToastHelper.showMessage(R.string.str_setting_copied)
                }
                ClickThrottle.setLastClickTime(cur)
            }
        }


        bindingView.qqLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                // If the app with this package is installed it is launched; otherwise the account
                // value is copied, so the row still acts without the app.
                if (AppInstalls.isAppInstalled(this, "com.tencent.mobileqq")) {
                    AppInstalls.startThirdActivity(this, "com.tencent.mobileqq")
                } else {
                    if (ClipboardHelper.copy(this@ContactUsActivity, viewModel.qq)) {
                        ToastHelper.showMessage(R.string.str_setting_copied)
                    }
                }
                ClickThrottle.setLastClickTime(cur)
            }
        }


        bindingView.wechatPublicLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                // A new builder and popup are made on each accepted click, and the flags are set
                // before build() so they apply to the popup it returns.
                val builder = PopupBuilder(this@ContactUsActivity)
                builder.setFocusable(false)
                builder.setOutsideTouchable(false)
                builder.setDimBackground(true)
                builder.setAnimated(false)
                builder.setShadowEnabled(false)

                // The popup is built from the image view and the account value, with imageLoader
                // supplying the image.
                popupWindow = builder.build(bindingView.wechatPublicImage, viewModel.wechatPublicAccount, imageLoader)
                popupWindow?.show()

                ClickThrottle.setLastClickTime(cur)
            }
        }


        bindingView.wechatLayout.setOnClickListener { scrollTo ->
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                val builder = PopupBuilder(this@ContactUsActivity)
                builder.setFocusable(false)
                builder.setOutsideTouchable(false)
                builder.setDimBackground(true)
                builder.setAnimated(false)
                builder.setShadowEnabled(false)
                popupWindow = builder.build(bindingView.wechatImage, viewModel.wechatAccount, imageLoader)
                popupWindow?.show()
                ClickThrottle.setLastClickTime(cur)
            }
        }


        bindingView.telegramLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                // Same launch-or-copy fallback as the earlier rows, with this row's package and
                // account value.
                if (AppInstalls.isAppInstalled(this, "org.telegram.messenger")) {
                    AppInstalls.startThirdActivity(this, "org.telegram.messenger")
                } else {
                    if (ClipboardHelper.copy(this@ContactUsActivity, viewModel.telegramAccount)) {
                        ToastHelper.showMessage(R.string.str_setting_copied)
                    }
                }
                ClickThrottle.setLastClickTime(cur)
            }
        }


        bindingView.twitterLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                if (AppInstalls.isAppInstalled(this, "com.twitter.android")) {
                    AppInstalls.startThirdActivity(this, "com.twitter.android")
                } else {
                    if (ClipboardHelper.copy(this@ContactUsActivity, viewModel.twitterAccount)) {
                        ToastHelper.showMessage(R.string.str_setting_copied)
                    }
                }
                ClickThrottle.setLastClickTime(cur)
            }
        }

        bindingView.weiboLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                if (AppInstalls.isAppInstalled(this, "com.sina.weibo")) {
                    AppInstalls.startThirdActivity(this, "com.sina.weibo")
                } else {
                    if (ClipboardHelper.copy(this@ContactUsActivity, viewModel.weiboAccount)) {
                        ToastHelper.showMessage(R.string.str_setting_copied)
                    }
                }
                ClickThrottle.setLastClickTime(cur)
            }
        }


        // three taps on the build label open the network tool
        bindingView.buildTv.setOnClickListener(object : View.OnClickListener {

            // Kept on the listener object, so the count lasts as long as the listener and is not
            // reset by elapsed time; only taps that pass the throttle raise it.
            private var tapCount = 0

            override fun onClick(v: View?) {
                val cur = Date().time
                if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                    this.tapCount++
                    if (this.tapCount == 3) {
                        // Reset before navigating so the next trip needs three new taps; the route
                        // is the one NetworkErrorActivity declares.
                        this.tapCount = 0

                        ARouter
                                .getInstance()
                                .build("/Mine/NetworkToolActivity")
                                .navigation()
                    }
                    ClickThrottle.setLastClickTime(cur)
                }
            }
        })

    }

    /**
     * Declared after bindClickListeners, but as a property initializer it is created during
     * construction, before onCreate, so the handlers always find it set.
     */
    private val imageLoader = object : ImageLoader {

        override fun loadFile(context: Context, uri: Any): File? {
            return try {
                // Any exception from this chain, including from get(), is printed and turned into
                // a null result.
                val builder = Glide.with(context).d()
                builder.load(uri)
                builder.G().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun displayImage(placeholderResId: Int, uri: Any, imageView: ImageView) {
            // The uri is turned into a string and passed with the target view to the ImageHelper
            // engine; the two remaining arguments are null.
            ImageHelper.getEngine().displayImageUrl(imageView, uri.toString(), null, null)

        }
    }

}
