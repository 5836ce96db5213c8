/*
 * Declares the binding surface for a detail card: a bindable ContentDialogViewModel slot that
 * subclasses fill, and public title, subtitle and status TextView handles. All three are stored
 * from the constructor, which also receives a ConstraintLayout and a divider view but keeps only
 * the text views.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.ContentDialogViewModel;

public abstract class DetailCardBinding extends ViewDataBinding {
  @Bindable
  protected ContentDialogViewModel mDetailModel;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView statusText, TextView subtitleText,
      TextView titleText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
