package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * No variables are bound. dividerView receives the argument named line, and titleText receives
 * textView3.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final View dividerView;

  public final TextView titleText;

  public final TextView nameText;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConstraintLayout contentLayout, Guideline leftLine, Guideline rightLine,
      View line, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.dividerView = line;
    this.titleText = textView3;
  }
}
