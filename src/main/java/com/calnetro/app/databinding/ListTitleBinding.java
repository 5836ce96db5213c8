/*
 * Binds the activity_contact_us layout and a bindable String title. The layout has a title bar
 * with a back icon and its wrapping layout, a bottom line, a logo, a build text and a RecyclerView
 * of info rows. The factories inflate or bind that layout through ViewDataBinding, and the
 * concrete subclass implements setTitle and reads mTitle when it updates the views.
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
import java.lang.String;

public abstract class ListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildTv;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Last title passed to setTitle; null until set, and getTitle returns it without rebinding.
   */
  @Bindable
  protected String mTitle;

  /**
   * Seven views in fixed order; the two RelativeLayouts and the two ImageViews could be swapped
   * without a compile error.
   */
  protected ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buildTv, RecyclerView infoRv, ImageView logo, ImageView titleBackIv, RelativeLayout titleBackLayout, View titleBottomLine, RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildTv = buildTv;
    this.infoRv = infoRv;
    this.logo = logo;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleBottomLine = titleBottomLine;
    this.titleRl = titleRl;
  }

  /**
   * The subclass stores the title and schedules a rebind; null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_contact_us; the component may be null and is passed on to
    // binding adapters.
    return ViewDataBinding.<ListTitleBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of R.layout.activity_contact_us; the cast assumes the binding made for
    // it is a ListTitleBinding.
    return (ListTitleBinding) bind(component, view, R.layout.activity_contact_us);
  }
}
