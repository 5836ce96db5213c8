/*
 * Exposes contentText from a layout whose views a subclass passes to the constructor; the
 * constructor also takes an image, a title, a footer text and a scroll view.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView contentText, TextView titleText, ScrollView scrollView,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
