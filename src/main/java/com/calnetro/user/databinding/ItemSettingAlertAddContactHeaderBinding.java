/*
 * Abstract base for the add-contact header binding; it declares the bindable
 * ClickableItemViewModel field that ItemSettingAlertAddContactHeaderBindingImpl sets and reads.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.ClickableItemViewModel;

public abstract class ItemSettingAlertAddContactHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ClickableItemViewModel mViewModel;

  protected ItemSettingAlertAddContactHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerId) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
