/*
 * Abstract data binding base that holds the two included child bindings of a tab-and-pager layout,
 * a tab strip binding and a pager binding. A concrete subclass passes both in after it maps the
 * inflated views.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding;
import io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding;

public abstract class IncludeTabPagerBinding extends ViewDataBinding {
  public final IncludeTabHorizontalLayoutViewModelBinding tabLayoutBinding;

  public final IncludeResuseViewPagerBinding pagerBinding;

  protected IncludeTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTabHorizontalLayoutViewModelBinding tabLayoutBinding,
      IncludeResuseViewPagerBinding pagerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutBinding = tabLayoutBinding;
    this.pagerBinding = pagerBinding;
  }
}
