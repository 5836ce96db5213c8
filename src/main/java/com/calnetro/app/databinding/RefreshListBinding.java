package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Title bar plus a refreshable RecyclerView. No variables are bound.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public final RecyclerView contentRv;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout titleBackLayout;

  /**
   * Argument order must match the casts in RefreshListBindingImpl, which takes each view from a
   * fixed slot.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv, SmartRefreshLayout refreshLayout, ImageView titleBackIv,
      RelativeLayout titleBackLayout, RelativeLayout titleRl, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
    this.titleBackLayout = titleBackLayout;
  }
}
