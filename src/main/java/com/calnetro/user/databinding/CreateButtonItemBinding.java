/*
 * Abstract binding that holds the layout's single MaterialButton and offers static factories which
 * inflate item_watcher_add_btn_item or bind an already inflated view through the default
 * DataBindingComponent; WatcherAddBtnItemBindingImpl supplies the button from its mapped views.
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
import com.google.android.material.button.MaterialButton;

/**
 * Views of item_watcher_add_btn_item, the create button under the new-watcher form. CreateButtonItemViewModel sets its listener and enables it.
 */
public abstract class CreateButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createBtn;

  /**
   * Called only by subclasses, which pass the button they looked up; _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected CreateButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton createBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
  }

  @NonNull
  public static CreateButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CreateButtonItemBinding>inflateInternal(inflater, R.layout.item_watcher_add_btn_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateButtonItemBinding bind(@NonNull View view) {
    return (CreateButtonItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_watcher_add_btn_item);
  }
}
