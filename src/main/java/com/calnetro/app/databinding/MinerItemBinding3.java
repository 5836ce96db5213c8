/*
 * Abstract holder for a miner item row: a ConstraintLayout, a title and a value TextView, and a
 * bindable MinerItem passed to the abstract setItem.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.miner.adapter.MinerItem;

public abstract class MinerItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueText;

  /**
   * Returned by getItem; null while nothing has been assigned.
   */
  @Bindable
  protected MinerItem mItem;

  protected MinerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout,
      TextView titleTv,
      TextView valueText) {
    // Only stores the views; writing item values into them belongs to the concrete setItem.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.titleTv = titleTv;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable MinerItem item);

  @Nullable
  public MinerItem getItem() {
    return mItem;
  }
}
