/*
 * Final guide page: its button records that the guide was shown, opens the main route and closes
 * the hosting activity, with a tap debounce.
 */
package com.calnetro.app.feature

import android.os.Bundle
import android.view.View
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.databinding.AbstractTitleBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.navigate
import io.galvafen.library.Config
import shared.core.data.prefs.keys.PrefKeys
import java.util.Date

class GuideLastFragment() : BaseMvvmFragment<Any, AbstractTitleBinding>(R.layout.fragment_guide_2) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mBindingView.goBtn.setOnClickListener {
      // lastClickTime and clickInterval are shared top-level values, so an accepted tap elsewhere
      // that updates them also holds this button off.
      val currentTimeMills = Date().time
      // ignore repeated taps within the click interval
      if (currentTimeMills - lastClickTime > clickInterval) {
        Config.putBoolean(PrefKeys.guideShown, true)
        navigate("/main/main")
        activity?.finish()
        // Only accepted taps move the timestamp, so the interval counts from the last handled tap.
        lastClickTime = currentTimeMills
      }

    }
  }

}
