package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.miner.adapter.MinerItem;

/**
 * Row binding for a MinerItem. mSelected is a boxed Boolean, so besides true and false it can hold
 * null.
 */
public abstract class MinerItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ConstraintLayout containerLayout;

  public final View dividerView;

  public final TextView nameText;

  @Bindable
  protected MinerItem mMinerItem;

  @Bindable
  protected Boolean mSelected;

  protected MinerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout containerLayout, View line, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    // dividerView is the view passed in as line.
    this.dividerView = line;
    this.nameText = nameText;
  }

  public abstract void setMinerItem(MinerItem minerItem);

  public abstract void setSelected(Boolean selected);
}
