/*
 * Abstract binding for R.layout.dialog_miner_group_list that exposes the refresh layout, the
 * content list, a top line, the group manager layout and its manager button. It declares no
 * bindable variables. Instances come from the static inflate and bind overloads, which all route
 * to the two variants taking an explicit component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentRefresh;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final View createGroupTopLine;

  @NonNull
  public final ConstraintLayout groupManagerLayout;

  @NonNull
  public final TextView managerBtn;

  /**
   * Views are stored exactly as passed, in parameter order.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout contentRefresh, RecyclerView contentRv, View createGroupTopLine, ConstraintLayout groupManagerLayout, TextView managerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRefresh = contentRefresh;
    this.contentRv = contentRv;
    this.createGroupTopLine = createGroupTopLine;
    this.groupManagerLayout = groupManagerLayout;
    this.managerBtn = managerBtn;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as TitleBinding; the other
    // inflate overloads pass the default component from DataBindingUtil.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.dialog_miner_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and not attached, so the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the returned binding is of another type.
    return (TitleBinding) bind(component, view, R.layout.dialog_miner_group_list);
  }
}
