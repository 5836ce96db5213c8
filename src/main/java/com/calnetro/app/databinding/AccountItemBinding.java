/*
 * Abstract binding for an account row: a root ConstraintLayout, a label TextView and one bindable
 * PoolAddressAdapter.PoolAddressItem. setItem is left to subclasses, while getItem returns
 * whatever mItem holds, which is null until something writes it.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.adapter.PoolAddressAdapter.PoolAddressItem;

public abstract class AccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected PoolAddressItem mItem;

  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

  /**
   * getItem reads only mItem, so an implementation must write that field for the getter to return
   * the new item.
   */
  public abstract void setItem(@Nullable PoolAddressItem item);

  @Nullable
  public PoolAddressItem getItem() {
    return mItem;
  }
}
