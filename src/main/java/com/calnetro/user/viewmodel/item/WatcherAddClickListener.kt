package com.calnetro.user.viewmodel.item

import android.view.View
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

/**
 * Forwards a tap to [listener] only when the shared click interval has passed since the last accepted tap.
 */
class WatcherAddClickListener(private val v: View, private val listener: View.OnClickListener?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = Date().time
        // The last-click time is shared through ViewBindingAdapters, so a recent tap on any
        // listener using it blocks this one. The test is strict: with an interval of 500 and a
        // last tap at 1000, a tap at 1500 is dropped and one at 1501 passes.
        if (currentTime - lastClickTime > clickInterval) {
            if (null != listener) {
                // The constructor's view is passed on, not the tapped one.
                listener.onClick(v)
            }
            // The time is recorded even when listener is null.
            lastClickTime = currentTime
        }
    }
}
