/*
 * Holds final references to sixteen views of activity_sub_account_manager2 and two nullable
 * Boolean bindables, mShowLoading and mShowEmpty, whose setters are abstract and whose getters
 * return the stored fields. The static inflate overloads funnel into the four-argument form, which
 * calls inflateInternal with that layout. The bind overloads wrap a tree already inflated from it,
 * and the short forms use DataBindingUtil's default component.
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
 * Binding of activity_sub_account_manager2: the sub-account list with search, edit mode and the hide or restore bar. showLoading is the edit mode, showEmpty is true for the list of hidden sub-accounts.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * searchEt is the only EditText, and its text is not tied to any bindable here, so callers read
   * it from this field.
   */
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
  protected Boolean mShowLoading;

  /** 14 */
  @Bindable
  protected Boolean mShowEmpty;

  /**
   * The sixteen view parameters are positional and repeat types (TextView, ImageView,
   * ConstraintLayout), so swapping two of the same type still compiles but wires the fields to the
   * wrong views.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ImageView backIv, TextView resultCountText, ImageView editIv, ConstraintLayout searchLayout, EditText searchEt, ImageView searchDelBtn, SmartRefreshLayout refreshLayout, StatusLayout statusLayout, RecyclerView subaccountRv, TextView createSubaccountBtn, ConstraintLayout bottomLayout, TextView allSelectedTv, TextView deleteBtn, TextView hiddenBtn, TextView restoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.backIv = backIv;
    this.resultCountText = resultCountText;
    this.editIv = editIv;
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
   * Takes a boxed Boolean, so null is a valid third state besides true and false; getShowLoading
   * reads mShowLoading, which stays null until an implementation writes it.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * The same three-state rule applies here: unboxing getShowEmpty's result without a null check
   * throws NullPointerException while the field is still null.
   */
  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; whether the root is attached follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.activity_sub_account_manager2, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout; the layout id must match the one used by
    // inflate.
    return (SearchListBinding) bind(component, view, R.layout.activity_sub_account_manager2);
  }
}
