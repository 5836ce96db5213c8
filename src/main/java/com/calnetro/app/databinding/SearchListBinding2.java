package com.calnetro.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a search screen whose loading and empty states are bindable Booleans.
 */
public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Boxed Boolean, so null is a state distinct from false.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEmpty;

  /**
   * Parameters are positional. headerLayout and clearButton are accepted but not stored, while
   * clearIcon is.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout headerLayout, TextView subtitleText,
      AppCompatTextView searchButton, AppCompatTextView cancelButton,
      SmartRefreshLayout refreshLayout, AppCompatTextView emptyText, ImageView clearIcon,
      EditText searchEdit, ImageView clearButton, StatusLayout statusLayout,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.clearIcon = clearIcon;
    this.searchEdit = searchEdit;
    this.statusLayout = statusLayout;
    this.resultList = resultList;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setEmpty(@Nullable Boolean empty);
}
