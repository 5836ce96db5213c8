/*
 * Abstract base for the watcher list tips binding; it declares no view fields and no bindable view
 * model.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WatcherListTipsItemBinding extends ViewDataBinding {
  protected WatcherListTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
