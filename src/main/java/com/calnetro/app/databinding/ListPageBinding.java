package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * statusLayout is this layout's root view, so it also serves as the binding root. The list and
 * refresh views sit inside it.
 */
public abstract class ListPageBinding extends ViewDataBinding {
  public final RecyclerView listRecycler;

  public final SmartRefreshLayout refreshLayout;

  public final StatusLayout statusLayout;

  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycler, SmartRefreshLayout refreshLayout, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }
}
