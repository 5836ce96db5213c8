/*
 * Declares a divider View, a label TextView and the TextItemViewModel variable for a text row.
 * TextItemBindingImpl supplies the views, which the constructor only stores.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.TextItemViewModel;

public abstract class TextItemBinding extends ViewDataBinding {
  public final View vDivider;

  public final TextView tvLabel;

  @Bindable
  protected TextItemViewModel mViewModel;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vDivider, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
    this.tvLabel = tvLabel;
  }
}
