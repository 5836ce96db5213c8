package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.common.common.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressListBinding2 extends ViewDataBinding {
  public final RecyclerView addressList;

  public final SmartRefreshLayout refreshLayout;

  public final CommonTitleView titleView;

  /**
   * The titleLayout argument is stored as titleView. Arguments are matched by position, so
   * reordering them would swap the views.
   */
  protected AddressListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressList, SmartRefreshLayout refreshLayout, CommonTitleView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleLayout;
  }
}
