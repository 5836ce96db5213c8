/*
 * Shared click listener that navigates to the observer list route whenever a view it is set on is
 * clicked.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.calnetro.common.helper.navigate

/**
 * Opens the observer list.
 */
internal class ObserverListClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        navigate("/tool/observerList")
    }

    companion object {
        val instance = ObserverListClickListener()
    }
}
