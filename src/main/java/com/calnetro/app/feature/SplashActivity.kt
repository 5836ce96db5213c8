/*
 * Launch screen that makes the status bar transparent with light icons and then opens the
 * "/main/main" route after a short delay. When the app is already running and the launcher starts
 * it again, the screen closes at once instead of navigating.
 */
package com.calnetro.app.feature

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.common.binding.BaseViewBinding
import com.calnetro.common.helper.navigate

@Route(path = "/main/splash")
class SplashActivity : BaseBindingActivity<Any, BaseViewBinding>(R.layout.activity_spash) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightStatusBar(this)
        // A launcher MAIN intent that arrives while this activity is not the task root means the
        // app is already open underneath. Finishing here brings back the existing task instead of
        // stacking a new splash and main screen on it.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                Intent.ACTION_MAIN == action
            ) {
                finish()
                return
            }
        }
        // 显示闪屏，延迟跳转到主页
        scheduleNavigation()
    }

    private fun scheduleNavigation() {
        // The 100 ms delay is posted on the root view, so it runs on the UI thread after the
        // current frame.
        binding.root.postDelayed({ navigateToMain() }, 100)
    }

    /**
     * Calling finish after navigate removes the splash screen from the back stack, so Back from
     * the main screen does not return to it.
     */
    fun navigateToMain() {
        navigate("/main/main")
        finish()
    }
}
