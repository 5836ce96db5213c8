package com.calnetro.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.miner.bean.MinerGroup;
import com.calnetro.app.feature.miner.bean.MinerPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base holding the views of a miner group screen. Subclasses implement the group, page and checked
 * setters.
 */
public abstract class MinerGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chartsLayout;

  @NonNull
  public final ConstraintLayout chartsLayout1;

  @NonNull
  public final TextView chartsName;

  @NonNull
  public final StatusLayout container;

  @NonNull
  public final EditText etSearchMiners;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView matchToCenterView;

  @NonNull
  public final RadioButton rayUndoneSharesRadioBtn;

  @NonNull
  public final RadioButton rb24SharesError;

  @NonNull
  public final RadioButton rb24SharesRadioBtn;

  @NonNull
  public final RadioButton rb24SharesRecentHashRadioBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MinerGroup mGroup;

  @Bindable
  protected MinerPage mPage;

  @Bindable
  protected Boolean mChecked;

  /**
   * Arguments are positional and many share a type. A swapped TextView or RadioButton still
   * compiles but binds the wrong view. chartsLayout3, chartsLayout2 and bottomLayout are not kept.
   */
  protected MinerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError, ImageView back, TextView tvNothingFound,
      ConstraintLayout chartsLayout1, ImageView filter, TextView summarySalary,
      TextView price, RecyclerView chartsLayout, RadioGroup group,
      HorizontalScrollView chartsLayout3, TextView tvTitle, SmartRefreshLayout refreshLayout,
      ImageView searchImg, EditText etSearchMiners, RadioButton rb24SharesError,
      RadioButton rb24SharesRadioBtn, RadioButton rayUndoneSharesRadioBtn,
      RadioButton rb24SharesRecentHashRadioBtn, StatusLayout container, ConstraintLayout chartsLayout2,
      ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.back = back;
    this.chartsLayout = chartsLayout;
    this.chartsLayout1 = chartsLayout1;
    // chartsName holds the view passed as summarySalary.
    this.chartsName = summarySalary;
    this.container = container;
    this.etSearchMiners = etSearchMiners;
    this.filter = filter;
    this.group = group;
    // matchToCenterView holds the view passed as price.
    this.matchToCenterView = price;
    this.rayUndoneSharesRadioBtn = rayUndoneSharesRadioBtn;
    this.rb24SharesError = rb24SharesError;
    this.rb24SharesRadioBtn = rb24SharesRadioBtn;
    this.rb24SharesRecentHashRadioBtn = rb24SharesRecentHashRadioBtn;
    this.refreshLayout = refreshLayout;
    this.searchImg = searchImg;
    // showAll holds the view passed as tvNothingFound.
    this.showAll = tvNothingFound;
    this.tvTitle = tvTitle;
  }

  public abstract void setGroup(@Nullable MinerGroup group);

  public abstract void setPage(@Nullable MinerPage page);

  public abstract void setChecked(@Nullable Boolean checked);
}
