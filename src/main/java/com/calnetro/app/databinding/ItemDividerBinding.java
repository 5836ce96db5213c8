package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
  public final View topDivider;

  public final ImageView iconView;

  public final TextView labelText;

  public final View bottomDivider;

  /**
   * Arguments are renamed as they are stored: dividerTop becomes topDivider, imageView becomes
   * iconView, name becomes labelText and dividerBottom becomes bottomDivider. dividerSpacer and
   * itemLayout are dropped.
   */
  protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerSpacer, View dividerTop, ImageView imageView, ConstraintLayout itemLayout,
      TextView name, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = dividerTop;
    this.iconView = imageView;
    this.labelText = name;
    this.bottomDivider = dividerBottom;
  }
}
