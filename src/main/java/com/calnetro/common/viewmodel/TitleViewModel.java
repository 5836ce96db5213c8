/*
 * Exposes one observable title string for the imageText layout.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.StringRes;
import com.calnetro.common.binding.ImageTextBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleViewModel extends BaseViewModel<ViewInterface<ImageTextBinding>> {
  @NotNull
  private final ObservableField<String> text = new ObservableField<>(this.getString(StringRes.defaultTitle));


  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.imageText;
  }

  /**
   * 视图加载成功后调用
   *
   * @param view {@link View}
   */
  @Override
  public void onViewAttached(@Nullable View view) {
  }


  @NotNull
  public final ObservableField<String> getText() {
    return text;
  }
}
