/*
 * Declares the view fields and the miner-status model slot of the miner status card, leaving the
 * actual binding work to a concrete subclass. That subclass's constructor passes every view in,
 * and this constructor stores each one in a final field. setGuidedItem, left abstract, is where
 * the model enters. inflate and bind go through ViewDataBinding and DataBindingUtil with the
 * header layout id, and they return the matching concrete binding typed as this abstract class.
 */
package com.calnetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.LayoutIds;
import com.calnetro.home.viewmodel.item.MinerStatusViewModel;

/**
 * Base binding for include_minepool_header, the miner status card: four tiles (realtime hashrate,
 * 24 h hashrate, active miners, inactive miners), each a layout with its value text, and the
 * income row (layoutFifth), over guidelines and dividers. Bound to a MinerStatusViewModel.
 */
public abstract class GuidedBaseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /** Realtime hashrate tile. */
  @NonNull
  public final LinearLayout layoutFirst;

  /** 24 h hashrate tile. */
  @NonNull
  public final LinearLayout layoutSecond;

  /** Active miners tile. */
  @NonNull
  public final LinearLayout layoutThird;

  /** Inactive miners tile. */
  @NonNull
  public final LinearLayout layoutFourth;

  /** The income row; shown only with the Earnings authority. */
  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Holds the model that getGuidedItem reads back; null until a subclass stores one.
   */
  @Bindable
  protected MinerStatusViewModel guidedItem;

  protected GuidedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineFirst, Guideline guidelineSecond, Guideline guidelineThird,
      View dividerFirst, View dividerSecond, View dividerThird, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
      LinearLayout layoutFifth, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth) {
    // _localFieldCount is the number of observable slots the parent reserves for the subclass's
    // listener registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  /**
   * Abstract: the concrete binding decides how the model reaches the views, and the annotation
   * allows a null model.
   */
  public abstract void setGuidedItem(@Nullable MinerStatusViewModel guidedItem);

  @Nullable
  public MinerStatusViewModel getGuidedItem() {
    // Returns the field as it stands, without copying it and without triggering a rebind.
    return guidedItem;
  }

  @NonNull
  public static GuidedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GuidedBaseBinding>inflateInternal(inflater,
        LayoutIds.INCLUDE_MINEPOOL_HEADER, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidedBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating unattached and with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedBaseBinding bind(@NonNull View view) {
    // Looks up the binding of an already inflated header view using the header layout id.
    return (GuidedBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.INCLUDE_MINEPOOL_HEADER);
  }
}
