/*
 * Builds the account screen: it shows account info taken from a shared live account holder, shows
 * the chosen language, and wires rows that open other routes, open the help page in a browser, or
 * sign out. onViewCreated sizes the status bar spacer, fills the language label, starts the
 * observers and then sets the click handlers. onResume asks UcAccountHelper to refresh second-auth
 * state, and the observer answers a true value by showing a blocking dialog. Signing out clears
 * several global holders and then posts a logout event on the bus. Every click handler reads and
 * writes the imported lastClickTime, so taps are throttled together with any other code that uses
 * it.
 */
package com.calnetro.app.feature.mine

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import com.calnetro.app.AccountState
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.databinding.AccountInfoBinding
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.CookiesHelper
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.entity.account.UcAccountInfo
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.openUrl
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.manager.Language
import com.calnetro.common.manager.LocaleManager
import com.calnetro.home.cache.SubAccountHashrateCache
import com.calnetro.home.viewmodel.AlertManager
import app.config.env.AppConfig
import ext.popup.builder.PopupBuilderHelper
import io.galvafen.library.Config
import io.galvafen.utils.common.ResHelper
import java.util.Date

class MineFragment : BaseMvvmFragment<AndroidViewModel, AccountInfoBinding>(R.layout.fragment_mine) {

    /**
     * Reads the int stored under "app_language", with AUTO's value as the default. A stored value
     * that matches none of the listed languages gets the same auto label as a missing one.
     */
    private fun getLanguageLabel(): String {
        val language = Config.getInt(LOCALE_LANGUAGE_KEY, Language.AUTO.value)
        return when (language) {
            Language.AUTO.value -> getString(R.string.str_language_setting_auto)
            Language.CHINESE.value -> getString(R.string.str_language_setting_simplified_chinese)
            Language.CHINESE_HK.value -> getString(R.string.str_language_setting_chinese_hk)
            Language.RUSSIAN.value -> getString(R.string.str_language_setting_russian)
            Language.ENGLISH.value -> getString(R.string.str_language_setting_english)
            else -> getString(R.string.str_language_setting_auto)
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again when it is recreated.
     */
    private fun observeAccountState() {
        val ucAccountHelper = UcAccountHelper
        ucAccountHelper.ucAccountInfoLiveData.observe(viewLifecycleOwner, object : Observer<UcAccountInfo?> {
            override fun onChanged(ucAccountInfo: UcAccountInfo?) {
                mBindingView.setAccountInfo(ucAccountInfo)
                val ucAccountHelper2 = UcAccountHelper
                // If the account is logged in but the info has no uid, for example when the info
                // is null, a fetch is started. The new info then comes back through this same
                // observer.
                if (ucAccountHelper2.isLoggedIn() && ucAccountInfo?.uid == null) {
                    ucAccountHelper2.fetchUcAccount()
                }
            }
        })
        ucAccountHelper.ucAccountSecondAuthLiveData.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(bool: Boolean?) {
                // A null value and a false value both show nothing.
                if (bool == true) {
                    showSecondAuthDialog()
                }
            }
        })
    }

    /**
     * Applies setFadeBold with true to each tappable label and to the sign-out button.
     */
    private fun enableLabelClicks() {
        setFadeBold(mBindingView.userNameTv, true)
        setFadeBold(mBindingView.subaccountSettingLabel, true)
        setFadeBold(mBindingView.watcherLabel, true)
        setFadeBold(mBindingView.langLabel, true)
        setFadeBold(mBindingView.helpLabel, true)
        setFadeBold(mBindingView.contactUsLabel, true)
        setFadeBold(mBindingView.signOffBtn, true)
        setFadeBold(mBindingView.accountSettingsLabel, true)
    }

    private fun showSecondAuthDialog() {
        val context2 = requireContext()
        val alertDialog2 = AlertDialog2(context2)
        // The dialog has no title, the second-auth text and its confirm label. On confirm it opens
        // the second-auth URL and then marks the prompt as shown in UcAccountHelper.
        alertDialog2.setDialogData(
                null,
                getString(R.string.str_second_auth_content),
                getString(R.string.str_second_auth_confirm_text),
                false,
                object : AlertDialog2.AlertListener {
                    override fun onConfirm() {
                        openUrl(requireContext(), AppConfig.ApiConfig2.getSecondAuthUrl())
                        UcAccountHelper.markSecondAuthShown()
                    }
                })
        // The builder turns off dismissal by back press and by outside tap, so only the confirm
        // button closes the dialog.
        val popupBuilder = PopupBuilderHelper.PopupBuilder(context)
        popupBuilder.dismissOnBackPressed(false)
        popupBuilder.dismissOnTouchOutside(false)
        popupBuilder.hasShadowBg(true)
        popupBuilder.destroyOnDismiss(true)
        popupBuilder.autoOpenSoftInput(false)
        popupBuilder.moveUpToKeyboard(false)
        popupBuilder.asCustom(alertDialog2)
        alertDialog2.show()
    }

