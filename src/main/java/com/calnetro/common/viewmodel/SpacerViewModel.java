/*
 * Binds the spacer layout and carries no data. The empty onViewAttached means nothing happens when
 * the view attaches, so the item's look comes entirely from that layout.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.CounterBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.Nullable;

/**
 * Divider
 */
public final class SpacerViewModel extends BaseViewModel<ViewInterface<CounterBinding>> {


  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.spacer;
  }

  /**
   * 视图加载成功后调用
   *
   * @param view {@link View}
   */
  @Override
  public void onViewAttached(@Nullable View view) {
  }

}
