/*
 * Abstract binding for layout fragment_watcher_list, exposing its search bar, status container,
 * pull-to-refresh RecyclerView and zero-hashrate checkbox row as typed fields. It declares no
 * bindable variable, and its only behaviour is the static factories. Each of them ends in
 * inflateInternal or ViewDataBinding.bind with that layout id. The public inflate overloads and
 * bind(View) use the default DataBindingComponent, and the deprecated ones take a component as
 * Object.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StatusListBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchDelBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView watcherRv;

  @NonNull
  public final CheckBox zeroHashrateCb;

  @NonNull
  public final TextView zeroHashrateLabel;

  /**
   * Ten views in a fixed order; several share the ImageView or ConstraintLayout type, so a
   * misordered call still compiles.
   */
  protected StatusListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, SmartRefreshLayout refreshLayout, ImageView searchDelBtn, EditText searchEt, ImageView searchIcon, ConstraintLayout searchLayout, StatusLayout statusLayout, RecyclerView watcherRv, CheckBox zeroHashrateCb, TextView zeroHashrateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.searchDelBtn = searchDelBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.watcherRv = watcherRv;
    this.zeroHashrateCb = zeroHashrateCb;
    this.zeroHashrateLabel = zeroHashrateLabel;
  }

  @NonNull
  public static StatusListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the concrete binding to build.
    return ViewDataBinding.<StatusListBinding2>inflateInternal(inflater, R.layout.fragment_watcher_list, root, attachToRoot, component);
  }

  @NonNull
  public static StatusListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and the caller must add it to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatusListBinding2 bind(@NonNull View view) {
    // For a view already inflated from fragment_watcher_list; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from this layout.
    return (StatusListBinding2) bind(component, view, R.layout.fragment_watcher_list);
  }
}
