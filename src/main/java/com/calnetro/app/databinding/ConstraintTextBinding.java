package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.adapter.PoolAddressAdapter;

/**
 * Binding for a single pool address row whose text comes from a PoolAddressItem.
 */
public abstract class ConstraintTextBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public final TextView tvItemContent;

  @Bindable
  protected PoolAddressAdapter.PoolAddressItem mItem;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView tvItemTitle, TextView tvItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvItemContent = tvItemContent;
  }

  public abstract void setItem(PoolAddressAdapter.PoolAddressItem item);
}
