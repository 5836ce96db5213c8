/*
 * Abstract data binding base that keeps the row's icon view and a bindable SubAccountCoinViewModel
 * item; ItemTitleLayoutBinding extends it, maps the other views itself and assigns the item in
 * setItem.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.SubAccountCoinViewModel;

public abstract class ItemIconBinding extends ViewDataBinding {
  public final ImageView iconView;

  @Bindable
  protected SubAccountCoinViewModel item;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
