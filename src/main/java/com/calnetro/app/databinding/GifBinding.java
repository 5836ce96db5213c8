/*
 * Abstract data binding base for a layout with a GifImageView; it only passes component, root and
 * field count to ViewDataBinding.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifBinding extends ViewDataBinding {
  protected GifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
