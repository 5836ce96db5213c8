/*
 * Exposes five views of a card row to code that holds this binding: the container, name text,
 * action layout, divider and value text. A subclass supplies them through the constructor.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, TextView nameText, View topLine,
      ConstraintLayout actionLayout, TextView actionButton, View divider, View gapView,
      TextView valueButton) {
    // Subclasses pass eight views in this order; the last argument, valueButton, is stored as
    // valueText.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.valueText = valueButton;
  }
}
