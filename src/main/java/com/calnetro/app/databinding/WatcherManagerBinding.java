package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the watcher manager layout. The line, rlHeader and watcherManagerTips
 * arguments are accepted but never stored, so they cannot be reached through this class.
 */
public abstract class WatcherManagerBinding extends ViewDataBinding {
  public final TextView tipsText;

  public final ImageView backIcon;

  public final ConstraintLayout bottomLayout;

  public final TextView addButton;

  public final TextView clearButton;

  public final ImageView editIcon;

  public final SmartRefreshLayout refreshLayout;

  public final StatusLayout statusLayout;

  public final RecyclerView recyclerView;

  /**
   * The empty flag controls which of tipsText, addButton and clearButton are shown. It stays null
   * until setEmpty is called, and binding treats null as false.
   */
  @Bindable
  protected Boolean empty;

  protected WatcherManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsText, ImageView backIcon, ConstraintLayout bottomLayout, TextView addButton,
      TextView clearButton, ImageView editIcon, View line, SmartRefreshLayout refreshLayout,
      ConstraintLayout rlHeader, StatusLayout statusLayout, TextView watcherManagerTips,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.addButton = addButton;
    this.clearButton = clearButton;
    this.editIcon = editIcon;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setEmpty(Boolean empty);
}
