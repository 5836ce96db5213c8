/*
 * Declares the typed handles for an image list row: two ImageViews, two text views and the
 * ImageItemViewModel variable. ImageItemBindingImpl picks these views out of its mapped view array
 * and passes them to the constructor, which only stores them.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.ImageItemViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final ImageView ivArrow;

  public final AppCompatTextView tvCaption;

  public final AppCompatTextView tvValue;

  /**
   * Set through ImageItemBindingImpl.setViewModel, which also registers it for change notices
   * before storing it here.
   */
  @Bindable
  protected ImageItemViewModel mViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivArrow, AppCompatTextView tvCaption, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.tvCaption = tvCaption;
    this.tvValue = tvValue;
  }
}
