/*
 * Feeds a ViewPager2 hosted by an activity from a fixed list of fragment instances, one page per
 * list entry in list order.
 */
package com.calnetro.app.feature

import androidx.fragment.app.FragmentActivity

class ActivityFragmentListAdapter(fa: FragmentActivity,
                                  val fragments: List<androidx.fragment.app.Fragment>) : androidx.viewpager2.adapter.FragmentStateAdapter(fa) {

  override fun createFragment(position: Int): androidx.fragment.app.Fragment {
    return fragments[position]
  }

  override fun getItemCount(): Int {
    return fragments.size
  }

}
