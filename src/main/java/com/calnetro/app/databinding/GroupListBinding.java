/*
 * Holds typed references to the eight views of the activity_miner_move layout and offers static
 * factories for it. Among these views are a header, cancel and create-group buttons, a divider
 * line, a status layout, a worker count title, a worker wrap layout and a group list. Every
 * inflate overload ends in inflateInternal with that layout, and the single-argument form neither
 * takes a parent nor attaches. The bind overloads wrap an already inflated view and cast the
 * result. GroupListBindingImpl supplies the views through the protected constructor.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.common.view.widget.WrapLayout;

public abstract class GroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView createGroupBtn;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView workerCountTitle;

  @NonNull
  public final WrapLayout workerLayout;

  /**
   * Stores the views handed over by the subclass. Each field is final, so a binding keeps the same
   * view objects for its whole life.
   */
  protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView createGroupBtn, RecyclerView groupRecycler, View line, RelativeLayout rlHeader, StatusLayout statusLayout, TextView workerCountTitle, WrapLayout workerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.createGroupBtn = createGroupBtn;
    this.groupRecycler = groupRecycler;
    this.line = line;
    this.rlHeader = rlHeader;
    this.statusLayout = statusLayout;
    this.workerCountTitle = workerCountTitle;
    this.workerLayout = workerLayout;
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupListBinding>inflateInternal(inflater, R.layout.activity_miner_move, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupListBinding) bind(component, view, R.layout.activity_miner_move);
  }
}
