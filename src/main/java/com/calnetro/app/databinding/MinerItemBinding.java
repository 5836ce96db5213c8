/*
 * Declares the views and the two bindable values of a miner row. The views are an icon, a
 * container, a divider and a name label, and the values are a miner item and a selected flag. Both
 * setters are abstract, and the getters return whatever the stored fields hold, which may be null
 * for either one.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.miner.adapter.MinerItem;

public abstract class MinerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected MinerItem mMinerItem;

  /**
   * This is a boxed Boolean, so null is a third state alongside true and false.
   */
  @Bindable
  protected Boolean mSelected;

  protected MinerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      ConstraintLayout containerLayout,
      View dividerView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.nameText = nameText;
  }

  public abstract void setMinerItem(@Nullable MinerItem minerItem);

  @Nullable
  public MinerItem getMinerItem() {
    return mMinerItem;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
