/*
 * Data binding base class for the dialog_gg layout: it holds the layout's four container views and
 * the bound view model. Its static factories inflate the layout or bind an existing view. Each
 * overload passes the default binding component when none is given. Each path ends in a
 * ViewDataBinding call with R.layout.dialog_gg. Setting the view model is left to a subclass.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Base binding for dialog_gg, the shell of view model dialogs: a panel (llyContent) with header,
 * content and footer containers, placed in a full-screen root.
 */
public abstract class DialogGgBinding extends ViewDataBinding {
  /**
   * DialogBottomVModel pins this panel to the bottom at full width and makes it clickable, so a
   * tap on it is consumed and does not reach the root's dismiss listener.
   */
  @NonNull
  public final LinearLayout llyContent;

  /**
   * The header, content and footer containers are emptied and then refilled on every attach of a
   * DialogBottomVModel.
   */
  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final LinearLayout llyFooter;

  /**
   * getData returns this field as it stands, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The views arrive in the order of the fields; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected DialogGgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llyContent, LinearLayout llyHeader, FrameLayout flyContent, LinearLayout llyFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyContent = llyContent;
    this.llyHeader = llyHeader;
    this.flyContent = flyContent;
    this.llyFooter = llyFooter;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGgBinding>inflateInternal(inflater, R.layout.dialog_gg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGgBinding>inflateInternal(inflater, R.layout.dialog_gg, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_gg layout.
   */
  @NonNull
  public static DialogGgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGgBinding)bind(component, view, R.layout.dialog_gg);
  }
}
