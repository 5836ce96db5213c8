package com.calnetro.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PickerDialogBinding extends ViewDataBinding {
  public final AppCompatTextView cancelButton;

  public final RecyclerView listView;

  /**
   * Matched by position: the implementation passes bindings[2] as cancelButton and bindings[1] as
   * listView.
   */
  protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.listView = listView;
  }
}
