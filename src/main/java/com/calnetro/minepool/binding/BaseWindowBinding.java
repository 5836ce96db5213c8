/*
 * Abstract data binding base for a group window row, keeping the action button, swipe menu and
 * title view along with the bindable group view model. WindowBinding takes the views from its
 * mapped bindings array and fills the model in setViewModel.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.calnetro.minepool.viewmodel.window.GroupItemVModel;
import com.google.android.material.button.MaterialButton;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class BaseWindowBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MaterialButton mActionButton;

  @NonNull
  public final SwipeMenuLayout mSwipeMenu;

  @NonNull
  public final TextView mTitleView;

  /**
   * Read once per pass in WindowBinding.executeBindings; when it is null, every bound text and
   * listener there is set to null.
   */
  @Bindable
  protected GroupItemVModel mWindowViewModel;

  protected BaseWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton mActionButton
      , SwipeMenuLayout mSwipeMenu
      , TextView mTitleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionButton = mActionButton;
    this.mSwipeMenu = mSwipeMenu;
    this.mTitleView = mTitleView;
  }
}
