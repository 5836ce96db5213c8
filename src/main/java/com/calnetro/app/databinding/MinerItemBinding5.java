package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.miner.adapter.MinerItem;

/**
 * Base class for a miner row. setMinerItem is implemented by subclasses.
 */
public abstract class MinerItemBinding5 extends ViewDataBinding {
  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  @Bindable
  protected MinerItem minerItem;

  /**
   * iconView takes ivIcon, rootLayout takes layoutBase and nameText takes itemName.
   */
  protected MinerItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutBase, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.rootLayout = layoutBase;
    this.nameText = itemName;
  }

  public abstract void setMinerItem(MinerItem minerItem);
}
