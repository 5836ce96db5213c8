package com.calnetro.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the search list screen. The toolbarLayout, clearIcon, bottomLayout and tipsText
 * arguments are not kept as fields.
 */
public abstract class SearchListBinding3 extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final ImageView backIcon;

  public final EditText searchInput;

  public final StatusLayout statusLayout;

  public final TextView emptyText;

  public final RecyclerView resultList;

  public final TextView cancelText;

  public final CheckBox selectAllBox;

  /**
   * This is a boxed Boolean, so it is null until setLoading is called.
   */
  @Bindable
  protected Boolean loading;

  /**
   * The first view argument is toolbarLayout, not refreshLayout. Callers must supply views in
   * exactly this order.
   */
  protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbarLayout, SmartRefreshLayout refreshLayout, ImageView backIcon,
      EditText searchInput, ImageView clearIcon, ConstraintLayout bottomLayout, StatusLayout statusLayout,
      TextView emptyText, RecyclerView resultList, TextView cancelText, CheckBox selectAllBox,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.backIcon = backIcon;
    this.searchInput = searchInput;
    this.statusLayout = statusLayout;
    this.emptyText = emptyText;
    this.resultList = resultList;
    this.cancelText = cancelText;
    this.selectAllBox = selectAllBox;
  }

  public abstract void setLoading(Boolean loading);
}
