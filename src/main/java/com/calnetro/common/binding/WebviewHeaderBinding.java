/*
 * Holds the view references of a layout made of a title bar, back and menu controls with their
 * containers, two included child bindings, a content area and a bottom bar. The constructor only
 * stores what it is given. A subclass finds the views and does the binding work.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.databinding.IncludeHeaderBinding;
import io.galvafen.viewmodel.databinding.IncludeWebviewBinding;

public abstract class WebviewHeaderBinding extends ViewDataBinding {
  /**
   * The two include fields are bindings in their own right, not views, and each has its own
   * invalidate and bind cycle.
   */
  @NonNull
  public final IncludeHeaderBinding headerInclude;

  @NonNull
  public final IncludeWebviewBinding webviewInclude;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final LinearLayout titleBar;

  // contentIcon and bottomIcon are passed in but not kept as fields
  protected WebviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RelativeLayout backLayout, ImageView menuIcon, RelativeLayout menuLayout,
      IncludeHeaderBinding headerInclude, IncludeWebviewBinding webviewInclude, ImageView contentIcon,
      RelativeLayout contentLayout, ImageView bottomIcon, RelativeLayout bottomBar, LinearLayout titleBar) {
    // The local field count passes to the base class unchanged; it sets how many observable slots
    // a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.menuIcon = menuIcon;
    this.menuLayout = menuLayout;
    this.headerInclude = headerInclude;
    this.webviewInclude = webviewInclude;
    this.contentLayout = contentLayout;
    this.bottomBar = bottomBar;
    this.titleBar = titleBar;
  }
}
