/*
 * Holds typed references to the views of R.layout.activity_counter and one bindable IncomeDetail,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The class is abstract: the constructor only stores the view references it is handed,
 * and a concrete subclass must implement setEditItem and perform the view updates. Callers get an
 * instance through inflate or bind rather than the constructor, then push data in with
 * setEditItem. getEditItem reads back whatever was last stored in mEditItem.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.income.model.IncomeDetail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding, whatever item is later bound.
 */
public abstract class AccountEditBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopArea;

  @NonNull
  public final View coinPriceArea;

  @NonNull
  public final ImageView coinPriceAreaArrow;

  @NonNull
  public final View coinPriceAreaBottomLine;

  @NonNull
  public final TextView priceTypeTv;

  @NonNull
  public final TextView coinPriceAreaTitle;

  @NonNull
  public final View feeArea;

  @NonNull
  public final ImageView feeAreaArrow;

  @NonNull
  public final View feeAreaBottomLine;

  @NonNull
  public final TextView coinPriceTv;

  @NonNull
  public final TextView feeAreaTitle;

  @NonNull
  public final View hashrateArea;

  /**
   * One of two EditText fields, the other being incomeInput. This class exposes them but never
   * reads or writes their text itself.
   */
  @NonNull
  public final EditText hashrateInput;

  @NonNull
  public final TextView hashrateLabel;

  @NonNull
  public final TextView incomeUnitTv;

  @NonNull
  public final View incomeArea;

  @NonNull
  public final EditText incomeInput;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final ConstraintLayout incomeModeArea;

  @NonNull
  public final ImageView incomeModeArrow;

  @NonNull
  public final TextView incomeModeTv;

  @NonNull
  public final TextView incomeModeAreaTitle;

  @NonNull
  public final TextView nodeAreaTv;

  @NonNull
  public final TextView workersTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout paramArea;

  @NonNull
  public final TextView paramTitle;

  @NonNull
  public final TextView hashrateUnitTv;

  /**
   * Typed as SmartRefreshLayout, so callers get that library's refresh API without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View selectCoinArea;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView coinNameTv;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Stays null until a subclass setter assigns it, so getEditItem returns null before the first
   * setEditItem call.
   */
  @Bindable
  protected IncomeDetail mEditItem;

  /**
   * Parameter order decides which view lands in which field. Swapping two arguments of the same
   * type, such as two TextViews, would still compile but wire the wrong view. _localFieldCount is
   * handed to ViewDataBinding to size its tracking of observable fields.
   */
  protected AccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgTopArea, View coinPriceArea, ImageView coinPriceAreaArrow, View coinPriceAreaBottomLine, TextView priceTypeTv, TextView coinPriceAreaTitle, View feeArea, ImageView feeAreaArrow, View feeAreaBottomLine, TextView coinPriceTv, TextView feeAreaTitle, View hashrateArea, EditText hashrateInput, TextView hashrateLabel, TextView incomeUnitTv, View incomeArea, EditText incomeInput, TextView incomeLabel, ConstraintLayout incomeModeArea, ImageView incomeModeArrow, TextView incomeModeTv, TextView incomeModeAreaTitle, TextView nodeAreaTv, TextView workersTv, ImageView logo, ConstraintLayout paramArea, TextView paramTitle, TextView hashrateUnitTv, SmartRefreshLayout refreshLayout, View selectCoinArea, ImageView iconTwo, ImageView iconThree, TextView coinNameTv, ImageView titleBackIv, RelativeLayout titleBackLayout, RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopArea = bgTopArea;
    this.coinPriceArea = coinPriceArea;
    this.coinPriceAreaArrow = coinPriceAreaArrow;
    this.coinPriceAreaBottomLine = coinPriceAreaBottomLine;
    this.priceTypeTv = priceTypeTv;
    this.coinPriceAreaTitle = coinPriceAreaTitle;
    this.feeArea = feeArea;
    this.feeAreaArrow = feeAreaArrow;
    this.feeAreaBottomLine = feeAreaBottomLine;
    this.coinPriceTv = coinPriceTv;
    this.feeAreaTitle = feeAreaTitle;
    this.hashrateArea = hashrateArea;
    this.hashrateInput = hashrateInput;
    this.hashrateLabel = hashrateLabel;
    this.incomeUnitTv = incomeUnitTv;
    this.incomeArea = incomeArea;
    this.incomeInput = incomeInput;
    this.incomeLabel = incomeLabel;
    this.incomeModeArea = incomeModeArea;
    this.incomeModeArrow = incomeModeArrow;
    this.incomeModeTv = incomeModeTv;
    this.incomeModeAreaTitle = incomeModeAreaTitle;
    this.nodeAreaTv = nodeAreaTv;
    this.workersTv = workersTv;
    this.logo = logo;
    this.paramArea = paramArea;
    this.paramTitle = paramTitle;
    this.hashrateUnitTv = hashrateUnitTv;
    this.refreshLayout = refreshLayout;
    this.selectCoinArea = selectCoinArea;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.coinNameTv = coinNameTv;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleRl = titleRl;
  }

  public abstract void setEditItem(@Nullable IncomeDetail editItem);

  @Nullable
  public IncomeDetail getEditItem() {
    return mEditItem;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component. inflateInternal inflates
   * R.layout.activity_counter and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountEditBinding>inflateInternal(inflater, R.layout.activity_counter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout params
   * until it is added somewhere.
   */
  @NonNull
  public static AccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from R.layout.activity_counter, using the default component.
   */
  public static AccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountEditBinding) bind(component, view, R.layout.activity_counter);
  }
}