    /**
     * Clears the token first, then the account, the sub-account, the cached hashrate, the alerts
     * and the cookies. After that it sends a payload-less event tagged "rx_event_logout_account"
     * so that bus subscribers can react.
     */
    private fun logout() {
        TokenHelper.logout()
        UcAccountHelper.clearUcAccount()
        AccountState.clearSubAccount()
        SubAccountHashrateCache.clear()
        AlertManager.clearAlerts()
        CookiesHelper.clearAll()
        io.galvafen.rx.bus.RxBus
                .getDefault()
                .send(Any(), "rx_event_logout_account")
    }

    // Each handler ignores taps that come within the click interval of the previous one.
    private fun initListener() {
        // The timestamp is updated even when nothing happens. If clickInterval were 500 and the
        // last tap was at 1000, a tap at 1400 is ignored (400 is not more than 500) and a tap at
        // 1600 runs.
        mBindingView.userInfoLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                val userHelper = UcAccountHelper
                // A logged-out user goes to sign-in. A logged-in user whose bound info has no uid
                // triggers a refetch. A logged-in user whose info has a uid gets no action.
                if (!userHelper.isLoggedIn()) {
                    navigate(SIGN_IN_PATH)
                } else if (userHelper.isLoggedIn() && mBindingView.getAccountInfo()?.uid == null) {
                    userHelper.fetchUcAccount()
                }
                lastClickTime = currentTime
            }
        }

        mBindingView.subaccountSettingLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                logEvent("account_sub")
                navigate(SUB_ACCOUNT_MANAGER_PATH)
                lastClickTime = currentTime
            }
        }

        mBindingView.watcherLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                logEvent("account_observer")
                navigate(OBSERVER_ACCOUNT_PATH)
                lastClickTime = currentTime
            }
        }

        mBindingView.langLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                logEvent("account_language")
                navigate(LANGUAGE_SETTING_PATH)
                lastClickTime = currentTime
            }
        }

        mBindingView.accountSettingsLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                logEvent("account_settings")
                navigate(ACCOUNT_SETTINGS_PATH)
                lastClickTime = currentTime
            }
        }

        mBindingView.helpLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                // The help page opens in the browser route, with the language-specific URL and the
                // localized help title as arguments.
                val url = buildHelpUrl()
                if (url != null) {
                    logEvent("account_help")
                    navigate(BROWSER_ACTIVITY_PATH, mapOf(
                            Pair("url", url), Pair("title", getString(R.string.str_help_center))))
                }
                lastClickTime = currentTime
            }
        }

        mBindingView.contactUsLayout.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                logEvent("account_contact")
                navigate(CONTACT_US_PATH)
                lastClickTime = currentTime
            }
        }

        mBindingView.signOffBtn.setOnClickListener { v ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                // Shows a confirmation with a title and an empty message. Cancel does nothing, and
                // only confirm calls logout. The throttle timestamp is set when the dialog is
                // shown, not when the user confirms.
                showConfirmDialogWithTitle(ResHelper.getString(R.string.str_sign_out_dialog_title), "", object : ConfirmDialog2.ConfirmListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        logout()
                    }
                })
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Runs on every resume, including a return from the browser after the second-auth page, so the
     * observer can show or skip the dialog again.
     */
    override fun onResume() {
        super.onResume()
        UcAccountHelper.refreshSecondAuthState()
    }

    /**
     * Maps the locale code to the help-center language segment and appends it directly to the base
     * URL. "zh-CN" and "zh-HK" both give "zh-cn", "en" gives "en-us" and "ru" gives "ru". Any
     * other code, such as "de", gives "en-us".
     */
    private fun buildHelpUrl(): String {
        val rawLang = LocaleManager.getLanguageCode()
        val lang = when (rawLang) {
            "zh-CN", "zh-HK" -> "zh-cn"
            "en" -> "en-us"
            "ru" -> "ru"
            else -> "en-us"
        }
        return AppConfig.ApiConfig2.getHelpCenterUrl() + lang
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the spacer view full width and a height equal to the status bar height. This
        // replaces the layout params it had before.
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(getContext())
        val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight)
        mBindingView.statusBarView.setLayoutParams(layoutParams)
        // The label is set only here, so a language change appears once this view is created
        // again.
        mBindingView.langContent.setText(getLanguageLabel())
        enableLabelClicks()
        observeAccountState()
        initListener()
    }

    /**
     * The route paths passed to navigate, plus the preference key that getLanguageLabel reads.
     */
    companion object {
        private val CONTACT_US_PATH = "/mine/contactus"
        private val LANGUAGE_SETTING_PATH = "/mine/languageSetting"
        private val LOCALE_LANGUAGE_KEY = "app_language"
        private val SIGN_IN_PATH = "/common/signin"
        private val SUB_ACCOUNT_MANAGER_PATH = "/tool/subaccountManager"
        private val OBSERVER_ACCOUNT_PATH = "/tool/observer"
        private val ACCOUNT_SETTINGS_PATH = "/account/settings"
        private val BROWSER_ACTIVITY_PATH = "/common/browser"
    }
}
