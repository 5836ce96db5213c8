/*
 * Holds the views of activity_language_setting as final fields, among them a RecyclerView, two
 * RelativeLayout containers, an ImageView and two TextViews, plus a bindable title string. Callers
 * create it through inflate or bind. TitleListBinding in this package is a concrete subclass whose
 * constructor fills these fields from the mapped views.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

public abstract class BaseTitleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView finishBtn;

  @Bindable
  protected String mTitle;

  /**
   * Parameter order matters to subclasses, because TitleListBinding passes its mapped views by
   * position; reordering these parameters changes which view ends up in which field.
   */
  protected BaseTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView infoRv, ImageView titleBackIv, RelativeLayout titleBackLayout, View titleBottomLine, RelativeLayout titleRl, TextView finishBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.infoRv = infoRv;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleBottomLine = titleBottomLine;
    this.titleRl = titleRl;
    this.finishBtn = finishBtn;
  }

  /**
   * Abstract, so the subclass decides whether the string reaches any view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns mTitle, which is null until something assigns it.
    return mTitle;
  }

  @NonNull
  public static BaseTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is activity_language_setting; inflateInternal builds the tree and
    // attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<BaseTitleListBinding>inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so placement is left to the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for activity_language_setting to this type.
    return (BaseTitleListBinding) bind(component, view, R.layout.activity_language_setting);
  }
}
