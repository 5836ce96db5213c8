/*
 * Base activity for screens with a data-bound view model. It wraps the context through
 * LocaleManager, plays slide-in and slide-out transitions, and sets the status bar style after the
 * parent onCreate has run.
 */
package app.base.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.calnetro.common.R
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.manager.LocaleManager
import com.google.firebase.analytics.FirebaseAnalytics

import io.galvafen.utils.util.AppBars
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelActivity

abstract class StatusBarActivity<T : ViewDataBinding, B : BaseViewModel<*>>
    : ViewModelActivity<T, B>() {
    /**
     * Observer mode gets a dark status bar style with a fixed dark grey colour, and every other
     * account state gets the light style.
     */
    private fun setStatusBarStyle() {
        if (CurrentAccountHelper.instance.isObserverMode()) {
            AppBars.statusBarDarkStyle(this)
            AppBars.color(this, Color.parseColor("#333333"))
        } else {
            AppBars.statusBarLightStyle(this)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleManager.wrapContext(newBase))
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the leaving screen slides out to the right while the screen
        // beneath stays still.
        overridePendingTransition(R.anim.no_animation, R.anim.anim_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is requested before super.onCreate, and the status bar is styled
        // only after super.onCreate returns.
        overridePendingTransition(R.anim.anim_right_in, R.anim.no_animation)
        FirebaseAnalytics.getInstance(this)
        super.onCreate(savedInstanceState)
        setStatusBarStyle()
    }
}
