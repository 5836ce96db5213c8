/*
 * Declares a binding surface with a bindable MinerViewModel slot and public handles to an
 * ImageView and a StatusView, both stored from the constructor.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.view.StatusView;
import com.calnetro.common.viewmodel.MinerViewModel;

public abstract class StatusBinding extends ViewDataBinding {
  @Bindable
  protected MinerViewModel mViewModel;

  public final ImageView iconView;

  public final StatusView statusView;

  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.statusView = statusView;
  }
}
