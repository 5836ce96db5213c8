/*
 * Gives typed access to a RecyclerView of coin types and a gap view, with no bindable variables.
 * The static factories inflate or bind R.layout.dialog_pool_coin_type_select through
 * ViewDataBinding, so every instance they return is tied to that one layout.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

/**
 * Binding of the coin pickers dialog_pool_coin_type_select and dialog_counter_coin_type_select: the coin list and the dimmed gap under it.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coinTypeSelectRv;

  @NonNull
  public final View gapView;

  /**
   * The subclass passes the list and then the gap view, in that order.
   */
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView coinTypeSelectRv, View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTypeSelectRv = coinTypeSelectRv;
    this.gapView = gapView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.dialog_pool_coin_type_select; the component may be null.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.dialog_pool_coin_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of R.layout.dialog_pool_coin_type_select for the cast to hold.
    return (RecyclerBinding) bind(component, view, R.layout.dialog_pool_coin_type_select);
  }
}
