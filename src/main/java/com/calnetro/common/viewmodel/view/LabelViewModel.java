/*
 * Carries a text and an int value fixed at construction for the imageTextItem layout. Unlike the
 * other item view models it uses plain final fields, so neither value changes after creation and
 * no change notification exists.
 */
package com.calnetro.common.viewmodel.view;

import android.view.View;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.ImageTextItemBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class LabelViewModel extends BaseViewModel<ViewInterface<ImageTextItemBinding>> {

  /**
   * May be null; getText returns it exactly as passed to the constructor.
   */
  @Nullable
  private final String text;
  private final int value;

  public LabelViewModel(@Nullable String text, int value) {
    this.text = text;
    this.value = value;
  }

  @Override
  public int getItemLayoutId() {
    return LayoutIds.imageTextItem;
  }

  /**
   * 视图加载成功后调用
   *
   * @param view {@link android.view.View}
   */
  @Override public void onViewAttached(@Nullable View view) {
  }

  public final int getValue() {
    return this.value;
  }

  @Nullable
  public final String getText() {
    return this.text;
  }
}
