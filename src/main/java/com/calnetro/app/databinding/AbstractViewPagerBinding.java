/*
 * Abstract binding for the activity_guide layout that exposes its ViewPager2 as a final field, set
 * once by the constructor. Every inflate overload ends in the four-argument form, which inflates
 * that layout through inflateInternal. Every bind overload ends in the two-argument form, which
 * wraps a view already inflated from the same layout. The shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass supplies the pager it found in the inflated tree, and nothing here replaces it
   * afterwards.
   */
  protected AbstractViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static AbstractViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractViewPagerBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container and the caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractViewPagerBinding) bind(component, view, R.layout.activity_guide);
  }
}
