package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list binding. Subclasses implement setTitle.
 */
public abstract class ListTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFilterRule;

  @Bindable
  protected String title;

  /**
   * Only three of the views passed in are kept. imgFilter, secondImgFilter, separatorFilterRule
   * and container are dropped.
   */
  protected ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFilterRule, RecyclerView recyclerView, ImageView imgFilter, ImageView secondImgFilter,
      RelativeLayout layoutFilter, View separatorFilterRule, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFilterRule = textFilterRule;
    this.recyclerView = recyclerView;
    this.layoutFilter = layoutFilter;
  }

  public abstract void setTitle(@Nullable String title);
}
