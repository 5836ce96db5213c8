/*
 * Abstract base of the data binding for the network-status list item. It keeps a final reference
 * to each named view of item_total_status, each set once in the constructor, and the bound
 * ItemFullNetStatusVModel. A concrete subclass supplies setViewModel and stores the model. Both
 * inflate methods and bind resolve the layout through LayoutIds.ITEM_TOTAL_STATUS and the default
 * binding component.
 */
package com.calnetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.LayoutIds;
import com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel;

/**
 * Base binding for item_total_status, a coin's network status: the header (network hashrate and
 * difficulty; tapping it shows or hides the 1/3/7/14-day hashrate rows), then the rows of the unit
 * income, the next difficulty and the time to the difficulty adjustment, each under its divider.
 * Bound to an ItemFullNetStatusVModel.
 */
public abstract class BaseItemFullNetStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /** The expand / collapse mark, shown once explorer data is there. */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout llyAdjustTime;

  @NonNull
  public final View llyAdjustTimeTopLine;

  @NonNull
  public final LinearLayout llyNextDifficult;

  @NonNull
  public final View llyNextDifficultTopLine;

  @NonNull
  public final LinearLayout llyUnitIncome;

  @NonNull
  public final View llyUnitIncomeTopLine;

  /** The header; a tap toggles the hashrate rows. */
  @NonNull
  public final ConstraintLayout viewExpandToggle;

  @NonNull
  public final TextView tvDiffcult;

  @NonNull
  public final TextView hashrate14dView;

  @NonNull
  public final TextView hashrate1dView;

  @NonNull
  public final TextView hashrate3dView;

  @NonNull
  public final TextView hashrate7dView;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIncome;

  /**
   * firstView to fourthView are declared with fourthView first; go by the names, not the order.
   */
  @NonNull
  public final TextView fourthView;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  @NonNull
  public final TextView thirdView;

  @NonNull
  public final TextView nextDifficultLabel;

  @NonNull
  public final TextView tvNextTimeDiffcult;

  @NonNull
  public final TextView tvUnitIncome;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected ItemFullNetStatusVModel viewModel;

  /**
   * The view parameters are positional, and many share a type. Swapping two of them, such as
   * firstView and secondView, still compiles but wires the wrong view to the field.
   */
  protected BaseItemFullNetStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView iconView, ImageView infoIcon,
      LinearLayout llyAdjustTime, View llyAdjustTimeTopLine, LinearLayout llyNextDifficult,
      View llyNextDifficultTopLine, LinearLayout llyUnitIncome, View llyUnitIncomeTopLine,
      ConstraintLayout viewExpandToggle, TextView tvDiffcult, TextView hashrate14dView,
      TextView hashrate1dView, TextView hashrate3dView, TextView hashrate7dView,
      TextView tvCapacity, TextView tvDistance, TextView tvIncome, TextView fourthView,
      TextView firstView, TextView secondView, TextView thirdView, TextView nextDifficultLabel,
      TextView tvNextTimeDiffcult, TextView tvUnitIncome) {
    // The base class keeps the binding component, the root view and the count of observed fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.infoIcon = infoIcon;
    this.llyAdjustTime = llyAdjustTime;
    this.llyAdjustTimeTopLine = llyAdjustTimeTopLine;
    this.llyNextDifficult = llyNextDifficult;
    this.llyNextDifficultTopLine = llyNextDifficultTopLine;
    this.llyUnitIncome = llyUnitIncome;
    this.llyUnitIncomeTopLine = llyUnitIncomeTopLine;
    this.viewExpandToggle = viewExpandToggle;
    this.tvDiffcult = tvDiffcult;
    this.hashrate14dView = hashrate14dView;
    this.hashrate1dView = hashrate1dView;
    this.hashrate3dView = hashrate3dView;
    this.hashrate7dView = hashrate7dView;
    this.tvCapacity = tvCapacity;
    this.tvDistance = tvDistance;
    this.tvIncome = tvIncome;
    this.fourthView = fourthView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.nextDifficultLabel = nextDifficultLabel;
    this.tvNextTimeDiffcult = tvNextTimeDiffcult;
    this.tvUnitIncome = tvUnitIncome;
  }

  /**
   * The subclass implements this and accepts null.
   */
  public abstract void setViewModel(@Nullable ItemFullNetStatusVModel viewModel);

  @Nullable
  public ItemFullNetStatusVModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseItemFullNetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate; a non-null root also supplies the parent
    // used to build the root view's layout params when it is not attached.
    return ViewDataBinding.<BaseItemFullNetStatusBinding>inflateInternal(inflater,
        LayoutIds.ITEM_TOTAL_STATUS, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemFullNetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not turned into layout params, and
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemFullNetStatusBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_total_status.
    return (BaseItemFullNetStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.ITEM_TOTAL_STATUS);
  }
}
