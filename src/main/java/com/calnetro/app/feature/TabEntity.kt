/*
 * Adapts a title and two icon resource ids to CustomTabEntity, so the tab layout can swap icons on
 * selection.
 */
package com.calnetro.app.feature

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(private val title: String,
                private val unselectedIcon: Int,
                private val selectedIcon: Int) : CustomTabEntity {

  override fun getTabSelectedIcon(): Int {
    return selectedIcon
  }

  override fun getTabTitle(): String {
    return title
  }

  override fun getTabUnselectedIcon(): Int {
    return unselectedIcon
  }

}
