/*
 * Abstract data binding that exposes one TextView of its layout, which subclasses supply from
 * their bindings array.
 */
package com.calnetro.minepool.binding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public final TextView textView;

  protected TextBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView textView
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
