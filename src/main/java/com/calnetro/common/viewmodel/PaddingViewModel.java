/*
 * Supplies a single padding value and a background colour to the padding layout, both resolved
 * once in the constructor.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.calnetro.common.ColorRes;
import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.CounterBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Padding ViewModel.
 */
public final class PaddingViewModel extends BaseViewModel<ViewInterface<CounterBinding>> {
  @NotNull private final ObservableInt padding;
  @NotNull private final ObservableInt color;

  /**
   * The argument goes through getDimensionPixelOffset and that result replaces the initial 0. The
   * colour always starts from ColorRes.paddingBackground. No setter exists for either value, so
   * callers can change them only through the returned observables.
   */
  public PaddingViewModel(int sizePixel) {
    this.padding = new ObservableInt(0);
    this.color = new ObservableInt(getColor(ColorRes.paddingBackground));
    this.padding.set(getDimensionPixelOffset(sizePixel));
  }


  @Override
  public int getItemLayoutId() {
    return LayoutIds.padding;
  }

  @Override
  public void onViewAttached(@Nullable View view) {
  }

  @NotNull
  public final ObservableInt getColor2() {
    return this.color;
  }

  @NotNull
  public final ObservableInt getPadding() {
    return this.padding;
  }
}
