/*
 * Abstract binding for item_miner_group_manager rows. It keeps twelve views in public final
 * fields, among them a Guideline and the item's ConstraintLayout, and declares one bindable
 * MinerGroup value. setMinerGroup is abstract and getMinerGroup only returns the protected field,
 * so the concrete binding decides how a group reaches the views. Static inflate and bind methods
 * create or attach the binding, using DataBindingUtil's default component when none is passed.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.miner.bean.MinerGroup;

public abstract class BaseMinerGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * A Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View topGap;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView groupActionBtn;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @Bindable
  protected MinerGroup mMinerGroup;

  /**
   * Stores each view as given with no null check, and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected BaseMinerGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      AppCompatTextView nameText,
      Guideline guideline,
      AppCompatTextView valueText,
      AppCompatTextView labelText,
      ConstraintLayout itemLayout,
      View topGap,
      TextView titleText,
      TextView subtitleText,
      TextView groupActionBtn,
      TextView hintText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.guideline = guideline;
    this.valueText = valueText;
    this.labelText = labelText;
    this.itemLayout = itemLayout;
    this.topGap = topGap;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.groupActionBtn = groupActionBtn;
    this.hintText = hintText;
    this.noteText = noteText;
  }

  /**
   * No body here; the concrete binding decides how the group is applied to the views.
   */
  public abstract void setMinerGroup(@Nullable MinerGroup minerGroup);

  @Nullable
  public MinerGroup getMinerGroup() {
    return mMinerGroup;
  }

  @NonNull
  public static BaseMinerGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the full overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMinerGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to inflate, so it must stay item_miner_group_manager for
    // the cast to hold.
    return ViewDataBinding.<BaseMinerGroupItemBinding>inflateInternal(inflater, R.layout.item_miner_group_manager, root, attachToRoot, component);
  }

  public static BaseMinerGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseMinerGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_miner_group_manager; bind does not inflate
    // anything.
    return (BaseMinerGroupItemBinding) bind(component, view, R.layout.item_miner_group_manager);
  }
}
