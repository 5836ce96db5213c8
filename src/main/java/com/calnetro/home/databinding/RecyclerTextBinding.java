/*
 * Abstract data binding base for a list section that keeps a RecyclerView, title and subtitle text
 * views, and a bindable SubAccountStratumViewModel item; RecyclerTextLayoutBinding maps the views
 * and assigns the item.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.home.viewmodel.item.SubAccountStratumViewModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Written by the subclass setItem, which then raises the adapter property change.
   */
  @Bindable
  protected SubAccountStratumViewModel item;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
