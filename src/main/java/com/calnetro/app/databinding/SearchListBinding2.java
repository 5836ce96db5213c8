/*
 * Exposes the twelve views of fragment_sub_account_manager as final fields, along with two
 * nullable Boolean variables, loading and empty. A subclass supplies their setters and decides how
 * each value changes the views. Because they are boxed, each variable can hold true, false or
 * null, and null is the state before any value is set. The static inflate and bind methods tie the
 * binding to R.layout.fragment_sub_account_manager, using the default DataBindingComponent unless
 * one is passed.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binding of fragment_sub_account_manager: one page of the sub-account manager. loading is the edit mode, empty is true for the page of hidden sub-accounts.
 */
public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchDelBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView subaccountRv;

  @NonNull
  public final TextView createSubaccountBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView allSelectedTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView hiddenBtn;

  @NonNull
  public final TextView restoreBtn;

  /** 13 */
  @Bindable
  protected Boolean mLoading;

  /** 14 */
  @Bindable
  protected Boolean mEmpty;

  /**
   * Stores each view unchanged; subclasses must pass the views in exactly this order.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout searchLayout, EditText searchEt, ImageView searchDelBtn, SmartRefreshLayout refreshLayout, StatusLayout statusLayout, RecyclerView subaccountRv, TextView createSubaccountBtn, ConstraintLayout bottomLayout, TextView allSelectedTv, TextView deleteBtn, TextView hiddenBtn, TextView restoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.searchEt = searchEt;
    this.searchDelBtn = searchDelBtn;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.subaccountRv = subaccountRv;
    this.createSubaccountBtn = createSubaccountBtn;
    this.bottomLayout = bottomLayout;
    this.allSelectedTv = allSelectedTv;
    this.deleteBtn = deleteBtn;
    this.hiddenBtn = hiddenBtn;
    this.restoreBtn = restoreBtn;
  }

  /**
   * Null is allowed, so code reading getLoading() must handle null rather than unboxing it
   * directly, which would throw NullPointerException.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Same contract as setLoading: null is a valid value, distinct from false.
   */
  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchListBinding2>inflateInternal(inflater, R.layout.fragment_sub_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the returned view is detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_sub_account_manager layout.
    return (SearchListBinding2) bind(component, view, R.layout.fragment_sub_account_manager);
  }
}
