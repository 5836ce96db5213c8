package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base class holding the pool list views. Subclasses supply them through the constructor.
 */
public abstract class PoolListBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final ConstraintLayout container;

  /**
   * Fields are final and set only here. _localFieldCount is the number of observable objects the
   * subclass tracks.
   */
  protected PoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView textView, ConstraintLayout container, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.container = container;
  }
}
