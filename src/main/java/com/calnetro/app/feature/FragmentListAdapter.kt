/*
 * The same fixed-list paging, but the ViewPager2 is hosted inside a parent fragment, so its pages
 * follow that fragment's lifecycle.
 */
package com.calnetro.app.feature

class FragmentListAdapter(fm: androidx.fragment.app.Fragment,
                          val fragments: List<androidx.fragment.app.Fragment>) : androidx.viewpager2.adapter.FragmentStateAdapter(fm) {

  override fun createFragment(position: Int): androidx.fragment.app.Fragment {
    return fragments[position]
  }

  override fun getItemCount(): Int {
    return fragments.size
  }

}
