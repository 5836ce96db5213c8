/*
 * Abstract holder for the views of the activity_income_pay_detail layout, plus one bindable
 * PayListData value. The static inflate and bind methods create an instance for that layout
 * through ViewDataBinding and DataBindingUtil. A subclass must implement setPayListData, which is
 * where the stored value is written.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.income.bean.PayListData;

public abstract class PayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView copyBtn;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView earningsLabel;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView hashLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout hashValueLayout;

  @NonNull
  public final TextView incomeDateLabel;

  @NonNull
  public final TextView incomeIncomeLabel;

  @NonNull
  public final View incomeLabelBottomView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView paymentTimeLabel;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final View topGap;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView viewBtn;

  /**
   * Written only through the subclass's setPayListData. getPayListData returns the last stored
   * value, which is null until one is set.
   */
  @Bindable
  protected PayListData mPayListData;

  /**
   * Each view argument is stored unchanged in the public final field of the same name. Most
   * arguments are TextView, ConstraintLayout or View, so callers must keep this exact order: a
   * swap would compile and silently wire the wrong view.
   */
  protected PayListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressLabel, TextView addressText, View bottomGap, TextView timeText, AppCompatTextView copyBtn, TextView statusText, TextView earningsLabel, TextView feeText, TextView amountText, Guideline guideline1, TextView hashLabel, TextView titleText, ConstraintLayout hashValueLayout, TextView incomeDateLabel, TextView incomeIncomeLabel, View incomeLabelBottomView, RecyclerView listRv, TextView paymentTimeLabel, TextView emptyText, TextView countText, ConstraintLayout rlHeader, StatusLayout statusLayout, ImageView titleBackIv, RelativeLayout titleBackLayout, ConstraintLayout titleView, View topGap, ConstraintLayout topLayout, AppCompatTextView viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressText = addressText;
    this.bottomGap = bottomGap;
    this.timeText = timeText;
    this.copyBtn = copyBtn;
    this.statusText = statusText;
    this.earningsLabel = earningsLabel;
    this.feeText = feeText;
    this.amountText = amountText;
    this.guideline1 = guideline1;
    this.hashLabel = hashLabel;
    this.titleText = titleText;
    this.hashValueLayout = hashValueLayout;
    this.incomeDateLabel = incomeDateLabel;
    this.incomeIncomeLabel = incomeIncomeLabel;
    this.incomeLabelBottomView = incomeLabelBottomView;
    this.listRv = listRv;
    this.paymentTimeLabel = paymentTimeLabel;
    this.emptyText = emptyText;
    this.countText = countText;
    this.rlHeader = rlHeader;
    this.statusLayout = statusLayout;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleView = titleView;
    this.topGap = topGap;
    this.topLayout = topLayout;
    this.viewBtn = viewBtn;
  }

  /**
   * Subclasses decide how a new value is marked dirty and applied to the views.
   */
  public abstract void setPayListData(@Nullable PayListData payListData);

  @Nullable
  public PayListData getPayListData() {
    return mPayListData;
  }

  @NonNull
  public static PayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_income_pay_detail. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<PayListBinding>inflateInternal(inflater, R.layout.activity_income_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PayListBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PayListBinding, so the view is expected to come from
    // activity_income_pay_detail.
    return (PayListBinding) bind(component, view, R.layout.activity_income_pay_detail);
  }
}
