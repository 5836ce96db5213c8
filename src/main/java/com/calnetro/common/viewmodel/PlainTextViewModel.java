/*
 * Exposes one observable string for the text layout, which callers fill through the field returned
 * by getText.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.TextBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Text Item.
 */
public final class PlainTextViewModel extends BaseViewModel<ViewInterface<TextBinding>> {
  @NotNull private final ObservableField<String> text;

  public PlainTextViewModel() {
    new ObservableBoolean(false);

    // The field starts with a null value, so the bound view sees null until a caller sets the
    // text.
    this.text = new ObservableField<>();
  }

  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.text;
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
   * Returns the same field on every call, so a set on it reaches the bound view through data
   * binding's change notification.
   */
  @NotNull public final ObservableField<String> getText() {
    return this.text;
  }
}
