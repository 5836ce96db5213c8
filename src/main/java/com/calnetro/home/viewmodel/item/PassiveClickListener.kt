/*
 * Provides one shared click listener instance whose click handler takes no action.
 */
package com.calnetro.home.viewmodel.item

import android.view.View

/**
 * Click listener that does nothing.
 */
internal class PassiveClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View) {
    }

    companion object {
        val instance = PassiveClickListener()
    }
}
