/*
 * Abstract binding for dialog_upgrade that keeps eleven views in public final fields and declares
 * two bindable values, a VersionCheck and an Integer status. Both setters are abstract and the
 * getters only return the protected fields, so how the version and status change the views belongs
 * to the concrete binding. Static inflate and bind methods create or attach the binding. Overloads
 * without a component use DataBindingUtil's default, and the one that takes only an inflater
 * inflates with no parent.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.home.entity.VersionCheck;

/**
 * Binding of dialog_upgrade: the new version with its size and tips, the ignore, later and update buttons, and the download progress. status is 0 while idle and 1 while downloading.
 */
public abstract class DialogUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView ignoreButton;

  @NonNull
  public final TextView laterButton;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView downloadButton;

  /** 6 */
  @Bindable
  protected VersionCheck mVersion;

  /** 22 */
  @Bindable
  protected Integer mStatus;

  /**
   * Each view is stored as given with no null check; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, TextView sizeTv, TextView tipsTv, LinearLayout buttonLayout, TextView ignoreButton, TextView laterButton, TextView updateButton, LinearLayout progressLayout, ProgressBar progressBar, TextView progressText, TextView downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.sizeTv = sizeTv;
    this.tipsTv = tipsTv;
    this.buttonLayout = buttonLayout;
    this.ignoreButton = ignoreButton;
    this.laterButton = laterButton;
    this.updateButton = updateButton;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.downloadButton = downloadButton;
  }

  /**
   * No body here; the concrete binding decides what a new version shows.
   */
  public abstract void setVersion(@Nullable VersionCheck version);

  @Nullable
  public VersionCheck getVersion() {
    return mVersion;
  }

  /**
   * A boxed Integer, so null is a possible status besides 0 and 1.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set, and null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding to inflate, so it must stay dialog_upgrade for the cast to
    // hold.
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not applied and nothing is attached, so the
    // caller has to place the view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_upgrade; bind attaches to it without inflating.
    return (DialogUpgradeBinding) bind(component, view, R.layout.dialog_upgrade);
  }
}
