/*
 * Abstract data binding base for a single-text list row that keeps the text view and a bindable
 * ListItemEntity item, leaving setItem for each subclass to implement.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.UrlListAdapter.ListItemEntity;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView textView;

  @Bindable
  protected ListItemEntity item;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(ListItemEntity item);
}
