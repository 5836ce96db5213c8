/*
 * Abstract base for the item_region binding, holding its subtitle and title TextViews and the
 * bindable ClickCommandItemViewModel set through ItemRegionBindingImpl. Constructor order is
 * subtitleText then titleText, matching bindings[1] and bindings[2] in the implementation.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.ClickCommandItemViewModel;

public abstract class ItemRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ClickCommandItemViewModel mViewModel;

  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
