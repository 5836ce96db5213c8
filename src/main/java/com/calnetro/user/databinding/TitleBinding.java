/*
 * Declares two TextView handles and a DropDownSelectViewModel variable for a title layout. The
 * constructor stores the views it is given and passes the rest to ViewDataBinding.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.DropDownSelectViewModel;

public abstract class TitleBinding extends ViewDataBinding {
  public final TextView tvFirst;

  public final TextView tvSecond;

  @Bindable
  protected DropDownSelectViewModel mViewModel;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
