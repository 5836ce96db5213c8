/*
 * Abstract holder for a ConstraintLayout and two TextViews that a subclass passes in. With no
 * factories and no bindable variables, instances come only from a concrete subclass.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionShortName;

  /**
   * All three fields are final and are set once here.
   */
  protected ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      TextView regionName,
      TextView regionShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.regionName = regionName;
    this.regionShortName = regionShortName;
  }
}
