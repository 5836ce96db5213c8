package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The three texts are the only views the layout binds. Each one gets setFadeBold on every full
 * rebind.
 */
public abstract class AddGroupBinding extends ViewDataBinding {
  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  /**
   * Argument order mirrors AddGroupBindingImpl's casts: primaryText is slot 2, secondaryText slot
   * 3 and tertiaryText slot 1.
   */
  protected AddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addGroupIcon, ConstraintLayout addGroupLayout, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, RecyclerView contentRv, View gradientView,
      AppCompatTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
