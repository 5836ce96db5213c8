/*
 * Gives typed access to the views of activity_subaccount_create. A concrete binding class looks
 * each view up and passes it into the protected constructor, which stores it in a final field. The
 * class declares no model variable, so callers wire listeners, adapters and text directly on the
 * fields. Instances come from the inflate overloads or from bind; the overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

/**
 * Binding of activity_subaccount_create: name, coin and region pickers, the agreement check box and the create button.
 */
public abstract class SubaccountCreateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final ConstraintLayout coinLayout;

  /**
   * A list view for the coin choices; this class gives it no adapter or layout manager, so the
   * caller must set both.
   */
  @NonNull
  public final RecyclerView coinRv;

  @NonNull
  public final TextView createSubaccountBtn;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final View nameBottomLine;

  /**
   * The editable name field; nameRandom and nameTips sit beside it in nameLayout.
   */
  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView nameRandom;

  @NonNull
  public final TextView nameTips;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ConstraintLayout regionLayout;

  /**
   * A list view for the region choices; as with coinRv, its adapter and layout manager are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView regionRv;

  @NonNull
  public final TextView regionTips;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAgreeLabel;

  @NonNull
  public final TextView tvAgreementTitle;

  /**
   * Takes twenty-one views by position. Several of them share the types TextView, View,
   * ConstraintLayout or RecyclerView, so a swapped argument compiles and silently binds the wrong
   * view to a field.
   */
  protected SubaccountCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox, ConstraintLayout agreeLayout, ImageView backIv, TextView regionTitle, ConstraintLayout coinLayout, RecyclerView coinRv, TextView createSubaccountBtn, TextView nameTitle, View nameBottomLine, AppCompatEditText nameEt, TextView coinTitle, ConstraintLayout nameLayout, ImageView nameRandom, TextView nameTips, TextView tvAgreement, ConstraintLayout regionLayout, RecyclerView regionRv, TextView regionTips, ConstraintLayout topLayout, TextView tvAgreeLabel, TextView tvAgreementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.agreeLayout = agreeLayout;
    this.backIv = backIv;
    this.regionTitle = regionTitle;
    this.coinLayout = coinLayout;
    this.coinRv = coinRv;
    this.createSubaccountBtn = createSubaccountBtn;
    this.nameTitle = nameTitle;
    this.nameBottomLine = nameBottomLine;
    this.nameEt = nameEt;
    this.coinTitle = coinTitle;
    this.nameLayout = nameLayout;
    this.nameRandom = nameRandom;
    this.nameTips = nameTips;
    this.tvAgreement = tvAgreement;
    this.regionLayout = regionLayout;
    this.regionRv = regionRv;
    this.regionTips = regionTips;
    this.topLayout = topLayout;
    this.tvAgreeLabel = tvAgreeLabel;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @NonNull
  public static SubaccountCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated for outside callers, yet the other inflate overloads route
   * through it, so the layout id is named in one place only.
   */
  @NonNull
  @Deprecated
  public static SubaccountCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubaccountCreateBinding>inflateInternal(inflater, R.layout.activity_subaccount_create, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, which suits passing the root view straight to
   * setContentView.
   */
  @NonNull
  public static SubaccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SubaccountCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for outside callers. The single-argument bind still delegates here, and the cast
   * below requires a view inflated from activity_subaccount_create.
   */
  @Deprecated
  public static SubaccountCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubaccountCreateBinding) bind(component, view, R.layout.activity_subaccount_create);
  }
}
