/*
 * Abstract data binding for a layout of a ConstraintLayout root and two TextViews, exposed as
 * final fields, plus one bindable PoolAddressItem; the concrete subclass supplies setItem, while
 * getItem just returns mItem.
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

public abstract class ConstraintTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected PoolAddressItem mItem;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView copyTv,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.copyTv = copyTv;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable PoolAddressItem item);

  @Nullable
  public PoolAddressItem getItem() {
    return mItem;
  }
}
