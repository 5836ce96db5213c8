/*
 * Exposes three views of a layout, an image, a ConstraintLayout and a text, which a subclass
 * supplies through the constructor; it declares no variables and no inflate or bind helpers.
 */
package com.calnetro.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage,
      ConstraintLayout btnLayout,
      AppCompatTextView titleText) {
    // The arguments are stored in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.btnLayout = btnLayout;
    this.titleText = titleText;
  }
}
