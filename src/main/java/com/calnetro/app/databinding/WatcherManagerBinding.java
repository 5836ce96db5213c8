/*
 * Gives typed access to the twelve views of the activity_local_watcher_manager layout and carries
 * one bindable Boolean, "empty". The concrete subclass implements setEmpty, which decides how the
 * value reaches the views. This class stores the value in mEmpty and exposes it through two
 * getters. The inflate and bind overloads all use that layout id and fall back to
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Boolean;

public abstract class WatcherManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelectedTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView watcherManagerTips;

  @NonNull
  public final RecyclerView watcherRv;

  /**
   * Boxed, so it is null until setEmpty runs. Readers that unbox it must handle that case.
   */
  @Bindable
  protected Boolean mEmpty;

  /**
   * Stores each view by parameter position. Several parameters share TextView, ImageView or
   * ConstraintLayout, so the caller's argument order is the only thing that keeps those fields
   * correct.
   */
  protected WatcherManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allSelectedTv, ImageView backIv, ConstraintLayout bottomLayout, TextView addButton, TextView deleteBtn, ImageView editIv, View line, SmartRefreshLayout refreshLayout, ConstraintLayout rlHeader, StatusLayout statusLayout, TextView watcherManagerTips, RecyclerView watcherRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectedTv = allSelectedTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.addButton = addButton;
    this.deleteBtn = deleteBtn;
    this.editIv = editIv;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.statusLayout = statusLayout;
    this.watcherManagerTips = watcherManagerTips;
    this.watcherRv = watcherRv;
  }

  /**
   * Abstract; the concrete binding stores the value and requests a rebind.
   */
  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    // getEmpty and isEmpty read the same field and always agree.
    return mEmpty;
  }

  /** Kotlin callers read and write this variable as {@code isEmpty}. */
  @Nullable
  public Boolean isEmpty() {
    return mEmpty;
  }

  @NonNull
  public static WatcherManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatcherManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here with activity_local_watcher_manager fixed.
    return ViewDataBinding.<WatcherManagerBinding>inflateInternal(inflater, R.layout.activity_local_watcher_manager, root, attachToRoot, component);
  }

  @NonNull
  public static WatcherManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are dropped.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WatcherManagerBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatcherManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_local_watcher_manager, because that id picks the binding
    // class behind the cast.
    return (WatcherManagerBinding) bind(component, view, R.layout.activity_local_watcher_manager);
  }
}
