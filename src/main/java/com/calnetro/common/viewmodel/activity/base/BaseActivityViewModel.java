/*
 * Abstract base for activity view models bound to WebviewHeaderBinding; any subclass that doesn't
 * override getItemLayoutId uses the webviewHeader layout.
 */
package com.calnetro.common.viewmodel.activity.base;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.WebviewHeaderBinding;

import io.galvafen.library.ui.view.ActivityInterface;
import io.galvafen.vmodel.BaseViewModel;

public abstract class BaseActivityViewModel extends BaseViewModel<ActivityInterface<WebviewHeaderBinding>> {

  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.webviewHeader;
  }

}
