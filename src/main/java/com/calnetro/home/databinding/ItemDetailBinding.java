/*
 * Abstract data binding base for a detail row. It exposes an icon and four text views as public
 * final fields and holds a bindable SubAccountAlgorithmViewModel item for subclasses to read.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.SubAccountAlgorithmViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView statusText;

  /**
   * Marked bindable so a property-change notification can be raised for it when a subclass
   * replaces the item.
   */
  @Bindable
  protected SubAccountAlgorithmViewModel item;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
