/*
 * Shows one guide page: the GuideData given to the secondary constructor is read back from the
 * arguments and bound to the layout after a status-bar spacer is sized.
 */
package com.calnetro.app.feature

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.databinding.FeatureItemBinding

class GuideFragment() : BaseMvvmFragment<Any, FeatureItemBinding>(R.layout.fragment_guide_1) {

  // Kept in the arguments, so the fragment manager can rebuild the page after a restore.
  constructor(data: GuideData) : this() {
    arguments = Bundle().apply { putParcelable("data", data) }
  }

  /**
   * Read on every access; it throws if the fragment was built with the no-arg constructor, which
   * sets no arguments.
   */
  private val data: GuideData
    get() = requireArguments().getParcelable("data")!!

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
    // -1 is MATCH_PARENT, so the spacer spans the width at exactly the status bar's height.
    mBindingView.statusBarView.layoutParams = ConstraintLayout.LayoutParams(-1, statusBarHeight)

    mBindingView.setFeature(data)
  }

}
