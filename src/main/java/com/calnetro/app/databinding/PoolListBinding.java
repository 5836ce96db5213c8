/*
 * Abstract binding for R.layout.activity_miner_group_manager that exposes its back icon, refresh
 * layout, content list, create-group text and layout, and header. It declares no bindable
 * variables, so callers only use the view fields. The static inflate and bind overloads are the
 * ways to obtain an instance, and all of them route to the two methods that take an explicit
 * component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PoolListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView createGroupText;

  @NonNull
  public final ConstraintLayout createGroupLayout;

  @NonNull
  public final ConstraintLayout rlHeader;

  /**
   * Stores each view as given; the parameter order must match the subclass's arguments, since
   * createGroupLayout and rlHeader are both ConstraintLayouts and would swap without a compile
   * error.
   */
  protected PoolListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, SmartRefreshLayout refreshLayout, RecyclerView contentRv, TextView createGroupText, ConstraintLayout createGroupLayout, ConstraintLayout rlHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.refreshLayout = refreshLayout;
    this.contentRv = contentRv;
    this.createGroupText = createGroupText;
    this.createGroupLayout = createGroupLayout;
    this.rlHeader = rlHeader;
  }

  @NonNull
  public static PoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so the layout id appears only here and in bind.
    return ViewDataBinding.<PoolListBinding>inflateInternal(inflater, R.layout.activity_miner_group_manager, root, attachToRoot, component);
  }

  @NonNull
  public static PoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the returned binding is of another type.
    return (PoolListBinding) bind(component, view, R.layout.activity_miner_group_manager);
  }
}
