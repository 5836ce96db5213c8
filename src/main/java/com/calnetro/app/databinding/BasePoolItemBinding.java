/*
 * Abstract binding for item_subaccount_card_item_center that keeps fourteen views in public final
 * fields. They cover the coin icon and type, the hashrate and its unit, three worker texts with
 * two dividers, a selection mark, an arrow and layout helpers. It declares no bindable variables,
 * so nothing in the class fills these views from data. Static inflate and bind methods create the
 * binding for that layout or attach one to an inflated view, with DataBindingUtil's default
 * component when none is given.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

public abstract class BasePoolItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinTypeTv;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hashrateTv;

  @NonNull
  public final TextView hashrateUnitTv;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView workerActive;

  @NonNull
  public final TextView workerActiveDivide;

  @NonNull
  public final TextView workerDead;

  @NonNull
  public final TextView workerInactive;

  @NonNull
  public final TextView workerInactiveDivide;

  /**
   * Each argument is stored as given with no null check; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BasePoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon,
      TextView coinTypeTv,
      ConstraintLayout container,
      Guideline guideline,
      TextView hashrateTv,
      TextView hashrateUnitTv,
      ImageView rightArrowIcon,
      ImageView selectedIv,
      View topView,
      TextView workerActive,
      TextView workerActiveDivide,
      TextView workerDead,
      TextView workerInactive,
      TextView workerInactiveDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.coinTypeTv = coinTypeTv;
    this.container = container;
    this.guideline = guideline;
    this.hashrateTv = hashrateTv;
    this.hashrateUnitTv = hashrateUnitTv;
    this.rightArrowIcon = rightArrowIcon;
    this.selectedIv = selectedIv;
    this.topView = topView;
    this.workerActive = workerActive;
    this.workerActiveDivide = workerActiveDivide;
    this.workerDead = workerDead;
    this.workerInactive = workerInactive;
    this.workerInactiveDivide = workerInactiveDivide;
  }

  @NonNull
  public static BasePoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding to inflate; the cast holds only while it stays
    // item_subaccount_card_item_center.
    return ViewDataBinding.<BasePoolItemBinding>inflateInternal(inflater, R.layout.item_subaccount_card_item_center, root, attachToRoot, component);
  }

  public static BasePoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BasePoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_subaccount_card_item_center, since bind attaches to an
    // existing view and inflates nothing.
    return (BasePoolItemBinding) bind(component, view, R.layout.item_subaccount_card_item_center);
  }
}
