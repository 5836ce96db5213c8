/*
 * Declares the typed view fields and the MinerGroup variable for the item_dialog_miner_group
 * layout, plus the static factories that inflate or bind it. A subclass must implement
 * setMinerGroup, and getMinerGroup returns whatever has been stored in mMinerGroup. The
 * two-argument inflate and bind overloads fill in DataBindingUtil's default component and delegate
 * to the forms that take one. The protected constructor stores each located view in its same-named
 * public field.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MinerGroupBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView sharesText;

  @NonNull
  public final AppCompatTextView sharesUnitText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView activeTitleText;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView activeUnitText;

  @NonNull
  public final TextView inactiveText;

  @NonNull
  public final TextView deadText;

  /**
   * Marked Bindable so the data binding library assigns it a property id; it stays null until a
   * group is stored.
   */
  @Bindable
  protected MinerGroup mMinerGroup;

  /**
   * The view arguments are assigned to the same-named fields by position, so a caller must pass
   * them in exactly this order.
   */
  protected MinerGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText,
      Guideline guideline,
      AppCompatTextView sharesText,
      AppCompatTextView sharesUnitText,
      ConstraintLayout itemLayout,
      TextView activeTitleText,
      TextView activeText,
      TextView activeUnitText,
      TextView inactiveText,
      TextView deadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.guideline = guideline;
    this.sharesText = sharesText;
    this.sharesUnitText = sharesUnitText;
    this.itemLayout = itemLayout;
    this.activeTitleText = activeTitleText;
    this.activeText = activeText;
    this.activeUnitText = activeUnitText;
    this.inactiveText = inactiveText;
    this.deadText = deadText;
  }

  /**
   * May be called with null, so implementations must handle a missing group.
   */
  public abstract void setMinerGroup(@Nullable MinerGroup minerGroup);

  @Nullable
  public MinerGroup getMinerGroup() {
    return mMinerGroup;
  }

  @NonNull
  public static MinerGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinerGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dialog_miner_group, attaching to root only when attachToRoot is true,
    // and returns the binding the library creates for that layout.
    return ViewDataBinding.<MinerGroupBinding2>inflateInternal(inflater, R.layout.item_dialog_miner_group, root, attachToRoot, component);
  }

  public static MinerGroupBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinerGroupBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a MinerGroupBinding2 for this layout id.
    return (MinerGroupBinding2) bind(component, view, R.layout.item_dialog_miner_group);
  }
}
