/*
 * Abstract data binding base for a stats row that keeps four of the seven views passed to its
 * constructor as public text fields.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextStatsBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView statusText;

  /**
   * ItemStatsLayoutBinding passes its mapped slots by position, so reordering these parameters
   * changes which view each field holds.
   */
  protected TextStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatTextView dataLabelText, AppCompatTextView titleText,
      AppCompatTextView statsText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
