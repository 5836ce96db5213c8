/*
 * Holds the views of activity_subaccount_manager as final fields: a top ConstraintLayout, two
 * ImageViews, a RadioGroup with two RadioButtons, a TextView and a ViewPager2. It also holds one
 * bindable Boolean. Callers create it through inflate or bind, push the flag in with setChecked
 * and read the stored field back with getChecked.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;

/**
 * Binding of activity_subaccount_manager: the back and edit icons, the tabs of the visible and the hidden sub-accounts, the edit-mode title and the pager. checked is the edit mode.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton typeSubaccount;

  @NonNull
  public final RadioButton typeSubaccountHidden;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ImageView secondIcon;

  /**
   * This class sets no adapter on the pager and no link between it and tabGroup.
   */
  @NonNull
  public final ViewPager2 pager;

  /** 13 */
  @Bindable
  protected Boolean mChecked;

  /**
   * firstIcon and secondIcon are both ImageView, and the two RadioButtons share a type, so the
   * argument order must be kept to avoid silent swaps.
   */
  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ImageView firstIcon, RadioGroup tabGroup, RadioButton typeSubaccount, RadioButton typeSubaccountHidden, TextView tabTitle, ImageView secondIcon, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.firstIcon = firstIcon;
    this.tabGroup = tabGroup;
    this.typeSubaccount = typeSubaccount;
    this.typeSubaccountHidden = typeSubaccountHidden;
    this.tabTitle = tabTitle;
    this.secondIcon = secondIcon;
    this.pager = pager;
  }

  /**
   * A boxed Boolean, so besides true and false it accepts null; unboxing a null into a boolean
   * throws NullPointerException.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    // Returns null until a value is set, not false.
    return mChecked;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_subaccount_manager; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.activity_subaccount_manager, root, attachToRoot, component);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so placement is left to the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for activity_subaccount_manager to this type.
    return (TabPagerBinding) bind(component, view, R.layout.activity_subaccount_manager);
  }
}
