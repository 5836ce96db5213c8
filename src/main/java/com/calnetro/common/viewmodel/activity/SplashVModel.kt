/*
 * Routes the app at launch. If the activity was started from the launcher while it is not the task
 * root, it simply finishes. Otherwise, after 100 ms it opens the guide or main route depending on
 * a stored flag, and it finishes the splash activity either way.
 */
package com.calnetro.common.viewmodel.activity

import android.content.Intent
import android.view.View
import com.calnetro.app.base.activity.BaseActivityViewModel
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.BaseViewBinding
import com.calnetro.common.helper.navigate
import io.galvafen.library.Config
import shared.core.data.prefs.keys.PrefKeys

/// 描述:启动面
/**
 * 描述:启动面
 *
 */
class SplashVModel : BaseActivityViewModel<BaseViewBinding>() {

    private fun navigateAfterDelay() {
        // The flag is read once before the delay. Its default is false, so a missing value leads
        // to the guide route and only a stored true goes to main.
        val showGuide = Config.getBoolean(PrefKeys.guideShown, false)
        view.binding.root.postDelayed({
            if (!showGuide) {
                navigateToGuide()
            } else {
                navigateToMain()
            }
        }, 100)
    }

    override fun getItemLayoutId(): Int = LayoutIds.splash

    /**
     * 导航到引导页
     */
    fun navigateToGuide() {
        // Finishing right after navigating removes the splash from the back stack.
        navigate("/main/guide")
        view.activity.finish()
    }

    /**
     * 导航到首页
     */
    fun navigateToMain() {
        navigate("/main/main")
        view.activity.finish()
    }

    override fun onViewAttached(view: View?) {
        val activity = this.view.activity
        // A launcher MAIN intent on an activity that is not the task root means the task already
        // exists, so the splash closes without navigating.
        if (!activity.isTaskRoot) {
            val intent = activity.intent
            val action = intent.action
            val hasCategory = activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            if (hasCategory && Intent.ACTION_MAIN == action) {
                this.view.activity.finish()
                return
            }
        }
        navigateAfterDelay()
    }
}
