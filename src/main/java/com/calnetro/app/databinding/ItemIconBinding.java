/*
 * Abstract holder for an icon item: a root ConstraintLayout, a TextView named emptyContent and an
 * ImageView. All three are final and set once from views the subclass located.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView iconView;

  /**
   * The three views have distinct types, so a subclass cannot pass them in the wrong order without
   * a compile error.
   */
  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView emptyContent,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyContent = emptyContent;
    this.iconView = iconView;
  }
}
