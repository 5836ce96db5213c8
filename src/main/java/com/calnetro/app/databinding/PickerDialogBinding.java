/*
 * Gives typed access to the cancel text view and the RecyclerView of the dialog_bottom_sheet_list
 * layout. Every inflate overload reaches inflateInternal with that layout id, and every bind
 * overload casts the result of bind for the same id. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

public abstract class PickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views for callers. The parameter order, cancel button first and list second, is
   * what a subclass must follow.
   */
  protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancelButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, so the layout id is fixed in one place.
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches and sizes the view, for example as dialog
    // content.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_bottom_sheet_list, because the layout id picks the binding
    // class behind the cast.
    return (PickerDialogBinding) bind(component, view, R.layout.dialog_bottom_sheet_list);
  }
}
