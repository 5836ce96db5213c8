/*
 * Abstract data binding for a layout with an action text, a title view, an included recycler
 * binding and a tag layout, each exposed as a public field. It also holds the bindable view model
 * that its subclass sets and binds.
 */
package com.calnetro.minepool.binding;

import android.widget.TextView;

import androidx.databinding.Bindable;

public abstract class MineMachineMoveBindingBase extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView actionText;
  public final TextView titleView;
  public final io.galvafen.viewmodel.databinding.IncludeRecyclerBinding recyclerBinding;
  public final com.calnetro.common.view.widget.WrapLayout tagLayout;

  /**
   * The subclass's setViewModel sets this field; it is bindable so changes can be announced under
   * the DATA id.
   */
  @Bindable
  protected com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel viewModel;

  /**
   * The subclass passes the views in the order it takes them from its bindings array.
   */
  protected MineMachineMoveBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView actionText, io.galvafen.viewmodel.databinding.IncludeRecyclerBinding recyclerBinding
        , android.view.View recyclerRefreshAction, android.widget.RelativeLayout root, com.dalvera.statuslayout.StatusLayout statusLayout
        , TextView titleView, com.calnetro.common.view.widget.WrapLayout tagLayout
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.recyclerBinding = recyclerBinding;
    this.titleView = titleView;
    this.tagLayout = tagLayout;
  }
}
