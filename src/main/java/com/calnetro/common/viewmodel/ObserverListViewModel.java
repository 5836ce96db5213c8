/*
 * Binds the observerListButton layout and holds no state of its own.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.PairBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Observer List Button ViewModel
 */
public final class ObserverListViewModel extends BaseViewModel<ViewInterface<PairBinding>> {

  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.observerListButton;
  }

  /**
   * 视图加载成功后调用
   *
   * @param view {@link View}
   */
  @Override
  public void onViewAttached(@Nullable View view) {
  }

  /**
   * Returns the one shared ObserverListClickListener instance, so every view model hands out the
   * same listener and a click from any of them navigates the same way.
   */
  @NotNull
  public final View.OnClickListener getClickListener() {
    return ObserverListClickListener.INSTANCE;
  }
}
