/*
 * Gives typed access to the twelve views of the fragment_subaccount_list layout and carries one
 * bindable Boolean, "loading". The concrete subclass implements setLoading. This class only keeps
 * the value in mLoading for getLoading. The static inflate and bind overloads all use that layout
 * id, and each passes DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Boolean;

public abstract class SearchListBinding3 extends ViewDataBinding {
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
  public final TextView subaccountLoginTv;

  @NonNull
  public final RecyclerView subaccountRv;

  @NonNull
  public final TextView subaccountSettingTv;

  @NonNull
  public final CheckBox zeroHashrateCb;

  @NonNull
  public final TextView zeroHashrateLabel;

  @Bindable
  protected Boolean mLoading;

  /**
   * Each view is stored in the field of the same name, in the order shown. A caller must keep that
   * order, because views of the same type would be swapped without any error.
   */
  protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, SmartRefreshLayout refreshLayout, ImageView searchDelBtn, EditText searchEt, ImageView searchIcon, ConstraintLayout searchLayout, StatusLayout statusLayout, TextView subaccountLoginTv, RecyclerView subaccountRv, TextView subaccountSettingTv, CheckBox zeroHashrateCb, TextView zeroHashrateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.searchDelBtn = searchDelBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.subaccountLoginTv = subaccountLoginTv;
    this.subaccountRv = subaccountRv;
    this.subaccountSettingTv = subaccountSettingTv;
    this.zeroHashrateCb = zeroHashrateCb;
    this.zeroHashrateLabel = zeroHashrateLabel;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    // Returns null until setLoading has stored a value.
    return mLoading;
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with fragment_subaccount_list fixed, so the layout and this
    // class stay paired.
    return ViewDataBinding.<SearchListBinding3>inflateInternal(inflater, R.layout.fragment_subaccount_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params are not resolved. The caller must set
    // them when adding the view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchListBinding3 bind(@NonNull View view) {
    // For a view inflated elsewhere; this overload fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must have been inflated from
    // fragment_subaccount_list.
    return (SearchListBinding3) bind(component, view, R.layout.fragment_subaccount_list);
  }
}
