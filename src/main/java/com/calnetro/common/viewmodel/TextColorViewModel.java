/*
 * Holds a label, a hint, a visibility flag and a text colour as observables for the titleText
 * layout. Each has a default set at construction, and callers change them through the getters.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calnetro.common.ColorRes;
import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.TitleTextBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Text Item.
 */
public final class TextColorViewModel extends BaseViewModel<ViewInterface<TitleTextBinding>> {
  @NotNull private final ObservableField<String> label = new ObservableField<>();
  /**
   * Starts true, while label and hint start null.
   */
  @NotNull private final ObservableBoolean visible = new ObservableBoolean(true);
  @NotNull private final ObservableField<String> hint = new ObservableField<>();
  /**
   * Resolved by getResources().getColor during field initialisation, so from the start it holds a
   * colour value boxed as Integer. Unlike the other view models here, it reads the Resources
   * object directly instead of using the base getColor helper.
   */
  @NotNull private final ObservableField<Integer> textColor = new ObservableField<>(getResources().getColor(ColorRes.defaultText));


  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.titleText;
  }

  /**
   * 视图加载成功后调用
   *
   * @param view {@link View}
   */
  @Override
  public void onViewAttached(@Nullable View view) {
  }

  @NotNull public final ObservableField<String> getHint() {
    return this.hint;
  }

  @NotNull public final ObservableField<Integer> getTextColor() {
    return this.textColor;
  }

  @NotNull public final ObservableField<String> getLabel() {
    return this.label;
  }

  @NotNull public final ObservableBoolean getVisible() {
    return this.visible;
  }
}
