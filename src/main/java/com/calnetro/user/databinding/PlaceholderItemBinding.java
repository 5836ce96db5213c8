/*
 * Abstract binding for item_watcher_create_tips that stores no view fields; its static methods
 * inflate the layout or bind an inflated view, both through the default DataBindingComponent.
 */
package com.calnetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.user.R;

/**
 * Views of item_watcher_create_tips, the fixed text under the new-watcher form; it has no views to look up.
 */
public abstract class PlaceholderItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view references to store.
   */
  protected PlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlaceholderItemBinding>inflateInternal(inflater, R.layout.item_watcher_create_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemBinding bind(@NonNull View view) {
    return (PlaceholderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_watcher_create_tips);
  }
}
