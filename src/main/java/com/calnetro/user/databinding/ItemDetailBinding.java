/*
 * Declares the typed handles for a contact detail row: two ImageViews, a title and a subtitle
 * TextView, and the ContactItemViewModel variable. ItemDetailBindingImpl picks the views out of
 * its mapped view array by index and hands them to the constructor, which only stores them.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.ContactItemViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final ImageView ivPrimary;

  public final ImageView ivSecondary;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  @Bindable
  protected ContactItemViewModel mViewModel;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrimary, ImageView ivSecondary, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrimary = ivPrimary;
    this.ivSecondary = ivSecondary;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
