/*
 * Abstract typed holder for the views of layout fragment_guide_1 and a bindable GuideData, with
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload funnels into the four-argument one, which calls inflateInternal with the
 * default or given component, and the bind overloads do the same through ViewDataBinding.bind.
 * setFeature is abstract, so storing mFeature and pushing it to the views is left to a concrete
 * subclass.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.GuideData;

public abstract class FeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout indexLl;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView iconValue;

  @Bindable
  protected GuideData mFeature;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, forwarded
   * unchanged to ViewDataBinding.
   */
  protected FeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, LinearLayout indexLl, View statusBarView, TextView titleText, TextView valueText, TextView textView, ImageView iconValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.indexLl = indexLl;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.textView = textView;
    this.iconValue = iconValue;
  }

  public abstract void setFeature(@Nullable GuideData feature);

  @Nullable
  public GuideData getFeature() {
    // Returns the stored GuideData, or null while nothing has been assigned.
    return mFeature;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureItemBinding>inflateInternal(inflater, R.layout.fragment_guide_1, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached and the caller must add it to a parent
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for fragment_guide_1, so the view must have been inflated from that
    // layout.
    return (FeatureItemBinding) bind(component, view, R.layout.fragment_guide_1);
  }
}
