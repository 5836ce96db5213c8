/*
 * Abstract binding that holds the row's one TextView, tvContent, and provides static factories to
 * inflate item_watcher_add or bind an inflated view with the default DataBindingComponent;
 * WatcherAddItemBindingImpl fills the field.
 */
package com.calnetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.user.R;

/**
 * Views of item_watcher_add, the "add watcher" row under the watcher list. WatcherAddItemViewModel sets its listener.
 */
public abstract class WatcherAddItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * For subclasses only; they pass the looked-up text view and their observed-field count.
   */
  protected WatcherAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static WatcherAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WatcherAddItemBinding>inflateInternal(inflater, R.layout.item_watcher_add, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatcherAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatcherAddItemBinding bind(@NonNull View view) {
    // For a view already inflated from item_watcher_add.
    return (WatcherAddItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_watcher_add);
  }
}
