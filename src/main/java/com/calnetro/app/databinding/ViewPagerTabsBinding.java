/*
 * Abstract binding base for the activity_subaccount_list layout that exposes a back image, a top
 * layout, a RadioGroup with two RadioButtons and a ViewPager2. The static inflate and bind
 * overloads end in deprecated versions taking a binding component, and the other overloads pass
 * DataBindingUtil's default component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RadioButton typeObserver;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final RadioButton typeSubaccount;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters run in alphabetical order of field name, so subclasses must pass each view by name
   * rather than by its slot, for example typeObserver before typeRg.
   */
  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, ConstraintLayout topLayout, RadioButton typeObserver, RadioGroup typeRg, RadioButton typeSubaccount, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.topLayout = topLayout;
    this.typeObserver = typeObserver;
    this.typeRg = typeRg;
    this.typeSubaccount = typeSubaccount;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_subaccount_list and returns its binding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewPagerTabsBinding>inflateInternal(inflater, R.layout.activity_subaccount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPagerTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from a layout whose binding
    // is a ViewPagerTabsBinding.
    return (ViewPagerTabsBinding) bind(component, view, R.layout.activity_subaccount_list);
  }
}
