/*
 * Declares the views and the bindable alert data of a message alert screen, which has a title bar,
 * a status layout, a pull-to-refresh container and a list. setAlertData is abstract, and the
 * subclass stores the value in mAlertData.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.MessageAlertData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageAlertBinding extends ViewDataBinding {
  public final RecyclerView contentRv;

  public final SmartRefreshLayout refreshLayout;

  public final StatusLayout statusLayout;

  public final RelativeLayout titleBackLayout;

  public final TextView titleText;

  @Bindable
  protected MessageAlertData mAlertData;

  /**
   * Takes ten views but keeps only five as fields. contentLayout, titleBackIv, titleBottomLine,
   * titleRl and topGap are accepted and not stored.
   */
  protected MessageAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, RecyclerView contentRv, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout, ImageView titleBackIv, RelativeLayout titleBackLayout,
      View titleBottomLine, RelativeLayout titleRl, TextView titleText, View topGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.titleBackLayout = titleBackLayout;
    this.titleText = titleText;
  }

  public abstract void setAlertData(MessageAlertData alertData);
}
